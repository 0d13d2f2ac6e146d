/*
 * Gson request body carrying only a user id, written under the key userId.
 */
package app.profile.request;

import com.google.gson.annotations.SerializedName;

public final class UserIdRequest {
    @SerializedName(value = "userId")
    private String userId;

    public UserIdRequest(String userId) {
        this.userId = userId;
    }
}
