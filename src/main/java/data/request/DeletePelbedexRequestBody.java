/*
 * Request body naming a user and the ids to delete, mapped to JSON by Gson. Its equals, hashCode
 * and toString all use both fields.
 */
package data.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xh.i_2;

public final class DeletePelbedexRequestBody {

    @SerializedName(
            value = "userId",
            alternate = {"UserId", "Userid", "userid"}
    )
    private String userId;

    /**
     * Written as PelbedexIds; reading also accepts the singular spellings PelbedexId, Maxiomid and
     * maxiomid into the same list.
     */
    @SerializedName(
            value = "PelbedexIds",
            alternate = {"PelbedexId", "Maxiomid", "maxiomid"}
    )
    private List<String> pelbedexIds;

    /**
     * Both arguments are stored as given; the list reference is kept, so later changes the caller
     * makes to that list show up in this body and its hash.
     */
    public DeletePelbedexRequestBody(String userId, List<String> pelbedexIds) {
        this.userId = userId;
        this.pelbedexIds = pelbedexIds;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeletePelbedexRequestBody)) return false;
        DeletePelbedexRequestBody other = (DeletePelbedexRequestBody) o;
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

        // The userId hash, or 0 when null, is multiplied by 31 and the list hash is added; a null
        // userId with the list ["a"] gives 0 + (31+97) = 128.
        result = (this.userId == null ? 0 : this.userId.hashCode());
        int result2 = result * 31;
        result1 = (this.pelbedexIds).hashCode();
        result2 += result1;
        return result2;
    }

    @Override
    public final String toString() {
        return "DeletePelbedexRequestBody(userId=" + this.userId + ", pelbedexIds=" + this.pelbedexIds + ')';
    }


}
