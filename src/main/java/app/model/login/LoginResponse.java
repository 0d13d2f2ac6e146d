/*
 * Holds the two tokens returned by a login call. Gson fills them from the JSON keys accessToken
 * and refreshToken, and a token stays null when its key is absent. Only getters are exposed, and
 * equals and hashCode treat the two tokens as the object's whole identity.
 */
package app.model.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import xh.Intrinsics;

public final class LoginResponse {
    @Expose
    @SerializedName("accessToken")
    private String accessToken = null;
    @Expose
    @SerializedName("refreshToken")
    private String refreshToken = null;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LoginResponse(accessToken=");
        builder.append(this.accessToken);
        builder.append(", refreshToken=");
        builder.append(this.refreshToken);
        builder.append(')');
        return builder.toString();
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginResponse)) {
            return false;
        }
        LoginResponse loginResponse = (LoginResponse) obj;
        return Intrinsics.areEqual(this.accessToken, loginResponse.accessToken) && Intrinsics.areEqual(this.refreshToken, loginResponse.refreshToken);
    }

    @Override
    public final int hashCode() {
        String access = this.accessToken;
        // A null token contributes 0. With both tokens null the hash is 0, and with only
        // refreshToken "a" it is 0 * 31 + 97 = 97.
        int hashCode = (access == null ? 0 : access.hashCode()) * 31;
        String refresh = this.refreshToken;
        return hashCode + (refresh != null ? refresh.hashCode() : 0);
    }
}
