// Stand-in for the skip-evaluation algorithm library (com.algorithm.skipevaluation), which no registry serves.
package com.algorithm.skipevaluation.exception;

public class InternalException extends Exception {

    public InternalException(String message, Throwable cause) {
        super(message, cause);
    }
}
