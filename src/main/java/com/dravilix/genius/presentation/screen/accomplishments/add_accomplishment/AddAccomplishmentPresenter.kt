/*
 * Drives the add-accomplishment screen: createAccomplishment hides the form, saves the input
 * through the repository in a block keyed ADD_ACCOMPLISHMENT, shows the saved state and then shows
 * the form again. onError turns failures for that key into a view message.
 */
package com.dravilix.genius.presentation.screen.accomplishments.add_accomplishment

import app.request.RequestType as BlockKey
import app.core.common.data.error.AppException
import app.core.common.data.repository.AccomplishmentRepository
import app.core.common.presentation.screen.accomplishments.add.AddAccomplishmentContract
import app.core.common.presentation.screen.accomplishments.add.AddAccomplishmentView
import com.dravilix.genius.presentation.screen.base.BasePresenter
import kotlinx.coroutines.launch

internal class AddAccomplishmentPresenter(
    private val accomplishmentRepo: AccomplishmentRepository
) : BasePresenter<AddAccomplishmentView>(), AddAccomplishmentContract {

    /**
     * Makes sure the blockEvents subscription that closes the view is registered only once, on the
     * first createAccomplishment call, no matter how many times the user submits.
     */
    private var blockEventsSubscribed = false

    override fun onError(blockKey: BlockKey, appException: AppException) {
        when (blockKey) {
            BlockKey.ADD_ACCOMPLISHMENT -> {
                val message = appException.message
                runOnView { showMessage(message) }
            }
        }
    }

    override fun createAccomplishment(input: String) {
        launch {
            runOnView { hideForm() }
            executeSuspend(BlockKey.ADD_ACCOMPLISHMENT) {
                accomplishmentRepo.save(input)
                runOnView { showSaved() }
            }
            runOnView { showForm() }
        }
        if (!blockEventsSubscribed) {
            blockEventsSubscribed = true
            blockEvents().subscribe {
                runOnView { close() }
            }
        }
    }

}
