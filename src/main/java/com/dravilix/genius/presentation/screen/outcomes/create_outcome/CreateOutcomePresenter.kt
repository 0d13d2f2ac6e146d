/*
 * Saves a new outcome from the user's text through OutcomeRepository and drives the view's
 * loading, success and error output. createOutcome runs the save in a block keyed ADD_OUTCOME, and
 * handleError maps failures under that same key to either a no-connection view or an error
 * message.
 */
package com.dravilix.genius.presentation.screen.outcomes.create_outcome

import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.presentation.screen.base.BasePresenter
import app.request.RequestType as BlockKey
import core.app.common.data.error.AppException
import core.app.common.data.repository.OutcomeRepository
import core.app.common.presentation.screen.outcomes.createoutcome.CreateOutcomeContract
import core.app.common.presentation.screen.outcomes.createoutcome.CreateOutcomeState
import core.app.common.presentation.screen.outcomes.createoutcome.CreateOutcomeView
import kotlinx.coroutines.launch

class CreateOutcomePresenter(private val outcomeRepo: OutcomeRepository) :
    BasePresenter<CreateOutcomeView>(), CreateOutcomeContract {

    override fun handleError(blockKey: BlockKey, appException: AppException) = when (blockKey) {
        BlockKey.ADD_OUTCOME ->
            appException.run {
                val message = this.message
                // Branches on the wrapped cause rather than on the AppException itself, so a
                // NoConnectionException gets its own view instead of the generic message.
                when (cause) {
                    is NoConnectionException -> render { showNoConnection() }
                    else -> render { showError(message) }
                }
            }
        else -> Unit
    }

    override fun createOutcome(input: String) {
        launch {
            render { showLoading() }
            runBlock(BlockKey.ADD_OUTCOME) {
                outcomeRepo.saveOutcome(input)
                render { showOutcomeSaved() }
            }
            // Hides loading after the ADD_OUTCOME block; showOutcomeSaved, inside the block,
            // renders only once saveOutcome has returned.
            render { hideLoading() }
        }
        // Registers a fallback that renders the shared CreateOutcomeState.instance when the error
        // handler reports an error.
        errorHandler().onError {
            render(CreateOutcomeState.instance)
        }
    }
}
