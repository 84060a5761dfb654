package com.galsaren.android;

/**
 * Thrown in debug mode for an event the SDK rejects.
 */
public class GalsaRenDebugException extends RuntimeException {
    public GalsaRenDebugException(String message) {
        super(message);
    }
}
