/*
 * Drives the accomplishments container screen by turning repository loads, refreshes and flow
 * updates into view actions that are handed to showView. onPresenterCreate starts three things: a
 * collector that wraps each store emission in a ShowAccomplishmentsAction, an initial load keyed
 * GET_ALL_ACCOMPLISHMENTS, and a sync collector under that same key. Failures arrive through
 * onErrorOccurred and onConnectionError, which choose an action by request key and by the
 * exception's cause.
 */
package com.dravilix.genius.presentation.screen.accomplishments.accomplishment_container

import com.dravilix.genius.data.exceptions.LowConnectionException
import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.presentation.screen.base.BasePresenter
import app.request.RequestType as BlockKey
import app.common.core.data.error.AppException
import app.common.core.data.repository.AccomplishmentCollector
import app.common.core.data.repository.AccomplishmentRepository
import app.common.core.presentation.screen.accomplishments.container.AccomplishmentsContainerContract
import app.common.core.presentation.screen.accomplishments.container.AccomplishmentsContainerView
import app.common.core.presentation.screen.accomplishments.container.ResetErrorAction
import app.common.core.presentation.screen.accomplishments.container.RetryConnectionAction
import app.common.core.presentation.network.NetworkManager
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AccomplishmentsContainerPresenter(
    private val accomplishmentRepo: AccomplishmentRepository,
    private val networkManager: NetworkManager
) : BasePresenter<AccomplishmentsContainerView>(), AccomplishmentsContainerContract {

    /**
     * GET_ALL failures show a message or the no-connection state, REFRESH failures may offer a
     * retry that calls refresh() again, and any other key is ignored.
     */
    override fun onErrorOccurred(blockKey: BlockKey, appException: AppException) {
        val msg = appException.message
        when (blockKey) {
            BlockKey.GET_ALL_ACCOMPLISHMENTS -> showView(ErrorMessageAction(appException, msg))
            BlockKey.REFRESH_ACCOMPLISHMENTS -> {
                fun retryAction(view: AccomplishmentsContainerView) {
                    if (appException.cause !is NoConnectionException) showView(RetryConnectionAction { refresh() })
                }
                // The local function is passed by reference as the view action, so its cause check
                // runs only when that action is invoked.
                showView(::retryAction)
            }
            else -> return
        }
    }

    override fun onConnectionError(exception: AppException) {
        // The two checks are independent, and a cause that matches neither type sends no action.
        if (exception.cause is NoConnectionException) showView(ConnectionErrorAction.NO_CONNECTION)
        if (exception.cause is LowConnectionException) showView(ConnectionErrorAction.LOW_CONNECTION)
    }

    override fun refresh() {
        launch {
            runBlock(BlockKey.REFRESH_ACCOMPLISHMENTS) { accomplishmentRepo.refreshAccomplishments() }
            // This comes after runBlock in the same coroutine, so it is sent only once that call
            // returns.
            showView(HideProgressOnRefreshAction)
        }
    }

    override fun onPresenterCreate() {
        launchSafely {
            accomplishmentRepo.accomplishmentsStore.flow.collect { resource ->
                showView(ShowAccomplishmentsAction(resource.data))
            }
        }
        launch {
            runBlock(BlockKey.GET_ALL_ACCOMPLISHMENTS) {
                // The count is read before the cache is cleared and reloaded, so the choice below
                // uses the earlier count; for example, a count of 0 while connected shows the
                // empty state.
                val count = accomplishmentRepo.accomplishmentCounter.count()
                accomplishmentRepo.cache.clear()
                accomplishmentRepo.loadAccomplishments()
                // When offline, neither the list nor the empty state is chosen here.
                showView { if (networkManager.isConnected) if (count > 0) showList() else showEmptyState() }
                accomplishmentRepo.refreshAccomplishments()
            }
            showView(HideProgressAction)
        }
        launchBlock(BlockKey.GET_ALL_ACCOMPLISHMENTS) {
            // This shares the GET_ALL_ACCOMPLISHMENTS key with the initial load, and each
            // syncSource value goes to an AccomplishmentCollector for the repository.
            accomplishmentRepo.syncSource.flow.collect(AccomplishmentCollector(accomplishmentRepo))
        }
        // Every blockStatus emission clears the error display.
        blockStatus().observe { showView(ResetErrorAction) }
    }

    override fun onPresenterResume() {
        // This is checked on each resume, so the screen follows connectivity changes between
        // visits.
        showView { if (networkManager.isConnected) showContainer() else showNoConnection() }
    }
}
