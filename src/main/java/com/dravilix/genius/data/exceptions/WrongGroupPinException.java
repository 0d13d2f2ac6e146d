/*
 * Signals a wrong group PIN and carries no text, since getMessage always returns null.
 */
package com.dravilix.genius.data.exceptions;

import java.io.IOException;

public final class WrongGroupPinException extends IOException {
    @Override
    public final String getMessage() {
        return null;
    }
}
