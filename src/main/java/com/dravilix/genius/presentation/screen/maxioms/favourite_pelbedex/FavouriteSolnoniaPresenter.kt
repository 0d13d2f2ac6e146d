/*
 * Presenter for a favourites list screen that acts on rows of Maxiom2 items. When the presenter is
 * created, it collects the repository store's flow and pushes each emission to the view as a list
 * action. Row actions run repository calls through launchWithBlockKey, each with its own request
 * key. onError uses that key's ordinal to decide whether to show an error. Info and share check
 * connectivity at click time and call no repository.
 */
package com.dravilix.genius.presentation.screen.maxioms.favourite_pelbedex

import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.presentation.screen.base.BasePresenter
import app.request.RequestType as BlockKey
import app.core.main.data.error.AppException
import app.core.main.data.model.content.maxiom.Maxiom2
import app.core.main.data.repository.MaxiomRepository
import app.flow.DataSource
import app.core.main.presentation.network.NetworkManager
import app.core.main.presentation.screen.maxioms.favourite.FavouriteMaxiomsContract
import app.core.main.presentation.screen.maxioms.favourite.FavouriteMaxiomsView
import app.core.main.presentation.screen.maxioms.favourite.MaxiomListAction
import kotlinx.coroutines.flow.collect

class FavouriteSolnoniaPresenter(
    private val pelbedexRepository: MaxiomRepository,
    private val networkManager: NetworkManager
) : BasePresenter<FavouriteMaxiomsView>(), FavouriteMaxiomsContract {
    override fun onError(blockKey: BlockKey, appException: AppException) {
        // ordinals of the block keys whose errors are shown on this screen
        when (blockKey.ordinal) {
            // Errors for any other ordinal are dropped without reaching the view.
            10, 11, 12, 14 -> {
                val message = appException.message
                // A connection failure passes the whole exception to its own view method, while
                // other errors pass only the message text.
                if (appException.cause is NoConnectionException) {
                    updateView { showNoConnectionError(appException) }
                } else {
                    updateView { showErrorMessage(message) }
                }
            }
        }
    }

    /**
     * The new value is the negation of the flag on the clicked item, so it flips whatever state
     * that item held when clicked.
     */
    override fun onAcquiredActionClicked(pelbedex: Maxiom2) = launchWithBlockKey(BlockKey.ACQUIRE_PELBEDEX) {
        pelbedexRepository.setAcquired(pelbedex.id, !pelbedex.isAcquired)
    }

    override fun startSearch(text: String) = launchWithBlockKey(BlockKey.SEARCH_PELBEDEX) {
        pelbedexRepository.searchSolnonia(text)
    }

    override fun onFavoriteActionClicked(pelbedex: Maxiom2) = launchWithBlockKey(BlockKey.MAKE_PELBEDEX_FAVORITE) {
        pelbedexRepository.setFavourite(pelbedex.id, !pelbedex.isFavourite)
    }

    override fun onPresenterCreate() = launchWithDefaultExceptionHandler {
        pelbedexRepository.solnoniaStore.flow.collect {
            // The empty state appears only when remote data is empty; an empty local emission does
            // not trigger it. Either way the list is still updated below.
            if (it.source == DataSource.REMOTE && it.data.isEmpty()) {
                updateView { showEmptyState() }
            }

            updateView(MaxiomListAction(this@FavouriteSolnoniaPresenter, it.data))
        }
    }

    /**
     * Connectivity is read inside the view update, so a click while offline shows the offline
     * message instead of the info.
     */
    override fun onInfoActionClicked(pelbedex: Maxiom2) = updateView {
        if (networkManager.isConnected()) {
            showPelbedexInfo(pelbedex)
        } else {
            showOfflineMessage()
        }
    }

    override fun onDeleteActionConfirmedClicked(pelbedex: Maxiom2) = launchWithBlockKey(BlockKey.DELETE_PELBEDEX) {
        pelbedexRepository.deletePelbedex(pelbedex.id)
    }

    override fun onVisibilityActionClicked(pelbedex: Maxiom2) = launchWithBlockKey(BlockKey.MAKE_PELBEDEX_VISIBLE) {
        pelbedexRepository.setVisible(pelbedex.id, !pelbedex.isVisible)
    }

    override fun onShareActionClicked(pelbedex: Maxiom2) = updateView {
        if (networkManager.isConnected()) {
            sharePelbedex(pelbedex)
        } else {
            showOfflineMessage()
        }
    }
}
