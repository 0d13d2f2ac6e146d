package app.notification.body;

import android.support.v4.media.StringBuilderHelper;

import com.google.gson.annotations.SerializedName;

import runtime.Intrinsics;

/**
 * Gson body that carries only userId, under the JSON key "userId".
 */
public final class NotificationUnRegisterRequestBody {

    @SerializedName("userId")
    private String userId;

    public NotificationUnRegisterRequestBody(String userId) {
        this.userId = userId;
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendAndBuild(new StringBuilder("NotificationUnRegisterRequestBody(userId="), this.userId, ')');
    }

    @Override
    public final boolean equals(Object other) {
        // Two bodies are equal exactly when their userId values compare equal.
        return this == other || ((other instanceof NotificationUnRegisterRequestBody) && Intrinsics.areEqual(this.userId, ((NotificationUnRegisterRequestBody) other).userId));
    }

    @Override
    public final int hashCode() {
        return this.userId.hashCode();
    }
}
