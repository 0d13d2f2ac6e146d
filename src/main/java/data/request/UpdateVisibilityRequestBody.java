/*
 * Request body setting visibility for a list of ids on behalf of one user, mapped to JSON by Gson
 * under the keys IsVisible, userId and pelbedexIds.
 */
package data.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import xh.i_2;

public final class UpdateVisibilityRequestBody {

    /**
     * This is a primitive boolean, so JSON that lacks IsVisible reads as false.
     */
    @SerializedName("IsVisible")
    private boolean visible;

    @SerializedName(
            value = "userId",
            alternate = {"UserId", "Userid", "userid"}
    )
    private String userId;

    /**
     * Key here is lowercase pelbedexIds, unlike PelbedexIds in the other bodies; the singular
     * alternates apply only when reading.
     */
    @SerializedName(
            value = "pelbedexIds",
            alternate = {"PelbedexId", "Maxiomid", "maxiomid"}
    )
    private List<String> pelbedexIds;

    /**
     * The constructor takes an ArrayList while the field is a List, so a caller holding another
     * List type must copy it first; the reference passed in is stored as it is.
     */
    public UpdateVisibilityRequestBody(boolean visible, String userId, ArrayList<String> pelbedexId) {
        this.visible = visible;
        this.userId = userId;
        this.pelbedexIds = pelbedexId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateVisibilityRequestBody)) return false;
        UpdateVisibilityRequestBody other = (UpdateVisibilityRequestBody) o;
        if (this.visible != other.visible) {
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

        boolean flag = this.visible;
        if (flag) {
            flag = true;
        }

        // Visible true contributes 1 and false contributes 0; true with a null userId and an empty
        // list folds to (1*31+0)*31+1 = 962, and false folds to 0*31*31+1 = 1.
        result = flag ? 1 : 0;
        int result2 = result * 31;
        result1 = (this.userId == null ? 0 : this.userId.hashCode());
        result2 += result1;
        result1 = result2 * 31;
        result = (this.pelbedexIds).hashCode();
        result1 += result;
        return result1;
    }

    @Override
    public final String toString() {
        // The list prints under the singular label pelbedexId.
        return "UpdateVisibilityRequestBody(isVisible=" + this.visible + ", userId=" + this.userId + ", pelbedexId=" + this.pelbedexIds + ')';
    }
}
