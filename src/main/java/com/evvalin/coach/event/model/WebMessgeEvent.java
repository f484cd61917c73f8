/*
 * Wraps one url string, set by the constructor and publicly writable afterwards.
 */
package com.evvalin.coach.event.model;

public class WebMessgeEvent {
    public WebMessgeEvent(String url) {
        this.url = url;
    }
    public  String url;
}
