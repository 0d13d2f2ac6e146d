/*
 * Request body holding a user id and a list of ids, mapped to JSON by Gson under the keys userId
 * and PelbedexIds. Its equals, hashCode and toString are each built from both fields.
 */
package data.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xh.i_2;

public final class AcquirePelbedexRequestBody {

    /**
     * Gson writes the key userId; when reading, any of the three alternate spellings also fills
     * this field, and if several appear in one object the last one read wins.
     */
    @SerializedName(
            value = "userId",
            alternate = {"UserId", "Userid", "userid"}
    )
    private String userId;

    /**
     * Capitalised key PelbedexIds with no alternates, so reading matches only that spelling.
     */
    @SerializedName("PelbedexIds")
    private List<String> pelbedexIds;

    public AcquirePelbedexRequestBody(String userId, List<String> pelbedexIds) {
        this.userId = userId;
        this.pelbedexIds = pelbedexIds;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AcquirePelbedexRequestBody)) return false;
        AcquirePelbedexRequestBody other = (AcquirePelbedexRequestBody) o;
        if (!i_2.a(this.userId, other.userId)) {
            return false;
        } else {
            if (!i_2.a(this.pelbedexIds, other.pelbedexIds)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result;
        int result1;

        result = this.userId == null ? 0 : this.userId.hashCode() ;
        // The userId hash, or 0 when null, is multiplied by 31 and the list hash is added; a null
        // userId with an empty list gives 0*31+1 = 1.
        int result2 = result * 31;
        result1 = this.pelbedexIds == null ? 0 : (this.pelbedexIds).hashCode();
        result2 += result1;
        return result2;
    }

    @Override
    public final String toString() {
        return "AcquirePelbedexRequestBody(userId=" + this.userId + ", pelbedexIds=" + this.pelbedexIds + ')';
    }
}
