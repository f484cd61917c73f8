/*
 * Marker object with no fields; an instance carries meaning only by type.
 */
package com.evvalin.coach.event.model;

/**
 * Desc 同步成功
 */
public class SyncSuressEvent {
    public SyncSuressEvent() {
    }
}
