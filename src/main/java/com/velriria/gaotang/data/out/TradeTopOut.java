/*
 * Holds a CategoryNum and CategoryName, both package-private fields, so same-package code can
 * bypass the public accessors entirely.
 */
package com.velriria.gaotang.data.out;

public class TradeTopOut {

    String CategoryNum;
    String CategoryName;

    public String getCategoryNum() {
        return CategoryNum;
    }

    public void setCategoryNum(String CategoryNum) {
        this.CategoryNum = CategoryNum;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String CategoryName) {
        this.CategoryName = CategoryName;
    }
}
