package app.model.request

import com.google.gson.annotations.SerializedName

/**
 * Body of GeniusMeterSurvey/CloseSurvey.
 */
data class CloseSurveyRequest(
    @SerializedName("userId") val userId: String,
    @SerializedName("groupId") val groupId: String,
    @SerializedName("surveyId") val surveyId: String
)
