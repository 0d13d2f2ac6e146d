/*
 * Signals a response whose JSON shape was unexpected. handleException logs this text but shows
 * users a fixed message instead.
 */
package com.dravilix.genius.data.exceptions;

import java.io.IOException;

public final class ApiJsonDataException extends IOException {
    public final String message;

    public ApiJsonDataException(String message) {
        super(message);
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
