/*
 * Holds strComment and six private strings (InfoID, Title, IsTop, SysID, InfoStatusCode, Infodate)
 * behind plain accessors that store and return values unchanged.
 */
package com.velriria.gaotang.data.out;

public class NoticeBean {
    /**
     * Package-private unlike the fields below, so classes in the same package can read or write it
     * directly, bypassing the accessors.
     */
    String strComment;

    public String getStrComment() {
        return strComment;
    }

    public void setStrComment(String strComment) {
        this.strComment = strComment;
    }

    private String InfoID;
    private String Title;
    /**
     * A string, not a boolean, so it starts null and any text can be stored; nothing here maps it
     * to true or false.
     */
    private String IsTop;
    private String SysID;
    private String InfoStatusCode;
    private String Infodate;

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

    public String getIsTop() {
        return IsTop;
    }

    public void setIsTop(String IsTop) {
        this.IsTop = IsTop;
    }

    public String getSysID() {
        return SysID;
    }

    public void setSysID(String SysID) {
        this.SysID = SysID;
    }

    public String getInfoStatusCode() {
        return InfoStatusCode;
    }

    public void setInfoStatusCode(String InfoStatusCode) {
        this.InfoStatusCode = InfoStatusCode;
    }

    public String getInfodate() {
        return Infodate;
    }

    public void setInfodate(String Infodate) {
        this.Infodate = Infodate;
    }
}
