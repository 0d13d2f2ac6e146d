/*
 * Request payload that pairs an email with a PIN code, written by Gson under the keys "Email" and
 * "PinCode". Both fields carry @Expose, so they stay in the JSON even when Gson is set to skip
 * fields without that annotation.
 */
package auth.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.runtime.Intrinsics;

public final class CheckPinCodeRequestBody {
    @Expose
    @SerializedName("Email")
    private String email;
    @Expose
    @SerializedName("PinCode")
    private String pinCode;

    /**
     * Only pinCode is null-checked; email may be null.
     */
    public CheckPinCodeRequestBody(String email, String pinCode) {
        Intrinsics.checkNotNullParameter("pinCode", pinCode);
        this.email = email;
        this.pinCode = pinCode;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckPinCodeRequestBody)) {
            return false;
        }
        CheckPinCodeRequestBody that = (CheckPinCodeRequestBody) other;
        if (!Intrinsics.areEqual(this.email, that.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pinCode, that.pinCode)) {
            return false;
        }
        return true;
    }

    /**
     * Computed as 31 times the email hash plus the PIN hash, with a null email counting as 0, so
     * equal bodies always hash equally.
     */
    public final int hashCode() {
        int hashCode = this.email == null ? 0 : this.email.hashCode();
        int result = hashCode * 31;
        String pinCode = this.pinCode;
        return result + pinCode.hashCode();
    }

    public final String toString() {
        return "CheckPinCodeRequestBody(email=" + this.email + ", pinCode=" + this.pinCode + ')';
    }
}
