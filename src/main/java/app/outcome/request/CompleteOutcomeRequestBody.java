/*
 * Holds the user id, outcome id and completion flag that Gson serializes under their
 * SerializedName keys to form a request body. It defines no equals or hashCode.
 */
package app.outcome.request;

import com.google.gson.annotations.SerializedName;

import xh.i_2;

public final class CompleteOutcomeRequestBody {
    @SerializedName("userId")
    private String userId;
    @SerializedName("outcomeId")
    private String outcomeId;
    @SerializedName("isCompleted")
    private boolean isCompleted;

    public CompleteOutcomeRequestBody(String userId, String outcomeId, boolean isCompleted) {
        i_2.f("outcomeId", outcomeId);
        this.userId = userId;
        this.outcomeId = outcomeId;
        this.isCompleted = isCompleted;
    }
}
