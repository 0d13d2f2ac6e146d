/*
 * Request body holding the accomplishment text and an optional user id, which Gson writes under
 * the keys content and userId. Only content is checked in the constructor, so equals and hashCode
 * treat userId as possibly null.
 */
package accomplishment.request;

import com.google.gson.annotations.SerializedName;

import internal.Intrinsics;

public final class CreateAccomplishmentRequestBody {
    @SerializedName("content")
    private String content;
    @SerializedName("userId")
    private String userId;

    public CreateAccomplishmentRequestBody(String content, String userId) {
        Intrinsics.checkNotNullParameter("content", content);
        this.content = content;
        this.userId = userId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateAccomplishmentRequestBody)) {
            return false;
        }
        CreateAccomplishmentRequestBody accomplishmentRequestBody =
                (CreateAccomplishmentRequestBody) obj;
        if (!Intrinsics.areEqual(this.content, accomplishmentRequestBody.content)) {
            return false;
        }
        return Intrinsics.areEqual(this.userId, accomplishmentRequestBody.userId);
    }

    /**
     * A null userId adds 0. A body with content c and no user therefore hashes to c.hashCode() *
     * 31.
     */
    public int hashCode() {
        int hashCode = this.content.hashCode() * 31;
        String str = this.userId;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return "CreateAccomplishmentRequestBody(content=" + this.content + ", userId=" + this.userId + ')';
    }
}
