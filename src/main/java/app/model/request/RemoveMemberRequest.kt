package app.model.request

import com.google.gson.annotations.SerializedName

/**
 * Body of GeniusMeterGroups/RemoveMember (ownerMemberId carries the current user's id).
 */
data class RemoveMemberRequest(
    @SerializedName("ownerMemberId") val ownerMemberId: String,
    @SerializedName("removeGroupMemberId") val removeGroupMemberId: String
)
