/*
 * Submits survey answers, sending each integer answer as a float in its request body. It then
 * posts the mean answer value in a finished state.
 */
package survey.ui

import app.model.request.SurveyAnswerRequestBody

class SubmitSurveyAction (
    val viewModel: SurveyViewModel,
    val answers: Map<String, Int>,
    val surveyId: String,
) {
    suspend operator fun invoke() {
        viewModel.state.postValue(SurveyViewModel.SurveyViewState.LoadingState.INSTANCE)

        val typedAnswers = arrayListOf<SurveyAnswerRequestBody>()
        answers.forEach { typedAnswers.add(SurveyAnswerRequestBody(it.key, it.value.toFloat()))  }

        viewModel.groupRepo.passSurvey(surveyId, typedAnswers)

        // For example, answers of 3 and 4 give 7f / 2 = 3.5, and an empty map gives 0f / 0 = NaN.
        val score: Float = answers.values.sum().toFloat() / answers.size
        viewModel.state.postValue(SurveyViewModel.SurveyViewState.FinishedState(score))
    }
}
