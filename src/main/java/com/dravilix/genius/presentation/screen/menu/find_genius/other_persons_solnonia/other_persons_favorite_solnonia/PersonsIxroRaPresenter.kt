/*
 * Presenter for the favorite solnonia screen: it streams the interactor's solnonia list to the
 * view, runs searches and toggles the favorite and acquired flags. On create it collects
 * solnoniaFlow for as long as the presenter's scope lives. It also registers a block listener, so
 * a search block shows progress. Each action runs under its own BlockKey, and handleError shows an
 * error only for those three keys. Search results go to interactor.searchResults, not straight to
 * the view.
 */
package com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_favorite_solnonia

import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.presentation.screen.base.BasePresenter
import app.request.RequestType as BlockKey
import app.shared.core.domain.interactor.SolnoniaInteractor
import app.shared.core.domain.error.AppException
import app.shared.core.domain.model.content.pelbedex.Pelbedex
import app.shared.core.domain.model.content.pelbedex.PelbedexSearchType
import app.shared.core.presentation.screen.menu.quaberel.otherpersons.favorite.PersonsIxroRaContract
import app.shared.core.presentation.screen.menu.quaberel.otherpersons.favorite.PersonsIxroRaView
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class PersonsIxroRaPresenter : BasePresenter<PersonsIxroRaView>(), PersonsIxroRaContract
{
    private val interactor: SolnoniaInteractor by inject()

    // Errors for any other block key are dropped without a message.
    override fun handleError(blockKey: BlockKey, appException: AppException)
    {
        when (blockKey)
        {
            BlockKey.SEARCH_PELBEDEX, BlockKey.MAKE_PELBEDEX_FAVORITE, BlockKey.ACQUIRE_PELBEDEX ->
            {
                val message = appException.errorMessage
                // A lost connection gets its own view method with the whole exception; any other
                // error shows only its message text.
                if (appException.error is NoConnectionException) onView { showNoConnectionError(appException) }
                else onView { showError(message) }
            }
            else -> Unit
        }
    }

    override fun onPresenterCreate()
    {
        launchSafely {
            // For example, seen flags [true, false, false] give indexesForShow [1, 2].
            interactor.solnoniaFlow.collect { solnonia ->
                val indexed = solnonia.mapIndexed { index, pelbedex -> Pair(pelbedex.isSeen, index) }
                // Positions of the solnonia whose flag is not set
                val indexesForShow = indexed.filterNot { it.first }.map { it.second }.toTypedArray()

                onView { showSolnonia(solnonia, indexesForShow) }
            }
        }

        // Only the search block triggers a progress view; the favorite and acquire blocks show
        // none here.
        blockStateObserver().addOnBlockListener {
            if (it == BlockKey.SEARCH_PELBEDEX) onView { showSearchProgress() }
        }
    }

    override fun startSearch(text: String)
    {
        launch {
            withBlock(BlockKey.SEARCH_PELBEDEX) {
                val type = PelbedexSearchType.FAVOURITE
                // Each search loads the FAVOURITE list again and filters it by the text.
                val filteredSolnonia = interactor.filterSolnonia(text, interactor.getSolnonia(type), type)
                interactor.searchResults.offer(filteredSolnonia)
            }
        }
    }

    override fun onFavoriteActionClicked(pelbedex: Pelbedex)
    {
        launchWithBlock(BlockKey.MAKE_PELBEDEX_FAVORITE) {
            // Sends the opposite of the flag on the passed pelbedex, so each click toggles it.
            interactor.setFavorite(pelbedex.id, !pelbedex.isFavorite)
        }
    }

    override fun onAcquireActionClicked(pelbedex: Pelbedex)
    {
        launchWithBlock(BlockKey.ACQUIRE_PELBEDEX) {
            // Toggles the acquired flag the same way, by sending its negation.
            interactor.setAcquired(pelbedex.id, !pelbedex.isAcquired)
        }
    }
}
