package com.milara.classical.bean;

/**
 * The envelope of every backend answer: {"code": 200, "message": "...", "data": ...}. Code 200 is
 * success; data is null unless the code is 200.
 */
public class HttpResult<T> {
    /**
     * Compare getCode with this before relying on getData.
     */
    public static final int SUCCESS_CODE = 200;

    private int code;
    private String message;
    /**
     * Its type differs per request; T is fixed by the caller's declared type.
     */
    private T data;

    public HttpResult(int code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
