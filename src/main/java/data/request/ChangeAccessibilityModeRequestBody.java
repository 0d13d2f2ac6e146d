/*
 * Request body pairing a user id with an integer mode, mapped to JSON by Gson under the keys
 * userId and AccessibilityMode.
 */
package data.request;

import com.google.gson.annotations.SerializedName;

import xh.i_2;

public final class ChangeAccessibilityModeRequestBody {

    @SerializedName(
            value = "userId",
            alternate = {"UserId", "Userid", "userid"}
    )
    private String userId;

    /**
     * The mode is a primitive int, so a body read from JSON that lacks this key keeps 0.
     */
    @SerializedName("AccessibilityMode")
    private int accessibilityMode;

    public ChangeAccessibilityModeRequestBody(String userId, int accessibilityMode) {
        this.userId = userId;
        this.accessibilityMode = accessibilityMode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChangeAccessibilityModeRequestBody)) return false;
        ChangeAccessibilityModeRequestBody other = (ChangeAccessibilityModeRequestBody) o;
        if (!i_2.a(this.userId, other.userId)) {
            return false;
        } else {
            if (this.accessibilityMode != other.accessibilityMode) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result;
        int result1;

        result = (this.userId == null ? 0 : this.userId.hashCode());
        int result2 = result * 31;
        // The mode is added as its raw value: a null userId with mode 2 gives 0*31+2 = 2.
        result1 = this.accessibilityMode;
        result2 += result1;
        return result2;
    }

    @Override
    public final String toString() {
        // The mode prints under the label mode, which differs from both the field name and the
        // JSON key.
        return "ChangeAccessibilityModeRequestBody(userId=" + this.userId + ", mode=" + this.accessibilityMode + ')';
    }
}
