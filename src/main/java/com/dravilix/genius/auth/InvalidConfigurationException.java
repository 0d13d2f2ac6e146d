/*
 * Checked exception that carries a reason message and, through the second constructor, an
 * underlying cause.
 */
package com.dravilix.genius.auth;

public final class InvalidConfigurationException extends Exception {

    public InvalidConfigurationException(String reason) {
        super(reason);
    }

    public InvalidConfigurationException(String reason, Throwable cause) {
        super(reason, cause);
    }
}
