/*
 * Gson request body for creating an action, holding the user id, action id, content and due date
 * strings as given. Every argument except userId goes through the constructor's check, and no
 * value is reformatted here.
 */
package action.request;

import com.google.gson.annotations.SerializedName;

import internal.Intrinsics;

public final class CreateActionRequestBody {

    @SerializedName("userId") private String userId;
    @SerializedName("actionId") private String actionId;
    @SerializedName("content") private String content;
    @SerializedName("dueDate") private String dueDate;
    public CreateActionRequestBody(String userId, String actionId, String content, String dueDate) {
        Intrinsics.f("actionId", actionId);

        Intrinsics.f("content", content);

        Intrinsics.f("dueDate", dueDate);

        this.userId = userId;
        this.actionId = actionId;
        this.content = content;
        this.dueDate = dueDate;
    }
}
