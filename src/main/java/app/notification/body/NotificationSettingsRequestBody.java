/*
 * Holds a notification-settings request body that Gson serializes under the keys userId, solnonia,
 * frequency and other. It is a plain value holder: all four fields take part in equals, hashCode
 * and toString, so two bodies built from the same arguments compare equal and hash the same.
 */
package app.notification.body;

import com.google.gson.annotations.SerializedName;

import runtime.Intrinsics;

public final class NotificationSettingsRequestBody {

    @SerializedName("userId")
    private String userId;

    @SerializedName("solnonia")
    private boolean solnoniaEnabled;

    @SerializedName("frequency")
    private int frequency;

    @SerializedName("other")
    private boolean otherEnabled;

    public NotificationSettingsRequestBody(String userId, boolean solnoniaEnabled, int frequency, boolean otherEnabled) {
        this.userId = userId;
        this.solnoniaEnabled = solnoniaEnabled;
        this.frequency = frequency;
        this.otherEnabled = otherEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationSettingsRequestBody)) {
            return false;
        }
        NotificationSettingsRequestBody notificationSettingsRequestBody = (NotificationSettingsRequestBody) other;
        // The user id is compared null-aware, so two bodies whose userId is null can be equal. The
        // other three fields are primitives compared with ==.
        return Intrinsics.areEqual(this.userId, notificationSettingsRequestBody.userId) && this.solnoniaEnabled == notificationSettingsRequestBody.solnoniaEnabled && this.frequency == notificationSettingsRequestBody.frequency && this.otherEnabled == notificationSettingsRequestBody.otherEnabled;
    }

    @Override
    public final int hashCode() {
        // A null user id contributes 0 here, which matches equals treating two null ids as equal.
        int hashCode = (this.userId == null ? 0 : this.userId.hashCode()) * 31;
        // Each boolean maps to 1 for true and 0 for false before it enters the hash.
        int solnonia = this.solnoniaEnabled ? 1 : 0;
        // A 31-multiplier chain. For a userId hash of 1, solnonia true, frequency 2 and other
        // false: ((31 + 1) * 31 + 2) * 31 + 0 = 30814.
        int i = (((hashCode + solnonia) * 31) + this.frequency) * 31;
        int other = this.otherEnabled ? 1 : 0;
        return i + other;
    }

    @Override
    public final String toString() {
        // The output labels use the JSON key names solnonia and other, not the Java field names.
        StringBuilder sb = new StringBuilder("NotificationSettingsRequestBody(userId=");
        sb.append(this.userId);
        sb.append(", solnonia=");
        sb.append(this.solnoniaEnabled);
        sb.append(", frequency=");
        sb.append(this.frequency);
        sb.append(", other=");
        sb.append(this.otherEnabled);
        sb.append(')');
        return sb.toString();
    }
}
