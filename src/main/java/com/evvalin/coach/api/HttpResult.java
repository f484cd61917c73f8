package com.evvalin.coach.api;

/**
 * The envelope of every answer: code 200 and the data, or another code and its message.
 */
public class HttpResult<T> {

    public static final int SUCCESS = 200;

    public int code;
    public String message;
    public T data;
}
