/*
 * Login request payload holding an email and a password, written by Gson as "Email" and
 * "Password", with equality, hashing and toString built from both fields.
 */
package auth.request;

import com.google.gson.annotations.SerializedName;

import app.runtime.Intrinsics;

public final class LoginBody {
    @SerializedName("Email")
    private String email;
    @SerializedName("Password")
    private String password;

    /**
     * Both values are null-checked here, and hashCode relies on this when it calls hashCode on
     * each field without a guard.
     */
    public LoginBody(String email, String password) {
        Intrinsics.checkNotNullParameter("email", email);
        Intrinsics.checkNotNullParameter("password", password);
        this.email = email;
        this.password = password;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginBody)) {
            return false;
        }
        LoginBody that = (LoginBody) other;
        if (!Intrinsics.areEqual(this.email, that.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, that.password)) {
            return false;
        }
        return true;
    }

    /**
     * Result is 31 times the email hash plus the password hash, so order matters: swapping the two
     * strings gives a different hash.
     */
    public final int hashCode() {
        int hashCode = this.email.hashCode();
        int result = hashCode * 31;
        String password = this.password;
        return result + password.hashCode();
    }

    public final String toString() {
        return "LoginBody(email=" + this.email + ", password=" + this.password + ')';
    }
}
