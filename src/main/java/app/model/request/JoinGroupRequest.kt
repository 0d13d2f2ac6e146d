package app.model.request

import com.google.gson.annotations.SerializedName

/**
 * Body of GeniusMeterGroups/JoinToGroup: by an invitation, or by the group code when there is none.
 */
data class JoinGroupRequest(
    @SerializedName("invitedUserId") val invitedUserId: String,
    @SerializedName("invitationId") val invitationId: String?,
    @SerializedName("groupCode") val groupCode: String?,
    @SerializedName("usedGroupCode") val usedGroupCode: Boolean
)
