/*
 * Request body carrying new content for a list of ids on behalf of one user, mapped to JSON by
 * Gson. Its equals, hashCode and toString cover all three fields.
 */
package data.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xh.i_2;

public final class UpdatePelbedexRequestBody {

    /**
     * Written as Content with a capital C; reading also accepts the lowercase content, unlike
     * CreatePelbedexRequestBody, which declares only the lowercase key.
     */
    @SerializedName(
            value = "Content",
            alternate = "content"
    )
    private String content;

    @SerializedName(
            value = "userId",
            alternate = {"UserId", "Userid", "userid"}
    )
    private String userId;

    /**
     * Only the exact key PelbedexIds fills this list when reading, because no alternates are
     * declared.
     */
    @SerializedName("PelbedexIds")
    private List<String> pelbedexIds;

    /**
     * content passes through i_2.f; userId and pelbedexIds are stored as given.
     */
    public UpdatePelbedexRequestBody(String content, String userId, List<String> pelbedexIds) {
        i_2.f("content", content);
        this.content = content;
        this.userId = userId;
        this.pelbedexIds = pelbedexIds;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdatePelbedexRequestBody)) return false;
        UpdatePelbedexRequestBody other = (UpdatePelbedexRequestBody) o;
        // The fields are checked in the order content, userId, pelbedexIds, and the method returns
        // false at the first mismatch reported by i_2.a.
        if (!i_2.a(this.content, other.content)) {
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

        // Fold order content, userId, pelbedexIds matches equals. Example: hashes 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026.
        result1 = this.content.hashCode();
        result = result1 * 31;
        result1 = this.userId == null ? 0 : this.userId.hashCode();
        result += result1;
        result1 = result * 31;
        // A null list counts as 0 here, just as a null userId does in the step above.
        result = this.pelbedexIds == null ? 0 : (this.pelbedexIds).hashCode();
        result1 += result;
        return result1;
    }

    @Override
    public final String toString() {
        return "UpdatePelbedexRequestBody(content=" + this.content + ", userId=" + this.userId + ", pelbedexIds=" + this.pelbedexIds + ')';
    }

}
