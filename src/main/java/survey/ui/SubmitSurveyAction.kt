package survey.ui

import app.model.request.SurveyAnswerRequestBody

class SubmitSurveyAction (
    val viewModel: TakeSurveyViewModel,
    val answers: Map<String, Int>,
    val surveyId: String,
) {
    suspend operator fun invoke() {
        viewModel.state.value = SurveyViewState.LoadingState

        val typedAnswers = mutableListOf<SurveyAnswerRequestBody>()
        // One request body per answered key, keeping its value.
        answers.forEach { typedAnswers.add(SurveyAnswerRequestBody(it.key, it.value))  }

        viewModel.surveyRepo.submitSurvey(surveyId, typedAnswers)

        // Mean answer value, e.g. answers 3, 4 and 5 give 12 / 3 = 4.0. An empty map gives 0f / 0,
        // which is NaN.
        val score: Float = answers.values.sum().toFloat() / answers.size
        viewModel.state.value = SurveyViewState.FinishedState(score)
    }
}
