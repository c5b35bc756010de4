/*
 * Holds InfoID, Title, InfoContent, Infodate and strComment as private strings, each set and read
 * unchanged through its own accessor pair.
 */
package com.velriria.gaotang.data.out;

public class NoticeInfoBean {

    private String InfoID;
    private String Title;
    /**
     * Stored as received; no escaping or trimming is applied.
     */
    private String InfoContent;
    private String Infodate;

    public String getStrComment() {
        return strComment;
    }

    public void setStrComment(String strComment) {
        this.strComment = strComment;
    }

    /**
     * Declared after its accessors; Java allows this, and like the other fields it is null until
     * set.
     */
    private String strComment;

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

    public String getInfoContent() {
        return InfoContent;
    }

    public void setInfoContent(String InfoContent) {
        this.InfoContent = InfoContent;
    }

    public String getInfodate() {
        return Infodate;
    }

    public void setInfodate(String Infodate) {
        this.Infodate = Infodate;
    }
}
