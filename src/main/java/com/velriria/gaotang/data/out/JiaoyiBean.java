/*
 * Pairs a CategoryNum and top_name with a list of ConetntDataBean entries, each carrying a name
 * plus InfoID, Title, Infodate and IsTop as strings. Its nested class shares a simple name with
 * the one in BanshiBean but is a separate type with an extra name field, so the two are not
 * interchangeable and each must be referenced through its outer class.
 */
package com.velriria.gaotang.data.out;

import java.util.List;

public class JiaoyiBean {

    private String CategoryNum;
    private String top_name;
    private List<ConetntDataBean> conetnt_data;

    public String getCategoryNum() {
        return CategoryNum;
    }

    public void setCategoryNum(String CategoryNum) {
        this.CategoryNum = CategoryNum;
    }

    public String getTop_name() {
        return top_name;
    }

    public void setTop_name(String top_name) {
        this.top_name = top_name;
    }

    /**
     * Returns the stored list itself; edits through it change this bean, and the result is null if
     * nothing was set.
     */
    public List<ConetntDataBean> getConetnt_data() {
        return conetnt_data;
    }

    public void setConetnt_data(List<ConetntDataBean> conetnt_data) {
        this.conetnt_data = conetnt_data;
    }

    public static class ConetntDataBean {

        private String name;
        private String InfoID;
        private String Title;
        private String Infodate;
        private String IsTop;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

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
