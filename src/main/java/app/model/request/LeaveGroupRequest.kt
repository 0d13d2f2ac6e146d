package app.model.request

import com.google.gson.annotations.SerializedName

/**
 * Body of GeniusMeterGroups/LeaveGroup.
 */
data class LeaveGroupRequest(
    @SerializedName("invitedUserId") val invitedUserId: String,
    @SerializedName("groupMemberId") val groupMemberId: String
)
