/*
 * Gson model of one owner's name, avatar URL, company and user id. hashCode, toString and equals
 * all handle the four fields in the same order: fullName, avatarUrl, company, userId.
 */
package app.remote.model;

import com.google.gson.annotations.SerializedName;

import xh.i_2;

/**
 * Gson model of a pelbedex owner. Equality is by value over all four fields, and a null field equals
 * only null.
 */
public final class PelbedexUserResponse {

    @SerializedName("avatarURL")
    private String avatarUrl;

    @SerializedName("company")
    private String company;

    @SerializedName("fullName")
    private String fullName;

    @SerializedName("userId")
    private String userId;

    public PelbedexUserResponse() {

    }

    @Override
    public final int hashCode() {
        // Builds a 31-based hash. fullName and avatarUrl are folded in here, with null counting as
        // 0. company is combined through android.support.v4.media.a_2.a with the running value and
        // 31, and userId is added last, again with null as 0. For example, if every field is null,
        // the first two steps give 0.
        String str = this.fullName;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.avatarUrl;
        int hashCode2 = android.support.v4.media.a_2.a(this.company, (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31, 31);
        String str3 = this.userId;
        return hashCode2 + (str3 == null ? 0 : str3.hashCode());
    }

    @Override
    public final String toString() {
        // The text follows the same field order as equals. The userId value and the closing
        // parenthesis are added by the a_2.e call, which returns the result.
        StringBuilder stringBuilder = new StringBuilder("PelbedexUserResponse(fullName=");
        stringBuilder.append(this.fullName);
        stringBuilder.append(", avatarUrl=");
        stringBuilder.append(this.avatarUrl);
        stringBuilder.append(", company=");
        stringBuilder.append(this.company);
        stringBuilder.append(", userId=");
        return android.support.v4.media.a_2.e(stringBuilder, this.userId, ')');
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final String getCompany() {
        return this.company;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getUserId() {
        return this.userId;
    }

    /**
     * Compares fullName, avatarUrl, company and userId in turn. It returns false at the first pair
     * that i_2.a rejects, so later fields are not checked.
     */
    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof PelbedexUserResponse)) {
            return false;
        }
        PelbedexUserResponse pelbedexUserResponse = (PelbedexUserResponse)object;
        if(!i_2.a(this.fullName, pelbedexUserResponse.fullName)) {
            return false;
        }
        if(!i_2.a(this.avatarUrl, pelbedexUserResponse.avatarUrl)) {
            return false;
        }
        if(!i_2.a(this.company, pelbedexUserResponse.company)) {
            return false;
        }
        if(!i_2.a(this.userId, pelbedexUserResponse.userId)) {
            return false;
        }
        return true;
    }
}
