/*
 * Holds the five string fields of a group update request, which Gson writes under the keys given
 * in each SerializedName, and gives it value equality, hashing and a readable form over all five
 * fields. Of the fields, only userId is left out of the constructor's Intrinsics.f calls, and only
 * userId is null-guarded in hashCode.
 */
package app.model.request;

import com.google.gson.annotations.SerializedName;

import xh.Intrinsics;

public final class UpdateGroupRequestBody {

    @SerializedName("UpdatedGroupId")
    private String updatedGroupId;
    /**
     * Note the key casing: this key and the next three are lower camel case, unlike
     * UpdatedGroupId.
     */
    @SerializedName("userId")
    private String userId;
    @SerializedName("groupName")
    private String groupName;
    @SerializedName("projectName")
    private String projectName;
    @SerializedName("outcome")
    private String outcome;

    public UpdateGroupRequestBody(String str, String str2, String str3, String str4, String str5) {
        Intrinsics.f("UpdatedGroupId", str);
        Intrinsics.f("groupName", str3);
        Intrinsics.f("projectName", str4);
        Intrinsics.f("outcome", str5);
        this.updatedGroupId = str;
        this.userId = str2;
        this.groupName = str3;
        this.projectName = str4;
        this.outcome = str5;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identical references skip the field checks and fall through to true.
        if (this != obj) {
            if (!(obj instanceof UpdateGroupRequestBody)) {
                return false;
            }
            UpdateGroupRequestBody updateGroupRequestBody = (UpdateGroupRequestBody) obj;
            if (!Intrinsics.areEqual(this.updatedGroupId, updateGroupRequestBody.updatedGroupId) || !Intrinsics.areEqual(this.userId, updateGroupRequestBody.userId) || !Intrinsics.areEqual(this.groupName, updateGroupRequestBody.groupName) || !Intrinsics.areEqual(this.projectName, updateGroupRequestBody.projectName) || !Intrinsics.areEqual(this.outcome, updateGroupRequestBody.outcome)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from updatedGroupId's hash times 31 plus userId's hash, or 0 when userId
        // is null; that value then passes through a_2.a with groupName and then projectName before
        // outcome's hash is added.
        return this.outcome.hashCode() + android.support.v4.media.a_2.a(this.projectName, android.support.v4.media.a_2.a(this.groupName, (this.updatedGroupId.hashCode() * 31 + (this.userId == null ? 0 : this.userId.hashCode())) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("UpdateGroupRequestBody(UpdatedGroupId=");
        builder.append(this.updatedGroupId);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", groupName=");
        builder.append(this.groupName);
        builder.append(", projectName=");
        builder.append(this.projectName);
        builder.append(", outcome=");
        return android.support.v4.media.a_2.e(builder, this.outcome, ')');
    }
}
