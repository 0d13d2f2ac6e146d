/*
 * Presenter for the solnonia container screen that loads, fetches and syncs items through the
 * repository and pushes the results to the view. On creation it observes the repository's solnonia
 * state flow, starts the load and sync requests, and hides loading on every block-key event.
 * Failures return through onRequestError, where the request's block key decides what the view
 * shows.
 */
package com.dravilix.genius.presentation.screen.maxioms.solnonia_container

import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.presentation.screen.base.BasePresenter
import app.request.RequestType as BlockKey
import app.main.core.domain.repository.MaxiomRepository
import app.main.core.domain.error.AppException
import app.main.core.presentation.screen.maxioms.container.HideLoading
import app.main.core.presentation.screen.maxioms.container.MaxiomsContainerContract
import app.main.core.presentation.screen.maxioms.container.MaxiomsContainerView
import app.main.core.presentation.network.NetworkManager
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SolnoniaContainerPresenter(
    private val pelbedexRepo: MaxiomRepository,
    private val networkManager: NetworkManager
) : BasePresenter<MaxiomsContainerView>(), MaxiomsContainerContract {

    override fun onRequestError(blockKey: BlockKey, appException: AppException) {
        val message = appException.userMessage
        when (blockKey) {
            BlockKey.REFRESH_SOLNONIA -> updateView {
                if (appException.cause is NoConnectionException)
                    showNoConnection()
                else showErrorMessage(message)
            }
            // If the initial load fails for lost connection, nothing is shown here.
            BlockKey.GET_ALL_SOLNONIA -> {
                // Only failures not caused by lost connection show the message and end loading for
                // the initial load.
                if (appException.cause !is NoConnectionException) updateView {
                    showErrorMessage(message)
                    hideLoading()
                }
            }
            else -> Unit
        }
    }

    override fun onNoConnectionError(exception: AppException) {
        if (exception.cause is NoConnectionException) {
            updateView(ShowNoConnectionError)
        }
    }

    override fun refresh() {
        launch {
            request(BlockKey.REFRESH_SOLNONIA) {
                pelbedexRepo.fetchSolnonia()
            }
            updateView(HideLoadingAfterRefresh)
        }
    }

    override fun onPresenterCreate() {
        launchTask {
            pelbedexRepo.solnoniaState.flow.collect { resource ->
                updateView {
                    showSolnonia(resource.data)
                }
            }
        }

        launch {
            request(BlockKey.GET_ALL_SOLNONIA) {
                pelbedexRepo.loadSolnonia()
                // The count is read after loadSolnonia, so it reflects the locally loaded items.
                val count = pelbedexRepo.pelbedexCounter.countSolnonia()
                updateView {
                    // The screen state is picked only while connected. For example, a count of 3
                    // shows content, 0 shows the empty state, and offline leaves the view
                    // unchanged.
                    if (networkManager.isConnected()) {
                        if (count > 0)
                            showContent() else showEmptyState()
                    }
                }
                // The network fetch runs only after the local load and screen choice, inside the
                // same GET_ALL_SOLNONIA request.
                pelbedexRepo.fetchSolnonia()
            }

            updateView(HideLoadingAfterCreate)
        }

        // Shares GET_ALL_SOLNONIA, so sync failures follow the initial-load error rules above.
        launchRequest(BlockKey.GET_ALL_SOLNONIA) {
            pelbedexRepo.syncSolnonia()
        }

        // Each emitted block-key event hides loading, whichever request it came from.
        blockKeyEvents().subscribe {
            updateView(HideLoading)
        }

    }

    /**
     * Retry only updates the view and starts no request here.
     */
    override fun onRetry() {
        updateView {
            if (networkManager.isConnected()) showLoading()
            else showNoConnection()
        }
    }
}
