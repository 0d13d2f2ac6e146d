/*
 * Signals a weak connection without any text. The constructor takes no arguments and fixes the
 * message field.
 */
package com.dravilix.genius.data.exceptions;

import java.io.IOException;

public final class LowConnectionException extends IOException {
    public final String message;

    public LowConnectionException() {
        super("");
        message = "";
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
