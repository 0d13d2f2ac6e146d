/*
 * Gson request body pairing a user id with a public-visibility flag. The flag is written as
 * isPublic and also read from IsPublic.
 */
package app.profile.request;

import com.google.gson.annotations.SerializedName;

public final class UserVisibilityRequest {
    @SerializedName(value = "userId")
    private String userId;
    @SerializedName(value = "isPublic", alternate = {"IsPublic"})
    private boolean isPublic;

    public UserVisibilityRequest(String userId, boolean isPublic) {
        this.userId = userId;
        this.isPublic = isPublic;
    }
}
