/*
 * Gson model of a group invitation that links the invited and inviting GroupMember to the Group2
 * it concerns, with the creation date left as the raw JSON string.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class Invitation {

    @SerializedName("invitedUser")
    private GroupMember invitedUser = null;

    @SerializedName("invitingUser")
    private GroupMember invitingUser = null;

    @SerializedName("group")
    private Group2 group = null;

    @SerializedName("createDate")
    private String createDate = null;

    public final String getCreateDate() {
        return this.createDate;
    }

    public final Group2 getGroup() {
        return this.group;
    }

    public final GroupMember getInvitedUser() {
        return this.invitedUser;
    }

    public final GroupMember getInvitingUser() {
        return this.invitingUser;
    }
}
