/*
 * Checked exception that keeps its message in a public field.
 */
package com.evvalin.coach.api;

public class DialogCallException extends Exception {

    public String message;

    public DialogCallException(String message) {
        super(message);

        this.message = message;
    }

}
