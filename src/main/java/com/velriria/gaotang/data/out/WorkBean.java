/*
 * Holds an int of_id and three strings, of_name, of_images and of_url, with no checks in any
 * setter.
 */
package com.velriria.gaotang.data.out;

public class WorkBean {

    /**
     * Primitive int, so an unset id reads 0 rather than null.
     */
    private int of_id;
    private String of_name;
    private String of_images;
    private String of_url;
    public int getOf_id() {
        return of_id;
    }

    public void setOf_id(int of_id) {
        this.of_id = of_id;
    }

    public String getOf_name() {
        return of_name;
    }

    public void setOf_name(String of_name) {
        this.of_name = of_name;
    }

    public String getOf_images() {
        return of_images;
    }

    public void setOf_images(String of_images) {
        this.of_images = of_images;
    }

    public String getOf_url() {
        return of_url;
    }

    public void setOf_url(String of_url) {
        this.of_url = of_url;
    }
}
