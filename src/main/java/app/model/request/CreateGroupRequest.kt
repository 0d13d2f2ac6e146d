package app.model.request

import com.google.gson.annotations.SerializedName

/**
 * Body of GeniusMeterGroups/CreateGroup.
 */
data class CreateGroupRequest(
    @SerializedName("userId") val userId: String,
    @SerializedName("groupName") val groupName: String,
    @SerializedName("projectName") val projectName: String,
    @SerializedName("outcome") val outcome: String
)
