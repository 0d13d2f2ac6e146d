/*
 * Gson request body carrying a user id and an action id; only actionId goes through the
 * constructor's argument check, and userId is stored unchecked.
 */
package action.request;

import com.google.gson.annotations.SerializedName;

import internal.Intrinsics;

public final class ActionRequestBody {
    @SerializedName("userId") private String userId;
    @SerializedName("actionId") private String actionId;
    public ActionRequestBody(String userId, String actionId) {
        Intrinsics.f("actionId", actionId);
        this.userId = userId;
        this.actionId = actionId;
    }
}
