/*
 * Presenter that shows the repository's acquired maxiom list and turns search, acquire and
 * favorite clicks into repository requests, each tagged with a request key. The view gets list
 * data only from the collector started in onPresenterCreate; the other methods just start
 * repository calls. When one of those calls fails, onRequestError is called with the same key.
 */
package com.dravilix.genius.presentation.screen.maxioms.acquired_pelbedex

import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.presentation.screen.base.BasePresenter
import app.request.RequestType as BlockKey
import genius.core.app.data.repository.MaxiomRepository
import genius.core.app.data.error.AppException
import app.flow.DataSource
import genius.core.app.data.model.entity.maxiom.Maxiom
import genius.core.app.presentation.screen.maxioms.acquired.AcquiredMaxiomsContract
import genius.core.app.presentation.screen.maxioms.acquired.AcquiredMaxiomsView
import genius.core.app.presentation.screen.maxioms.acquired.ShowMaxiomsAction
import genius.core.app.presentation.network.NetworkManager
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class VelbeLixPresenter (
    val pelbedexRepo: MaxiomRepository,
    val networkManager: NetworkManager
) : BasePresenter<AcquiredMaxiomsView>(), AcquiredMaxiomsContract {


    override fun onPresenterCreate() {
        launchWithErrors {
            // Every emission is passed to the view, even an empty one: after showEmpty, the empty
            // list still goes out through ShowMaxiomsAction. An empty list from a non-remote
            // source does not trigger the empty state.
            pelbedexRepo.solnonia.flow.collect {
                // Nothing acquired on the server side
                if (it.source == DataSource.REMOTE && it.data.isEmpty())
                    updateView { showEmpty() }
                updateView(ShowMaxiomsAction(this@VelbeLixPresenter, it.data))
            }
        }
    }

    override fun startSearch(text: String) {
        launch {
            // Each call starts its own coroutine, and a failure comes back under SEARCH_PELBEDEX.
            executeRequest(BlockKey.SEARCH_PELBEDEX) { pelbedexRepo.searchSolnonia(text) }
        }
    }

    override fun onRequestError(blockKey: BlockKey, appException: AppException) {
        when(blockKey) {
            // MAKE_PELBEDEX_FAVORITE is not listed here, so a failed favorite request leads to no
            // view update.
            BlockKey.SEARCH_PELBEDEX, BlockKey.ACQUIRE_PELBEDEX -> {
                val message = appException.message
                // Only a failure caused by NoConnectionException gets the full error display. Any
                // other failure shows just its message text.
                if(appException.cause is NoConnectionException) {
                    updateView { showError(appException) }
                } else updateView { showMessage(message) }
            }
        }
    }

    override fun onAcquireActionClicked(pelbedex: Maxiom) {
        launch {
            executeRequest(BlockKey.ACQUIRE_PELBEDEX) {
                // Sends the opposite of the current flag, so a click on an acquired pelbedex
                // un-acquires it.
                pelbedexRepo.acquirePelbedex(pelbedex.id, !pelbedex.isAcquired)
            }
        }
    }

    override fun onFavoriteActionClicked(pelbedex: Maxiom) {
        launch {
            executeRequest(BlockKey.MAKE_PELBEDEX_FAVORITE) {
                // This uses the same toggle as acquire: a pelbedex with isFavorite false is sent
                // true.
                pelbedexRepo.favoritePelbedex(pelbedex.id, !pelbedex.isFavorite)
            }
        }
    }
}
