/*
 * Holds an unregister request body that Gson serializes with a single key, userId. Equality and
 * hashing depend only on that id.
 */
package app.notification.body;


import com.google.gson.annotations.SerializedName;

import runtime.Intrinsics;

public final class NotificationUnRegisterRequestBody {

    @SerializedName("userId")
    private String userId;

    public NotificationUnRegisterRequestBody(String userId) {
        this.userId = userId;
    }

    @Override
    public final String toString() {
        return new StringBuilder("NotificationUnRegisterRequestBody(userId=").append(this.userId).append(')').toString();
    }

    @Override
    public final boolean equals(Object other) {
        // The id is compared null-aware, so two bodies with a null userId are equal.
        return this == other || ((other instanceof NotificationUnRegisterRequestBody) && Intrinsics.areEqual(this.userId, ((NotificationUnRegisterRequestBody) other).userId));
    }

    @Override
    public final int hashCode() {
        // A null id hashes to 0, which keeps hashCode consistent with equals for null ids.
        return (this.userId == null ? 0 : this.userId.hashCode());
    }
}
