/*
 * Presents the list of pelbedex items. On creation it collects the repository's source flow and
 * pushes every emitted list to the view. Search, favorite, delete and visibility actions run
 * through launchBlock under their own keys, while open and share are gated on a connectivity
 * check. The action methods push no data to the view themselves, so any new list reaches it only
 * through the collected flow. Failures come back to onError, which shows an error only for the
 * fetch, search and delete keys.
 */
package com.dravilix.genius.presentation.screen.maxioms.all_pelbedex

import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.presentation.screen.base.BasePresenter
import app.request.RequestType as BlockKey
import base.app.core.domain.repository.MaxiomRepository
import base.app.core.domain.error.AppException
import app.flow.DataSource
import base.app.core.domain.model.entity.maxiom.Maxiom
import base.app.core.presentation.screen.maxioms.all.AllMaxiomsContract
import base.app.core.presentation.screen.maxioms.all.AllMaxiomsView
import base.app.core.presentation.screen.maxioms.all.ShowMaxioms
import base.app.core.presentation.network.NetworkManager
import kotlinx.coroutines.flow.collect

class AllSolnoniaPresenter(
    private val pelbedexRepo: MaxiomRepository,
    private val networkManager: NetworkManager
) : BasePresenter<AllMaxiomsView>(),
    AllMaxiomsContract {

    override fun onPresenterCreate() {
        launchWithoutKey {
            // collect suspends for as long as the flow keeps emitting, so this coroutine stays
            // active for the life of the flow.
            pelbedexRepo.source.flow.collect { stuff ->
                // An empty result from the remote source means there are no solnonia at all
                if (stuff.source == DataSource.REMOTE && stuff.data.isEmpty()) {
                    updateView {
                        showEmptyState()
                    }
                }
                // Sent for every emission, including right after showEmptyState, so an empty
                // REMOTE list gives the view showEmptyState and then ShowMaxioms with an empty
                // list.
                updateView(ShowMaxioms(this@AllSolnoniaPresenter, stuff.data))
            }
        }
    }

    override fun onError(blockKey: BlockKey, appException: AppException) {
        when (blockKey) {
            // MAKE_PELBEDEX_FAVORITE and MAKE_PELBEDEX_VISIBLE are not listed, so their failures show
            // nothing.
            BlockKey.FETCH_ALL_SOLNONIA,
            BlockKey.SEARCH_PELBEDEX,
            BlockKey.DELETE_PELBEDEX -> {
                val errorMessage = appException.message
                // A NoConnectionException cause hands the whole exception to showConnectionError,
                // while other causes pass only its message to showError.
                if (appException.cause is NoConnectionException) {
                    updateView {
                        showConnectionError(appException)
                    }
                } else {
                    updateView {
                        showError(errorMessage)
                    }
                }
            }
            else -> {}
        }
    }

    override fun startSearch(text: String) {
        launchBlock(BlockKey.SEARCH_PELBEDEX) {
            pelbedexRepo.searchSolnonia(text)
        }
    }

    override fun onFavoriteActionClicked(pelbedex: Maxiom) {
        launchBlock(BlockKey.MAKE_PELBEDEX_FAVORITE) {
            // Sends the opposite of the item's current flag, so favorite true becomes
            // setFavorite(id, false); the item passed in is not changed here.
            pelbedexRepo.setFavorite(pelbedex.id, !pelbedex.favorite)
        }
    }

    override fun openPelbedex(pelbedex: Maxiom) {
        updateView {
            // The check runs inside the updateView block, and only a connected state opens the
            // details.
            if (networkManager.isConnected()) {
                openPelbedexDetails(pelbedex)
            } else {
                showNoConnection()
            }
        }
    }

    override fun onDeleteActionConfirmedClicked(pelbedex: Maxiom) {
        launchBlock(BlockKey.DELETE_PELBEDEX) {
            // A failed delete reaches onError under DELETE_PELBEDEX, and the removal shows up only
            // through the collected flow.
            pelbedexRepo.deletePelbedex(pelbedex.id)
        }
    }

    override fun onVisibilityActionClicked(pelbedex: Maxiom) {
        launchBlock(BlockKey.MAKE_PELBEDEX_VISIBLE) {
            // Toggles in the same way as favorite, using the item's current visible value.
            pelbedexRepo.setVisibility(pelbedex.id, !pelbedex.visible)
        }
    }

    override fun onShareActionClicked(pelbedex: Maxiom) {
        updateView {
            // Uses the same connectivity gate as openPelbedex, here for sharing.
            if (networkManager.isConnected()) {
                sharePelbedex(pelbedex)
            } else {
                showNoConnection()
            }
        }
    }
}
