/*
 * Password reset steps, declared in order: email, PIN, new password, done.
 */
package password.reset;

public enum PasswordResetStep {
    EMAIL_INPUT,
    PIN_INPUT,
    NEW_PASSWORD,
    PASSWORD_CREATED;
}
