/*
 * Holds the fixed key string "outcomeAction" in an instance field.
 */
package app.intent;

public final class ArgumentKeys {
    public final String outcomeActionKey;

    public ArgumentKeys() {
        this.outcomeActionKey = "outcomeAction";
    }
}
