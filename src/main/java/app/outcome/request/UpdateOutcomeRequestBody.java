/*
 * Holds the new content, user id and outcome id that Gson serializes as a request body, with value
 * equality over all three fields. The constructor passes content and outcomeId to i_2.f before
 * storing them.
 */
package app.outcome.request;

import com.google.gson.annotations.SerializedName;

import xh.i_2;

public final class UpdateOutcomeRequestBody {
    @SerializedName("content")
    private String content;
    @SerializedName("userId")
    private String userId;
    @SerializedName("outcomeId")
    private String outcomeId;

    /**
     * Starts from content's hash times 31, folds in userId through a_2.a with multiplier 31, and
     * adds outcomeId's hash last. content and outcomeId are dereferenced directly, so both must be
     * non-null.
     */
    @Override
    public final int hashCode() {
        int hash = this.content.hashCode() * 31;
        hash = android.support.v4.media.a_2.a(this.userId, hash, 31);
        return this.outcomeId.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.a_2.e(new StringBuilder("UpdateOutcomeRequestBody(content=").append(this.content)
                .append(", userId=").append(this.userId).append(", outcomeId="), this.outcomeId, ')');
    }

    public UpdateOutcomeRequestBody(String content, String userId, String outcomeId) {
        i_2.f("content", content);
        i_2.f("outcomeId", outcomeId);
        this.content = content;
        this.userId = userId;
        this.outcomeId = outcomeId;
    }

    /**
     * Checks content, then userId, then outcomeId with i_2.a, and stops at the first pair that
     * fails.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateOutcomeRequestBody)) {
            return false;
        }
        UpdateOutcomeRequestBody updateOutcomeRequestBody = (UpdateOutcomeRequestBody) other;
        return i_2.a(this.content, updateOutcomeRequestBody.content) && i_2.a(this.userId, updateOutcomeRequestBody.userId) && i_2.a(this.outcomeId, updateOutcomeRequestBody.outcomeId);
    }
}
