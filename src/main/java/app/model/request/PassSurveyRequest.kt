package app.model.request

import com.google.gson.annotations.SerializedName

/**
 * Body of GeniusMeterSurvey/PassSurvey: the member's answers to the survey's questions.
 */
data class PassSurveyRequest(
    @SerializedName("userId") val userId: String,
    @SerializedName("groupId") val groupId: String,
    @SerializedName("surveyId") val surveyId: String,
    @SerializedName("resultAnswers") val resultAnswers: List<SurveyAnswerRequestBody>
)
