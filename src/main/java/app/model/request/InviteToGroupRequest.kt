package app.model.request

import com.google.gson.annotations.SerializedName

/**
 * Body of GeniusMeterGroups/InviteToGroup.
 */
data class InviteToGroupRequest(
    @SerializedName("invitedUserId") val invitedUserId: String,
    @SerializedName("inviterMemberId") val inviterMemberId: String,
    @SerializedName("groupId") val groupId: String
)
