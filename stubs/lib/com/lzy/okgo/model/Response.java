// Stand-in for the OkGo HTTP library: only the members this app calls.
package com.lzy.okgo.model;

/**
 * Result handed to a callback: the converted body, or the exception that stopped the request.
 */
public class Response<T> {
    private final T body;
    private final Throwable exception;

    public Response(T body, Throwable exception) {
        this.body = body;
        this.exception = exception;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }
}
