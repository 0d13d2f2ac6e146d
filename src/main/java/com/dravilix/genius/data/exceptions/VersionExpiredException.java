/*
 * Signals an expired app version. The message is stored in the superclass and in a public field,
 * which getMessage returns.
 */
package com.dravilix.genius.data.exceptions;

import java.io.IOException;

public final class VersionExpiredException extends IOException {
    public final String message;

    public VersionExpiredException(String message, String details) {
        super(message);
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
