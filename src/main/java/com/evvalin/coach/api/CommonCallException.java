package com.evvalin.coach.api;

/** An answer whose code is not a success, with the server's message. */
public class CommonCallException extends Exception {

    private final int code;
    private final String errMsg;

    public CommonCallException(int code, String errMsg) {
        super(errMsg);
        this.code = code;
        this.errMsg = errMsg;
    }

    public int getCode() {
        return code;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
