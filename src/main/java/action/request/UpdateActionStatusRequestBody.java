/*
 * Gson request body that sets whether an action is completed for a user, sent under the keys
 * userId, actionId and isCompleted. The Java field named completed is serialized as isCompleted.
 */
package action.request;

import com.google.gson.annotations.SerializedName;

import internal.Intrinsics;

public final class UpdateActionStatusRequestBody {
	@SerializedName("userId")
	private final String userId;
	@SerializedName("actionId")
	private final String actionId;
	// if true - action completed
	@SerializedName("isCompleted")
	private final boolean completed;

	public UpdateActionStatusRequestBody(String userId, String actionId, boolean completed) {
		Intrinsics.f("actionId", actionId);
		this.userId = userId;
		this.actionId = actionId;
		this.completed = completed;
	}

}
