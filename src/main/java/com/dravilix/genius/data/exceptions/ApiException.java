/*
 * Holds an error reported by the server, keeping its message and numeric code. It extends
 * IOException, so I/O code that declares only IOException can throw it.
 */
package com.dravilix.genius.data.exceptions;

import java.io.IOException;

public final class ApiException extends IOException {
    public final String message;
    public final int code;

    public ApiException(String message, int code, String details) {
        super(message);
        this.message = message;
        this.code = code;
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
