/*
 * Presenter for the outcomes screen that keeps the view in step with the repository's outcome
 * state and runs the loads that fill it. On creation it streams outcome state into the view,
 * clears the cache and fetches every outcome, then picks the content or empty view from a remote
 * count. Loads run as keyed blocks, so their failures come back through onBlockError, which reacts
 * per key.
 */
package com.dravilix.genius.presentation.screen.outcomes.outcome_container

import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.presentation.screen.base.BasePresenter
import app.request.RequestType as BlockKey
import app.module.core.data.error.AppException
import app.module.core.data.repository.OutcomeCollector
import app.module.core.data.repository.OutcomeRepository
import app.module.core.presentation.network.NetworkManager
import app.module.core.presentation.screen.outcomes.container.OutcomeContainerView
import app.module.core.presentation.screen.outcomes.container.OutcomeErrorHandler
import app.module.core.presentation.screen.outcomes.container.ShowDefault
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class OutcomeContainerPresenter(
    private val outcomeRepo: OutcomeRepository,
    private val networkManager: NetworkManager
) : BasePresenter<OutcomeContainerView>(), OutcomeErrorHandler {

    /**
     * Runs under REFRESH_OUTCOMES so its failures reach that branch of onBlockError; hideProgress
     * runs once executeBlock returns.
     */
    override fun refresh() {
        launch {
            executeBlock(BlockKey.REFRESH_OUTCOMES) { outcomeRepo.loadOutcomes() }
            updateView { hideProgress() }
        }
    }

    /**
     * Only switches the view to loading or offline; it starts no fetch itself.
     */
    override fun retry() {
        updateView {
            if (networkManager.isConnected()) showLoading()
            else showNoConnection()
        }
    }

    override fun onPresenterCreate() {
        launchCoroutine {
            outcomeRepo.outcomeState.flow.collect { state ->
                updateView { showOutcomeMap(state.data) }
            }
        }

        launch {
            executeBlock(BlockKey.GET_ALL_OUTCOMES) {
                val outcomeCount = outcomeRepo.remoteSource.fetchOutcomeCount()
                // The count is fetched before the cache is cleared, so if the count call throws,
                // the cache is left as it was.
                outcomeRepo.cache.clear() //clear cache
                outcomeRepo.fetchAllOutcomes()

                updateView {
                    // Only the connected case has a branch, so offline nothing changes here;
                    // connected with a count of 0 shows the empty view, and with 3 shows the list.
                    when {
                        networkManager.isConnected() -> {
                            if (outcomeCount > 0) showOutcomes()
                            else showEmpty()
                        }
                    }
                }

                outcomeRepo.loadOutcomes()
            }
            updateView { hideProgress() }
        }

        // The collector runs under the same key as the first load.
        runBlockKey(BlockKey.GET_ALL_OUTCOMES) {
            outcomeRepo.dataSource.outcomeFlow.collect(
                OutcomeCollector(outcomeRepo)
            )
        }

        blockActions().onBlock {
            updateView(ShowDefault.instance)
        }
    }

    override fun onBlockError(blockKey: BlockKey, appException: AppException) {
        when (blockKey) {
            BlockKey.GET_ALL_OUTCOMES -> {
                updateView {
                    when (appException.cause) {
                        is NoConnectionException -> showNoConnection()
                        else -> showError(appException.message)
                    }
                }
            }
            BlockKey.REFRESH_OUTCOMES -> {
                when (appException.cause) {
                    is NoConnectionException -> return
                    else -> updateView {
                        showError(appException.message)
                        hideProgress()
                    }
                }
            }
            else -> Unit
        }
    }

    override fun onError(exception: AppException) {
        // Any cause other than NoConnectionException has no branch, so nothing happens.
        when (exception.cause) {
            is NoConnectionException -> updateView {
                showNoConnection()
                hideProgress()
            }
        }
    }
}
