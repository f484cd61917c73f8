/*
 * Pairs a string key with an optional payload; the one-argument constructor leaves object null.
 */
package com.evvalin.coach.event.model;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class PageRefreshEvent {
    public String key;
    public Object object;

    public PageRefreshEvent(String key) {
        this.key = key;
    }
}
