/*
 * Pairs a CategoryNum and CategoryName with a list of ConetntDataBean entries, each holding
 * InfoID, Title, Infodate and IsTop as strings. The list getter returns the same list object that
 * was set, not a copy, so changes made through it are visible to every holder of this bean; before
 * any set it is null rather than empty.
 */
package com.velriria.gaotang.data.out;

import java.util.List;

public class BanshiBean {

    private String CategoryNum;
    private String CategoryName;
    private List<ConetntDataBean> conetnt_data;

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

    public List<ConetntDataBean> getConetnt_data() {
        return conetnt_data;
    }

    public void setConetnt_data(List<ConetntDataBean> conetnt_data) {
        this.conetnt_data = conetnt_data;
    }

    /**
     * Static, so entries can be created without an enclosing BanshiBean.
     */
    public static class ConetntDataBean {

        private String InfoID;
        private String Title;
        private String Infodate;
        private String IsTop;

        public String getInfoID() {
            return InfoID;
        }

        public void setInfoID(String InfoID) {
            this.InfoID = InfoID;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getInfodate() {
            return Infodate;
        }

        public void setInfodate(String Infodate) {
            this.Infodate = Infodate;
        }

        public String getIsTop() {
            return IsTop;
        }

        public void setIsTop(String IsTop) {
            this.IsTop = IsTop;
        }
    }
}
