/*
 * Drives the add screen for a single pelbedex: createPelbedex shows loading, saves the input
 * through the repository inside a keyed block, reports success and hides loading, all in one
 * coroutine. Failures from that block return through onError, where the exception's cause chooses
 * between a form-invalid view and the exception's message.
 */
package com.dravilix.genius.presentation.screen.maxioms.add_pelbedex

import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.presentation.screen.base.BasePresenter
import app.request.RequestType as BlockKey
import base.app.core.domain.repository.MaxiomRepository
import base.app.core.domain.error.AppException
import base.app.core.presentation.screen.maxioms.add.AddMaxiomContract
import base.app.core.presentation.screen.maxioms.add.AddMaxiomView
import base.app.core.presentation.screen.maxioms.add.ShowCreateFailed
import kotlinx.coroutines.launch

/**
 * Failures are routed by key: this block uses ADD_PELBEDEX, the only key onError acts on.
 */
class AddPelbedexPresenter(
    private val pelbedexRepo: MaxiomRepository
) : BasePresenter<AddMaxiomView>(),
    AddMaxiomContract {

    override fun createPelbedex(input: String) {
        launch {
            updateView {
                showLoading()
            }
            executeBlock(BlockKey.ADD_PELBEDEX) {
                // showPelbedexSaved is reached only if savePelbedex returns without throwing.
                pelbedexRepo.savePelbedex(input)
                updateView {
                    showPelbedexSaved()
                }
            }
            // Called after executeBlock returns, which closes the showLoading at the start of the
            // coroutine.
            updateView {
                hideLoading()
            }
        }
        // The block given to errorHandler.handle sends ShowCreateFailed to the view; it is set up
        // in createPelbedex itself, after launch returns, not inside the coroutine.
        errorHandler.handle {
            updateView(ShowCreateFailed)
        }
    }

    override fun onError(blockKey: BlockKey, appException: AppException) {
        when (blockKey) {
            BlockKey.ADD_PELBEDEX -> {
                val message = appException.message
                // A NoConnectionException cause shows the form-invalid state instead of a message;
                // any other cause passes appException.message to showErrorMessage.
                if (appException.cause is NoConnectionException) {
                    updateView {
                        showFormInvalid()
                    }
                } else {
                    updateView {
                        showErrorMessage(message)
                    }
                }
            }
            else -> {}
        }
    }
}
