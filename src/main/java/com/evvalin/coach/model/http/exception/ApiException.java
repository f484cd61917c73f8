/*
 * Public fields hold code, message and data; message also goes to super, so getMessage returns the
 * same text.
 */
package com.evvalin.coach.model.http.exception;

/** A failed answer as ActionError reads it. */
public class ApiException extends Exception {

    public int code;
    public String message;
    public String data;

    public ApiException(int code, String message, String data) {
        super(message);
        this.code = code;
        this.message = message;
        this.data = data;
    }
}
