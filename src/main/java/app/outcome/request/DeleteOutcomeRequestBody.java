/*
 * Holds the user id and outcome id that Gson serializes as a request body, with value equality
 * over both fields.
 */
package app.outcome.request;

import com.google.gson.annotations.SerializedName;

import xh.i_2;

public final class DeleteOutcomeRequestBody {
    @SerializedName("userId")
    private String userId;
    @SerializedName("outcomeId")
    private String outcomeId;

    /**
     * The builder holding the prefix and userId is passed, together with outcomeId and the closing
     * parenthesis, to a_2.e, and its result is returned.
     */
    @Override
    public final String toString() {
        return android.support.v4.media.a_2.e(new StringBuilder("DeleteOutcomeRequestBody(userId=").append(this.userId)
                .append(", outcomeId="), this.outcomeId, ')');
    }

    public DeleteOutcomeRequestBody(String userId, String outcomeId) {
        i_2.f("outcomeId", outcomeId);
        this.userId = userId;
        this.outcomeId = outcomeId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteOutcomeRequestBody)) {
            return false;
        }
        DeleteOutcomeRequestBody deleteOutcomeRequestBody = (DeleteOutcomeRequestBody) other;
        return i_2.a(this.userId, deleteOutcomeRequestBody.userId) && i_2.a(this.outcomeId, deleteOutcomeRequestBody.outcomeId);
    }

    /**
     * Unlike CreateOutcomeRequestBody, here the nullable userId is the term multiplied by 31. A
     * null userId gives just outcomeId's hash (98 for "b"), while userId "a" with outcomeId "b"
     * gives 97*31+98 = 3105.
     */
    @Override
    public final int hashCode() {
        return ((this.userId == null ? 0 : this.userId.hashCode()) * 31) + this.outcomeId.hashCode();
    }
}
