/*
 * Request body marking ids as favourite or not for one user, mapped to JSON by Gson under the keys
 * isFavorite, userId and PelbedexIds.
 */
package data.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xh.i_2;

public final class FavouritePelbedexRequestBody {

    @SerializedName("isFavorite")
    private boolean favorite;

    /**
     * Unlike the other bodies, this field accepts only the lowercase userid as an alternate when
     * reading.
     */
    @SerializedName(
            value = "userId",
            alternate = "userid"
    )
    private String userId;

    @SerializedName("PelbedexIds")
    private List<String> pelbedexIds;

    /**
     * The arguments run flag, user id, list, which is also the order that equals and hashCode
     * walk.
     */
    public FavouritePelbedexRequestBody(boolean favorite, String userId, List<String> pelbedexIds) {
        this.favorite = favorite;
        this.userId = userId;
        this.pelbedexIds = pelbedexIds;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FavouritePelbedexRequestBody)) return false;
        FavouritePelbedexRequestBody other = (FavouritePelbedexRequestBody) o;
        // The boolean is compared first, so two bodies that differ only in the flag return false
        // before any call to i_2.a.
        if (this.favorite != other.favorite) {
            return false;
        } else {
            if (!i_2.a(this.userId, other.userId)) {

                return false;
            } else {
                if (!i_2.a(this.pelbedexIds, other.pelbedexIds)) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result;
        int result1;

        // The flag contributes 1 when true and 0 when false before the multiply by 31.
        boolean flag = this.favorite;
        if (flag) {
            flag = true;
        }

        result = flag ? 1 : 0;
        int result2 = result * 31;
        result1 = (this.userId == null ? 0 : this.userId.hashCode());
        result2 += result1;
        // Worked example: true, a null userId and an empty list give (1*31+0)*31+1 = 962.
        result1 = result2 * 31;
        result = (this.pelbedexIds).hashCode();
        result1 += result;
        return result1;
    }

    @Override
    public final String toString() {
        return "FavouritePelbedexRequestBody(favorite=" + this.favorite + ", userId=" + this.userId + ", pelbedexIds=" + this.pelbedexIds + ')';
    }
}
