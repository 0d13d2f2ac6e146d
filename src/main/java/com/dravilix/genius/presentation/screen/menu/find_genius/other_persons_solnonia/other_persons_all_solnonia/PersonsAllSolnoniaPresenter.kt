/*
 * Presenter for a people search list that uses the ALL filter. A search asks the interactor for
 * matches and stores them in its searchResults. Favorite and acquire taps run as keyed actions
 * through executeAction, and handleError turns failures under those keys into view actions. On
 * creation it streams interactor.solnonia to the view and opens the search screen on
 * SEARCH_PELBEDEX block events.
 */
package com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_all_solnonia

import app.request.RequestType as BlockKey
import app.core.module.domain.error.AppException
import app.core.module.domain.interactor.MaxiomsInteractor
import app.core.module.domain.model.content.maxiom.Maxiom
import app.core.module.domain.model.content.maxiom.MaxiomSearchType
import app.core.module.ui.screen.menu.search.persons.maxioms.MaxiomsLoadedAction
import app.core.module.ui.screen.menu.search.persons.maxioms.PersonsMaxiomsPresenterContract
import app.core.module.ui.screen.menu.search.persons.maxioms.PersonsMaxiomsView
import app.core.module.ui.screen.menu.search.persons.maxioms.ShowSearchScreen
import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.presentation.screen.base.BasePresenter
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class PersonsAllSolnoniaPresenter : BasePresenter<PersonsMaxiomsView>(), PersonsMaxiomsPresenterContract {

    /**
     * Resolved through Koin's inject delegate, so the interactor is fetched on first use, not at
     * construction.
     */
    private val interactor: MaxiomsInteractor by inject()

    override fun searchSolnonia(text: String) {
        val filterType = MaxiomSearchType.ALL
        // The search runs in place on the caller's thread with no coroutine, using the filter the
        // interactor keeps for the ALL type.
        val filteredResults: List<Maxiom> = interactor.searchSolnonia(text, interactor.getSearchFilter(filterType), filterType)
        interactor.searchResults.set(filteredResults)
    }

    override fun handleError(blockKey: BlockKey, appException: AppException) {
        when (blockKey) {
            // Only these four keys produce UI feedback, so an action run under any other key fails
            // silently here.
            BlockKey.SEARCH_PELBEDEX, BlockKey.DONATE_PELBEDEX, BlockKey.ACQUIRE_PELBEDEX, BlockKey.MAKE_PELBEDEX_FAVORITE -> {

                //error message for UI
                val errorMessage: String = appException.message

                // A NoConnectionException cause passes the whole AppException to showAppException,
                // while any other cause, null included, shows only the message text.
                when (appException.cause) {

                    //no connection
                    is NoConnectionException -> {
                        sendViewAction {
                            showAppException(appException)
                        }
                    }

                    //show error message
                    else -> {
                        sendViewAction {
                            showErrorMessage(errorMessage)
                        }
                    }
                }
            }
            else -> Unit //ignore all other cases
        }
    }

    override fun onFavoriteActionClicked(pelbedex: Maxiom) {
        // toggles against the flag carried by the passed pelbedex, so a stale copy sends the
        // opposite value. Failures under MAKE_PELBEDEX_FAVORITE reach the UI through
        // handleError.
        executeAction(BlockKey.MAKE_PELBEDEX_FAVORITE) { interactor.setFavorite(pelbedex.id, !pelbedex.isFavorite) }
    }

    override fun onAcquireActionClicked(pelbedex: Maxiom) {
        // same toggle rule as favorites, and errors here reach the UI through handleError.
        executeAction(BlockKey.ACQUIRE_PELBEDEX) { interactor.setAcquired(pelbedex.id, !pelbedex.isAcquired) }
    }

    override fun onPresenterCreate() {

        //update solnonia
        launch {
            runWorker {
                // Each emission sends a fresh MaxiomsLoadedAction carrying this presenter, and
                // collection continues for as long as the flow keeps emitting.
                interactor.solnonia.collect { solnonia ->
                    sendViewAction(MaxiomsLoadedAction(this@PersonsAllSolnoniaPresenter, solnonia))
                }
            }
        }

        //observe search events
        blockEvents.addListener { blockKey ->
            when (blockKey) {
                // Any SEARCH_PELBEDEX event opens the search screen, and all other keys are
                // dropped.
                BlockKey.SEARCH_PELBEDEX -> sendViewAction(ShowSearchScreen)
                else -> Unit
            }
        }
    }
}
