/*
 * Signals that no network is available. handleException logs this message but always shows its own
 * fixed offline text.
 */
package com.dravilix.genius.data.exceptions;

import java.io.IOException;

public final class NoConnectionException extends IOException {
    public final String message;

    public NoConnectionException(String message) {
        super(message);
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
