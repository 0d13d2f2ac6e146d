/*
 * Gson model of a group member or invitee: display name, avatar URL, two separate identifiers (id
 * and userId), and numeric role and status codes, all nullable and read through getters.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class GroupMember {

    @SerializedName("fullName")
    private String fullName = null;

    @SerializedName("avatarURL")
    private String avatarURL = null;

    @SerializedName("id")
    private String id = null;

    @SerializedName("userId")
    private String userId = null;

    /**
     * Boxed Integer, so a missing key stays null instead of becoming 0, and callers must check for
     * null before unboxing.
     */
    @SerializedName("memberRole")
    private Integer memberRole = null;

    @SerializedName("memberStatus")
    private Integer memberStatus = null;

    public final String getAvatarURL() {
        return this.avatarURL;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getId() {
        return this.id;
    }

    public final Integer getMemberRole() {
        return this.memberRole;
    }

    public final Integer getMemberStatus() {
        return this.memberStatus;
    }

    public final String getUserId() {
        return this.userId;
    }
}
