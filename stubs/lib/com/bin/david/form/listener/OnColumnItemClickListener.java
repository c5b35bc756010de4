// Stand-in for the SmartTable library: only the members this app calls.
package com.bin.david.form.listener;

import com.bin.david.form.data.column.Column;

/** Told about a tap on a data cell: its text, its value and the index of its row in the data list. */
public interface OnColumnItemClickListener<T> {
    void onClick(Column<T> column, String value, T t, int position);
}
