package app.model.request

import com.google.gson.annotations.SerializedName

/**
 * Body of GeniusMeterGroups/ChangeMembersRole: ownerRole 1 owner, 2 member, -1 none.
 */
data class ChangeMembersRoleRequest(
    @SerializedName("ownerUserId") val ownerUserId: String,
    @SerializedName("ownerRole") val ownerRole: Int,
    @SerializedName("groupMemberId") val groupMemberId: String
)
