/*
 * Carries an event as a string key plus an optional payload object, which stays null when only the
 * key is given.
 */
package com.evvalin.coach.ui.common;

import lombok.Data;

@Data
public class CommonEvent {

    public String key;
    public Object object;

    public CommonEvent(String key) {
        this.key = key;

    }

    public CommonEvent(String key, Object object) {
        this.key = key;
        this.object = object;
    }
}
