/*
 * Request body naming the accomplishment to delete, which Gson writes under the key
 * accomplishmentId. Equality, the hash and the text form all depend on that one id.
 */
package accomplishment.request;

import com.google.gson.annotations.SerializedName;

import internal.Intrinsics;

public final class DeleteAccomplishmentRequestBody {
    @SerializedName("accomplishmentId")
    private String accomplishmentId;

    public DeleteAccomplishmentRequestBody(String accomplishmentId) {
        Intrinsics.checkNotNullParameter("accomplishmentId", accomplishmentId);
        this.accomplishmentId = accomplishmentId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteAccomplishmentRequestBody)) {
            return false;
        }
        return Intrinsics.areEqual(this.accomplishmentId,
                ((DeleteAccomplishmentRequestBody) obj).accomplishmentId);
    }

    /**
     * The hash is just the id's own hash, so two bodies for the same id are equal map keys.
     */
    public int hashCode() {
        return this.accomplishmentId.hashCode();
    }

    public String toString() {
        return android.support.v4.media.a_2.e(new StringBuilder("DeleteAccomplishmentRequestBody(accomplishmentId="),
                this.accomplishmentId, ')');
    }
}
