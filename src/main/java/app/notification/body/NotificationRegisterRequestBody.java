/*
 * Holds a request body that Gson serializes with two keys: the user id under userId and the token
 * under GCMToken. Equality, hashing and toString all use both fields.
 */
package app.notification.body;


import com.google.gson.annotations.SerializedName;

import runtime.Intrinsics;

public final class NotificationRegisterRequestBody {

    @SerializedName("userId")
    private String userId;

    @SerializedName("GCMToken")
    private String token;

    public NotificationRegisterRequestBody(String userId, String token) {
        // The token is checked for null but the user id is not, so userId may be null while token
        // may not.
        Intrinsics.checkNotNullParameter("token", token);
        this.userId = userId;
        this.token = token;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NotificationRegisterRequestBody(userId=");
        sb.append(this.userId);
        sb.append(", token=");
        return sb.append(this.token).append(')').toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationRegisterRequestBody)) {
            return false;
        }
        NotificationRegisterRequestBody notificationRegisterRequestBody = (NotificationRegisterRequestBody) other;
        return Intrinsics.areEqual(this.userId, notificationRegisterRequestBody.userId) && Intrinsics.areEqual(this.token, notificationRegisterRequestBody.token);
    }

    @Override
    public final int hashCode() {
        // Calls token.hashCode() directly, which relies on the constructor's null check. A null
        // userId adds 0 instead of its hash times 31.
        return this.token.hashCode() + ((this.userId == null ? 0 : this.userId.hashCode()) * 31);
    }
}
