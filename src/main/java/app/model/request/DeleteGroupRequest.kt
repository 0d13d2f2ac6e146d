package app.model.request

import com.google.gson.annotations.SerializedName

/**
 * Body of GeniusMeterGroups/DeleteGroup.
 */
data class DeleteGroupRequest(
    @SerializedName("userId") val userId: String,
    @SerializedName("groupId") val groupId: String
)
