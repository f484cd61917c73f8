/*
 * Empty marker object; only its type carries meaning, holding no fields.
 */
package com.evvalin.coach.event.model;

public class HideDialogEvent {
    public HideDialogEvent() {
    }
}
