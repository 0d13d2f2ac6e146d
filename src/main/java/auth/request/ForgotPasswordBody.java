/*
 * Request payload carrying one email address, written by Gson under the lowercase key "email";
 * equality and hash both come from that single field.
 */
package auth.request;

import com.google.gson.annotations.SerializedName;

import app.runtime.Intrinsics;

public final class ForgotPasswordBody {
    @SerializedName("email")
    private String email;

    /**
     * email must be non-null, which is what lets hashCode call email.hashCode() with no null
     * guard.
     */
    public ForgotPasswordBody(String email) {
        Intrinsics.checkNotNullParameter("email", email);
        this.email = email;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForgotPasswordBody)) {
            return false;
        }
        ForgotPasswordBody that = (ForgotPasswordBody) other;
        if (!Intrinsics.areEqual(this.email, that.email)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.email.hashCode();
        return hashCode;
    }

    public final String toString() {
        return "ForgotPasswordBody(email=" + this.email + ')';
    }
}
