/*
 * Shared address constants; BASE_URL is HOST followed by an api path.
 */
package com.velriria.gaotang.config;

public class Url {
    public static final String BASE_URL="http://www.service.example:8999/api";
    public static final String HOST="http://www.service.example:8999";
}
