/*
 * Holds the content and user id that Gson serializes as a request body, with value equality over
 * both fields.
 */
package app.outcome.request;

import com.google.gson.annotations.SerializedName;

import xh.i_2;

public final class CreateOutcomeRequestBody {
    @SerializedName("content")
    private String content;
    @SerializedName("userId")
    private String userId;

    @Override
    public final String toString() {
        return android.support.v4.media.a_2.e(new StringBuilder("CreateOutcomeRequestBody(content=").append(this.content)
                .append(", userId="), this.userId, ')');
    }

    public CreateOutcomeRequestBody(String content, String userId) {
        i_2.f("content", content);
        this.content = content;
        this.userId = userId;
    }

    /**
     * Equal only to another CreateOutcomeRequestBody where i_2.a holds for content and then for
     * userId.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateOutcomeRequestBody)) {
            return false;
        }
        CreateOutcomeRequestBody createOutcomeRequestBody = (CreateOutcomeRequestBody) other;
        return i_2.a(this.content, createOutcomeRequestBody.content) && i_2.a(this.userId, createOutcomeRequestBody.userId);
    }

    /**
     * Multiplies content's hash by 31 and adds userId's hash, with a null userId counting as 0.
     * For content "a" (hash 97) and no userId the result is 97*31 = 3007.
     */
    @Override
    public final int hashCode() {
        return (this.userId == null ? 0 : this.userId.hashCode()) + (this.content.hashCode() * 31);
    }
}
