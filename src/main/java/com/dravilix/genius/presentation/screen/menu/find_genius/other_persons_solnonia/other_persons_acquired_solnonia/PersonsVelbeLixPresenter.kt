/*
 * Presents a user's acquired maxioms and relays the user's actions on them. When the presenter is
 * created, it collects the interactor's solnonia flow and pushes each emitted list to the view,
 * along with the positions of items that are not available. It also listens for SEARCH_PELBEDEX
 * events. Search results go out through the interactor's searchResults. Favorite and acquire
 * toggles run as keyed actions, and their failures come back to onRequestFailed under the same
 * key.
 */
package com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_acquired_solnonia

import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.presentation.screen.base.BasePresenter
import app.request.RequestType as BlockKey
import genius.app.core.domain.entity.remote.maxiom.Maxiom
import genius.app.core.domain.entity.remote.maxiom.MaxiomSearchType
import genius.app.core.domain.exception.AppException
import genius.app.core.domain.interactor.MaxiomsInteractor
import genius.app.core.presentation.screen.menu.findgenius.otherpersons.acquired.MaxiomsLoadedAction
import genius.app.core.presentation.screen.menu.findgenius.otherpersons.acquired.PersonsAcquiredMaxiomsContract
import genius.app.core.presentation.screen.menu.findgenius.otherpersons.acquired.PersonsAcquiredMaxiomsView
import kotlinx.coroutines.flow.collect
import org.koin.core.component.inject

class PersonsVelbeLixPresenter: BasePresenter<PersonsAcquiredMaxiomsView>(), PersonsAcquiredMaxiomsContract {

    private val interactor: MaxiomsInteractor by inject()

    override fun searchAcquired(text: String) {
        val filtered = interactor.run {
            // Searches the full acquired list rather than the currently shown results, so each
            // query starts from every acquired pelbedex.
            searchSolnonia(text, getFullSolnonia(MaxiomSearchType.ACQUIRED), MaxiomSearchType.ACQUIRED)
        }
        // The filtered list goes out through the interactor's searchResults, not through a view
        // action from this presenter.
        interactor.searchResults.offer(filtered)
    }

    override fun onFavoriteActionClicked(pelbedex: Maxiom) {
        runAction(BlockKey.MAKE_PELBEDEX_FAVORITE) {
            // Sends the inverse of this clicked instance's flag; a failure comes back to
            // onRequestFailed under MAKE_PELBEDEX_FAVORITE.
            interactor.setFavorite(pelbedex.id, !pelbedex.isFavorite)
        }
    }

    override fun onAcquireActionClicked(pelbedex: Maxiom) {
        runAction(BlockKey.ACQUIRE_PELBEDEX) {
            // As with favorites, this sends the inverse of the clicked instance's isAcquired, so
            // the new value comes from the flag this Maxiom held when it was rendered.
            interactor.setAcquired(pelbedex.id, !pelbedex.isAcquired)
        }
    }

    override fun onPresenterCreate() {
        launchTask {
            interactor.solnonia.collect { solnonia ->
                // Positions of the solnonia whose flag is not set
                val ixroRa = solnonia.mapIndexed { index, pelbedex ->
                    pelbedex.isAvailable to index
                }.filterNot {
                    it.first
                }.map {
                    it.second
                }.toTypedArray()
                // Each emission posts a new action holding the whole list and its index array.
                postViewAction(MaxiomsLoadedAction(this@PersonsVelbeLixPresenter, solnonia, ixroRa))
            }
        }
        eventSource().subscribe { event ->
            when (event) {
                BlockKey.SEARCH_PELBEDEX -> {
                    // Only SEARCH_PELBEDEX events are handled; all other keys are ignored.
                    postViewAction { showSearch() }
                }
                else -> {}
            }
        }
    }

    override fun onRequestFailed(blockKey: BlockKey, appException: AppException) {
        when (blockKey) {
            BlockKey.ACQUIRE_PELBEDEX,
            BlockKey.MAKE_PELBEDEX_FAVORITE -> {
                appException.message.let { exceptionMessage ->
                    if (appException.cause is NoConnectionException) {
                        postViewAction { showError(appException) }
                    } else {
                        postViewAction {
                            showSearchResult(exceptionMessage)
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
