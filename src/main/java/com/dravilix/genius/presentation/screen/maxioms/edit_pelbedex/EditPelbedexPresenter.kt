/*
 * Saves edited pelbedex text through the repository and turns the outcome into view actions. A
 * click launches a coroutine that shows progress, runs the update under the EDIT_PELBEDEX key,
 * sends showSaved on success, then hides progress; onError handles failures reported for that key.
 */
package com.dravilix.genius.presentation.screen.maxioms.edit_pelbedex

import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.presentation.screen.base.BasePresenter
import app.request.RequestType as BlockKey
import genius.core.app.domain.error.AppException
import genius.core.app.domain.repository.MaxiomRepository
import genius.core.app.ui.screen.maxioms.edit.DismissErrorAction
import genius.core.app.ui.screen.maxioms.edit.EditMaxiomPresenterContract
import genius.core.app.ui.screen.maxioms.edit.EditMaxiomView
import kotlinx.coroutines.launch

class EditPelbedexPresenter(val pelbedexRepo: MaxiomRepository) : BasePresenter<EditMaxiomView>(), EditMaxiomPresenterContract {
    override fun onError(blockKey: BlockKey, appException: AppException) {
        when (blockKey) {
            BlockKey.EDIT_PELBEDEX -> {
                val errorMessage = appException.message
                // A failure caused by NoConnectionException closes the screen with dismiss; any
                // other cause shows the exception's message.
                if (appException.cause is NoConnectionException) {
                    sendAction { dismiss() }
                } else {
                    sendAction { showError(errorMessage) }
                }
            }
        }
    }

    override fun onEditActionClicked(pelbedexId: String, pelbedexText: String) {
        launch {
            sendAction { showProgress() }

            runWithBlockKey(BlockKey.EDIT_PELBEDEX) {
                pelbedexRepo.updatePelbedex(pelbedexId, pelbedexText)

                // Reached only when updatePelbedex returns without throwing.
                sendAction { showSaved() }
            }

            sendAction { hideProgress() }
        }
        // Runs as soon as launch returns, without waiting for the update, and sets the listener
        // again on every click so errors send DismissErrorAction.
        errorHandler().setListener { sendAction(DismissErrorAction) }
    }
}
