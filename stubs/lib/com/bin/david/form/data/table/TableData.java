// Stand-in for the SmartTable library: only the members this app calls.
package com.bin.david.form.data.table;

import com.bin.david.form.data.column.Column;

import java.util.List;

/** The rows (one per item) and the columns of a table; the name is not shown. */
public class TableData<T> {
    private final List<T> data;
    private final List<Column> columns;

    public TableData(String tableName, List<T> data, List<Column> columns) {
        this.data = data;
        this.columns = columns;
    }

    public List<T> getData() {
        return data;
    }

    public List<Column> getColumns() {
        return columns;
    }
}
