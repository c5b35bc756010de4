// Stand-in for the SmartTable library: only the members this app calls.
package com.bin.david.form.data.column;

import com.bin.david.form.listener.OnColumnItemClickListener;

/** A column whose cells show the item field named fieldName; T is that field's type. */
public class Column<T> {
    private final String columnName;
    private final String fieldName;
    private boolean fixed;
    private boolean autoMerge;
    private int minHeight;
    private OnColumnItemClickListener<T> onColumnItemClickListener;

    public Column(String columnName, String fieldName) {
        this.columnName = columnName;
        this.fieldName = fieldName;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getFieldName() {
        return fieldName;
    }

    /** A fixed column stays in view at the left while the table scrolls sideways. */
    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    /** Neighbouring cells with equal text are drawn as one cell. */
    public boolean isAutoMerge() {
        return autoMerge;
    }

    public void setAutoMerge(boolean autoMerge) {
        this.autoMerge = autoMerge;
    }

    /** Least height in px of every data row. */
    public int getMinHeight() {
        return minHeight;
    }

    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
    }

    public OnColumnItemClickListener<T> getOnColumnItemClickListener() {
        return onColumnItemClickListener;
    }

    public void setOnColumnItemClickListener(OnColumnItemClickListener<T> onColumnItemClickListener) {
        this.onColumnItemClickListener = onColumnItemClickListener;
    }
}
