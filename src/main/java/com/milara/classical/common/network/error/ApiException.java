package com.milara.classical.common.network.error;

/**
 * A server result code other than success, with the server's message.
 */
public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * This is the same text as getMessage: the server's message, which may be null.
     */
    public String getErrorMessage() {
        return getMessage();
    }
}
