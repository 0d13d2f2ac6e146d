/*
 * Request body carrying new text for an existing accomplishment, which Gson writes under content
 * and accomplishmentId. Both values are checked in the constructor, and equals compares content
 * first and then the id.
 */
package accomplishment.request;

import com.google.gson.annotations.SerializedName;

import internal.Intrinsics;

public final class UpdateAccomplishmentRequestBody {
    @SerializedName("content")
    private String content;
    @SerializedName("accomplishmentId")
    private String accomplishmentId;

    /**
     * Argument order is content first and id second, the reverse of the favourite body, which
     * takes the id first.
     */
    public UpdateAccomplishmentRequestBody(String content, String accomplishmentId) {
        Intrinsics.checkNotNullParameter("content", content);
        Intrinsics.checkNotNullParameter("accomplishmentId", accomplishmentId);
        this.content = content;
        this.accomplishmentId = accomplishmentId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateAccomplishmentRequestBody)) {
            return false;
        }
        UpdateAccomplishmentRequestBody accomplishmentRequestBody =
                (UpdateAccomplishmentRequestBody) obj;
        if (!Intrinsics.areEqual(this.content, accomplishmentRequestBody.content)) {
            return false;
        }
        return Intrinsics.areEqual(this.accomplishmentId, accomplishmentRequestBody.accomplishmentId);
    }

    public int hashCode() {
        // Uses the same 31-based scheme with content as the leading term. For example, a content
        // hash of 2 and an id hash of 5 give 2 * 31 + 5 = 67.
        return this.accomplishmentId.hashCode() + (this.content.hashCode() * 31);
    }

    public String toString() {
        return android.support.v4.media.a_2.e(new StringBuilder("UpdateAccomplishmentRequestBody(content=")
                .append(this.content).append(", accomplishmentId="), this.accomplishmentId, ')');
    }
}
