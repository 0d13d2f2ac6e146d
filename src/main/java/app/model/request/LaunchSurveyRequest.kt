package app.model.request

import com.google.gson.annotations.SerializedName

/**
 * Body of GeniusMeterSurvey/LaunchSurvey.
 */
data class LaunchSurveyRequest(
    @SerializedName("userId") val userId: String,
    @SerializedName("groupId") val groupId: String
)
