/*
 * Drives the explored accomplishments list. On creation it collects the repository's
 * accomplishments flow and pushes each emitted list to the view. Favorite, delete and search
 * actions run as keyed blocks against the same repository. Share and open actions reach the view
 * only when the network manager reports a connection. onError turns delete and search failures
 * into view messages.
 */
package com.dravilix.genius.presentation.screen.accomplishments.explored_accomplishments

import app.request.RequestType as BlockKey
import app.core.main.domain.error.AppException
import app.core.main.domain.model.entity.accomplishment.Accomplishment
import app.core.main.domain.repository.AccomplishmentRepository
import app.flow.DataSource
import app.core.main.presentation.network.NetworkManager
import app.core.main.presentation.screen.accomplishments.explored.ExploredAccomplishmentsContract
import app.core.main.presentation.screen.accomplishments.explored.ExploredAccomplishmentsView
import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.presentation.screen.base.BasePresenter
import kotlinx.coroutines.flow.collect

class ExploredAccomplishmentsPresenter(
    private val accomplishmentRepository: AccomplishmentRepository,
    private val networkManager: NetworkManager
) : BasePresenter<ExploredAccomplishmentsView>(), ExploredAccomplishmentsContract {

    override fun onPresenterCreate() {
        this.launchCoroutine {
            accomplishmentRepository.accomplishmentsSource.flow.collect { resource ->
                if (resource.source == DataSource.REMOTE && resource.data.isEmpty()) {
                    runOnView { showEmptyList() }
                }

                val list = resource.data
                runOnView { showList(list) }
            }
        }
    }

    override fun onFavoriteActionClicked(accomplishment: Accomplishment) {
        this.execute(BlockKey.MAKE_ACCOMPLISHMENT_FAVORITE) {
            // This sends the inverse of the current flag: an item with isFavorite true is set to
            // false, and one with false is set to true.
            accomplishmentRepository.setAccomplishmentFavorite(
                accomplishment.id,
                !accomplishment.isFavorite
            )
        }
    }

    override fun onDeleteActionConfirmedClicked(accomplishment: Accomplishment) {
        this.execute(BlockKey.DELETE_ACCOMPLISHMENT) {
            accomplishmentRepository.deleteAccomplishment(accomplishment.id)
        }
    }

    override fun onShareActionClicked(accomplishment: Accomplishment) {
        runOnView {
            if (networkManager.isNetworkAvailable()) {
                shareAccomplishment(accomplishment)
            } else {
                showNoConnection()
            }
        }
    }

    override fun onAccomplishmentClicked(accomplishment: Accomplishment) {
        runOnView {
            if (networkManager.isNetworkAvailable()) {
                openAccomplishment(accomplishment)
            } else {
                showNoConnection()
            }
        }
    }

    override fun onError(blockKey: BlockKey, appException: AppException) {
        // Only DELETE_ACCOMPLISHMENT and SEARCH_ACCOMPLISHMENT have a branch. Errors under other
        // keys, such as MAKE_ACCOMPLISHMENT_FAVORITE, cause no view call here.
        when (blockKey) {
            BlockKey.DELETE_ACCOMPLISHMENT,
            BlockKey.SEARCH_ACCOMPLISHMENT -> {
                val exceptionId = appException.id
                runOnView {
                    if (appException.throwable is NoConnectionException) {
                        // Unlike the edit presenter, the no-connection case passes the whole
                        // AppException to the view, not just its id.
                        showNoConnectionError(appException)
                    } else {
                        showError(exceptionId)
                    }
                }
            }
        }
    }

    override fun startSearch(text: String) {
        // The return value is not used here. showList is called only by the flow collector in
        // onPresenterCreate.
        this.execute(BlockKey.SEARCH_ACCOMPLISHMENT) {
            accomplishmentRepository.searchAccomplishments(text)
        }
    }

}
