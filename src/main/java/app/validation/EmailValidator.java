/*
 * Checks text against Android's EMAIL_ADDRESS pattern and stores a message when the check fails.
 */
package app.validation;

import android.util.Patterns;

import java.util.regex.Pattern;

public final class EmailValidator {

    public final Pattern emailPattern = Patterns.EMAIL_ADDRESS;

    public String errorMessage = "";

    public final boolean isValid(String str) {
        // matches() requires the whole string to fit the pattern.
        if (this.emailPattern.matcher(str).matches()) {
            return true;
        }
        this.errorMessage = "Invalid email address";
        return false;
    }
}
