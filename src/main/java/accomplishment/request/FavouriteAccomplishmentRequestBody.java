/*
 * Request body that sets or clears the favourite flag of one accomplishment, which Gson writes as
 * isFavorite and accomplishmentId. equals, hashCode and toString each read both fields.
 */
package accomplishment.request;

import com.google.gson.annotations.SerializedName;

import internal.Intrinsics;

public final class FavouriteAccomplishmentRequestBody {
    @SerializedName("isFavorite")
    private boolean isFavorite;
    @SerializedName("accomplishmentId")
    private String accomplishmentId;

    /**
     * Takes the id first even though the isFavorite field is declared first, so callers pass the
     * id and then the flag.
     */
    public FavouriteAccomplishmentRequestBody(String accomplishmentId, boolean isFavorite) {
        Intrinsics.checkNotNullParameter("accomplishmentId", accomplishmentId);
        this.isFavorite = isFavorite;
        this.accomplishmentId = accomplishmentId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavouriteAccomplishmentRequestBody)) {
            return false;
        }
        FavouriteAccomplishmentRequestBody favouriteAccomplishmentRequestBody =
                (FavouriteAccomplishmentRequestBody) obj;
        return this.isFavorite == favouriteAccomplishmentRequestBody.isFavorite && Intrinsics.areEqual(
                this.accomplishmentId, favouriteAccomplishmentRequestBody.accomplishmentId);
    }

    public int hashCode() {
        // The flag counts as 1 or 0 and is multiplied by 31 before the id hash is added. For the
        // same id, the true and false bodies therefore always differ by exactly 31.
        return ((this.isFavorite ? 1 : 0) * 31) + this.accomplishmentId.hashCode();
    }

    public String toString() {
        // The text form labels the flag favorite=, not isFavorite= as in the JSON key.
        return android.support.v4.media.a_2.e(new StringBuilder("FavouriteAccomplishmentRequestBody(favorite=")
                .append(this.isFavorite).append(", accomplishmentId="), this.accomplishmentId, ')');
    }
}
