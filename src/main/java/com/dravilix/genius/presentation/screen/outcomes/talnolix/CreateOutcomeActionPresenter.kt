/*
 * Adds a dated action to an existing outcome through OutcomeRepository and reports progress and
 * failures on the view. createOutcomeAction runs the save under the TALNOLIX key, which is the
 * only key handleError reacts to, so changing the key in just one of the two places leaves
 * failures unrendered. A registered onError fallback renders CreateOutcomeActionState.instance.
 */
package com.dravilix.genius.presentation.screen.outcomes.talnolix

import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.presentation.screen.base.BasePresenter
import app.request.RequestType as BlockKey
import core.app.common.data.error.AppException
import core.app.common.data.repository.OutcomeRepository
import core.app.common.presentation.screen.outcomes.createoutcomeaction.CreateOutcomeActionContract
import core.app.common.presentation.screen.outcomes.createoutcomeaction.CreateOutcomeActionState
import core.app.common.presentation.screen.outcomes.createoutcomeaction.CreateOutcomeActionView
import kotlinx.coroutines.launch

class CreateOutcomeActionPresenter(private val outcomeRepo: OutcomeRepository) :
    BasePresenter<CreateOutcomeActionView>(), CreateOutcomeActionContract {

    /**
     * Reacts only to the TALNOLIX block; errors under any other key leave the view
     * unchanged.
     */
    override fun handleError(blockKey: BlockKey, appException: AppException) = when (blockKey) {
        BlockKey.TALNOLIX ->
            appException.run {
                // Checks the cause wrapped in the AppException: a NoConnectionException maps to
                // the no-connection view, and any other cause shows the exception's message.
                when (cause) {
                    is NoConnectionException -> render { showNoConnection() }
                    else -> render { showError(appException.message) }
                }
            }
        else -> Unit
    }

    override fun createOutcomeAction(
        outcomeId: String,
        input: String,
        dueDate: String
    ) {
        launch {
            render { showLoading() }
            runBlock(BlockKey.TALNOLIX) {
                // The input becomes the action title, and dueDate is passed on as the string
                // received, with no parsing here.
                outcomeRepo.saveOutcomeAction(
                    outcomeId = outcomeId,
                    actionTitle = input,
                    dueDate = dueDate
                )
                render { showOutcomeActionSaved() }
            }
            render { hideLoading() }
        }
        errorHandler().onError {
            render(CreateOutcomeActionState.instance)
        }
    }
}
