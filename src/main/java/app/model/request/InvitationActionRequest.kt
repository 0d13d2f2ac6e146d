package app.model.request

import com.google.gson.annotations.SerializedName

/**
 * Body of GeniusMeterGroups/AcceptInvitation and DeclineInvitation.
 */
data class InvitationActionRequest(
    @SerializedName("invitedUserId") val invitedUserId: String,
    @SerializedName("inviterMemberId") val inviterMemberId: String
)
