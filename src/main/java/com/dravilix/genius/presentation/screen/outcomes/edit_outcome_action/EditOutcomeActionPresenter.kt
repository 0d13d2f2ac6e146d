/*
 * Edits one action under a parent outcome, passing the parent id, action id, new text and due date
 * to the repository. The flow matches the outcome editor: show loading, run the update in a block
 * keyed EDIT_OUTCOME_ACTION, report success, then hide loading, while onBlockError maps failures
 * for that key to view messages.
 */
package com.dravilix.genius.presentation.screen.outcomes.edit_outcome_action

import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.presentation.screen.base.BasePresenter
import app.request.RequestType as BlockKey
import app.shared.core.domain.repository.OutcomeRepository
import app.shared.core.domain.error.AppException
import app.shared.core.presentation.screen.outcomes.editoutcomeaction.EditOutcomeActionContract
import app.shared.core.presentation.screen.outcomes.editoutcomeaction.EditOutcomeActionView
import kotlinx.coroutines.launch

class EditOutcomeActionPresenter(private val outcomeRepository: OutcomeRepository) :
    BasePresenter<EditOutcomeActionView>(), EditOutcomeActionContract {

    override fun onBlockError(blockKey: BlockKey, appException: AppException) {
        if (blockKey == BlockKey.EDIT_OUTCOME_ACTION) {
            val cause = appException.cause
            if (cause is NoConnectionException) {
                sendAction { showNoConnection() }
            } else {
                sendAction { showError(appException.message) }
            }
        }
    }


    override fun onEditActionClicked(
        parentOutcomeId: String,
        actionId: String,
        actionText: String,
        dueDate: String
    ) {
        launch {
            sendAction { showLoading() }
            runBlock(key = BlockKey.EDIT_OUTCOME_ACTION) {
                outcomeRepository.updateOutcomeAction(parentOutcomeId, actionId, actionText, dueDate)
                // This sits inside the block after the update call, so it is sent only when
                // updateOutcomeAction returns without throwing.
                sendAction { saveSucceeded() }
            }
            sendAction { hideLoading() }
        }.apply {
            // The listener closes the view and is registered as soon as launch returns, not after
            // the save completes.
            getAuthErrors().addListener { sendAction { close() } }
        }
    }

}
