/*
 * Payload for refreshing a session token, sent by Gson with the keys "refreshToken" and "userId";
 * the token is required, while the user ID may be null.
 */
package auth.request;

import com.google.gson.annotations.SerializedName;

import app.runtime.Intrinsics;

public final class RefreshTokenBody {
    @SerializedName("refreshToken")
    private String refreshToken;

    @SerializedName("userId")
    private String userId;

    /**
     * Only refreshToken is null-checked; userId is stored as given.
     */
    public RefreshTokenBody(String refreshToken, String userId) {
        Intrinsics.checkNotNullParameter("refreshToken", refreshToken);

        this.refreshToken = refreshToken;
        this.userId = userId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefreshTokenBody)) {
            return false;
        }

        RefreshTokenBody that = (RefreshTokenBody) other;

        if (!Intrinsics.areEqual(this.refreshToken, that.refreshToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, that.userId)) {
            return false;
        }
        return true;
    }

    /**
     * Computed as 31 times the token hash plus the user ID hash, with a null user ID counting as
     * 0, so two bodies with the same token and no user ID hash equally.
     */
    public final int hashCode() {
        int hashCode = this.refreshToken.hashCode();
        int result = hashCode * 31;
        String userId = this.userId;
        return result + (userId == null ? 0 : userId.hashCode());
    }

    public final String toString() {
        return "RefreshTokenBody(refreshToken=" + this.refreshToken + ", userId=" + this.userId + ')';
    }
}
