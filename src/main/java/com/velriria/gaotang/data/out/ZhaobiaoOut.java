/*
 * Holds a response as a plain mutable bean with no logic of its own: a status code and message, a
 * DataBean with seven KaibiaoTable lists in weekday-named fields, and a ViewStateBean of integer
 * and string settings. Every value is filled through setters and read back through getters
 * unchanged, so any checking or defaulting must be done by the code that fills or reads it. None
 * of the types need calls in any order, and they are not synchronized.
 */
package com.velriria.gaotang.data.out;

import com.velriria.gaotang.data.KaibiaoTable;

import java.util.List;

/**
 * Each field starts at the Java default (0 for code, null for the others) until its setter runs,
 * so a reader cannot tell "never set" from "set to null" or "set to 0".
 */
public class ZhaobiaoOut {

    private int code;
    private String msg;
    private DataBean data;
    /**
     * The field is capitalized but the accessors are getViewState/setViewState, which JavaBeans
     * naming maps to the property "viewState". A field-based mapper and a getter-based one can
     * therefore see different keys, and renaming either side may change which key binds.
     */
    private ViewStateBean ViewState;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public ViewStateBean getViewState() {
        return ViewState;
    }

    public void setViewState(ViewStateBean ViewState) {
        this.ViewState = ViewState;
    }

    /**
     * Groups the seven lists so a caller reads one list per weekday-named getter instead of
     * indexing a single collection.
     */
    public static class DataBean {
        /**
         * A list that is never set stays null, not empty, so callers must null-check before
         * iterating.
         */
        private List<KaibiaoTable> Mon;
        private List<KaibiaoTable> Tur;
        private List<KaibiaoTable> Wen;
        private List<KaibiaoTable> Thu;
        private List<KaibiaoTable> Fri;
        private List<KaibiaoTable> Sat;
        private List<KaibiaoTable> Sun;

        /**
         * Returns the stored list itself, not a copy, so changes through the result are visible to
         * every other holder of this bean.
         */
        public List<KaibiaoTable> getMon() {
            return Mon;
        }

        public void setMon(List<KaibiaoTable> Mon) {
            this.Mon = Mon;
        }

        public List<KaibiaoTable> getTur() {
            return Tur;
        }

        public void setTur(List<KaibiaoTable> Tur) {
            this.Tur = Tur;
        }

        public List<KaibiaoTable> getWen() {
            return Wen;
        }

        public void setWen(List<KaibiaoTable> Wen) {
            this.Wen = Wen;
        }

        public List<KaibiaoTable> getThu() {
            return Thu;
        }

        public void setThu(List<KaibiaoTable> Thu) {
            this.Thu = Thu;
        }

        public List<KaibiaoTable> getFri() {
            return Fri;
        }

        public void setFri(List<KaibiaoTable> Fri) {
            this.Fri = Fri;
        }

        public List<KaibiaoTable> getSat() {
            return Sat;
        }

        public void setSat(List<KaibiaoTable> Sat) {
            this.Sat = Sat;
        }

        public List<KaibiaoTable> getSun() {
            return Sun;
        }

        public void setSun(List<KaibiaoTable> Sun) {
            this.Sun = Sun;
        }


    }

    /**
     * Carries integer and string settings alongside the data, filled and read the same way as the
     * outer bean.
     */
    public static class ViewStateBean {

        /**
         * These six ints default to 0 when never set, and nothing here checks their range.
         */
        private int LastYear;
        private int LastMonth;
        private int LastWeek;
        private int NewWeek;
        private int NextMonth;
        private int NextYear;
        /**
         * These day-named strings are separate from DataBean's lists of the same names; setting
         * one does not touch the other.
         */
        private String Mon;
        private String Tur;
        private String Wen;
        private String Thu;
        private String Fri;
        private String Sat;
        private String Sun;
        private String ShowTitle;
        /**
         * Typed as Object, so any value can be stored and callers must check its runtime type
         * before casting.
         */
        private Object Codetype;
        private String ShowType;

        public String getShowType() {
            return ShowType;
        }

        public void setShowType(String ShowType) {
            this.ShowType = ShowType;
        }

        public Object getCodetype() {
            return Codetype;
        }

        public void setCodetype(Object Codetype) {
            this.Codetype = Codetype;
        }

        public int getLastYear() {
            return LastYear;
        }

        public void setLastYear(int LastYear) {
            this.LastYear = LastYear;
        }

        public int getLastMonth() {
            return LastMonth;
        }

        public void setLastMonth(int LastMonth) {
            this.LastMonth = LastMonth;
        }

        public int getLastWeek() {
            return LastWeek;
        }

        public void setLastWeek(int LastWeek) {
            this.LastWeek = LastWeek;
        }

        public int getNewWeek() {
            return NewWeek;
        }

        public void setNewWeek(int NewWeek) {
            this.NewWeek = NewWeek;
        }

        public int getNextMonth() {
            return NextMonth;
        }

        public void setNextMonth(int NextMonth) {
            this.NextMonth = NextMonth;
        }

        public int getNextYear() {
            return NextYear;
        }

        public void setNextYear(int NextYear) {
            this.NextYear = NextYear;
        }

        public String getMon() {
            return Mon;
        }

        public void setMon(String Mon) {
            this.Mon = Mon;
        }

        public String getTur() {
            return Tur;
        }

        public void setTur(String Tur) {
            this.Tur = Tur;
        }

        public String getWen() {
            return Wen;
        }

        public void setWen(String Wen) {
            this.Wen = Wen;
        }

        public String getThu() {
            return Thu;
        }

        public void setThu(String Thu) {
            this.Thu = Thu;
        }

        public String getFri() {
            return Fri;
        }

        public void setFri(String Fri) {
            this.Fri = Fri;
        }

        public String getSat() {
            return Sat;
        }

        public void setSat(String Sat) {
            this.Sat = Sat;
        }

        public String getSun() {
            return Sun;
        }

        public void setSun(String Sun) {
            this.Sun = Sun;
        }

        /**
         * Like the other strings, this is null until set.
         */
        public String getShowTitle() {
            return ShowTitle;
        }

        public void setShowTitle(String ShowTitle) {
            this.ShowTitle = ShowTitle;
        }
    }


}
