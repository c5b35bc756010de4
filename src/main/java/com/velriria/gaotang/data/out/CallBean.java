/*
 * Wraps a single string, link_content, whose field has package-private access alongside public
 * accessors.
 */
package com.velriria.gaotang.data.out;

public class CallBean {
    String link_content;

    public String getLink_content() {
        return link_content;
    }

    public void setLink_content(String link_content) {
        this.link_content = link_content;
    }
}
