/*
 * Edits an outcome's text. A click shows loading, then saves through the repository inside a block
 * keyed EDIT_OUTCOME, then hides loading. Errors reported for that key become a no-connection or a
 * generic error message on the view. The presenter keeps no state of its own, and every view
 * update goes through sendAction.
 */
package com.dravilix.genius.presentation.screen.outcomes.edit_outcome

import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.presentation.screen.base.BasePresenter
import app.request.RequestType as BlockKey
import app.shared.core.domain.repository.OutcomeRepository
import app.shared.core.domain.error.AppException
import app.shared.core.presentation.screen.outcomes.editoutcome.EditOutcomeContract
import app.shared.core.presentation.screen.outcomes.editoutcome.EditOutcomeView
import kotlinx.coroutines.launch

class EditOutcomePresenter(private val outcomeRepository: OutcomeRepository) :
    BasePresenter<EditOutcomeView>(), EditOutcomeContract {

    /**
     * Errors for any other key are ignored here. The wrapped cause, not the exception itself,
     * decides which of the two messages is shown.
     */
    override fun onBlockError(blockKey: BlockKey, appException: AppException) {
        if (blockKey == BlockKey.EDIT_OUTCOME) {
            val cause = appException.cause
            if (cause is NoConnectionException) {
                sendAction { showNoConnection() }
            } else {
                sendAction { showError(appException.message) }
            }
        }
    }

    override fun onEditActionClicked(outcomeId: String, outcomeText: String) {
        launch {
            sendAction { showLoading() }
            runBlock(key = BlockKey.EDIT_OUTCOME) {
                outcomeRepository.updateOutcome(outcomeId, outcomeText)
                sendAction { saveSucceeded() }
            }
            sendAction { hideLoading() }
        }.apply {
            getAuthErrors().addListener {
                sendAction { close() }
            }
        }
    }

}
