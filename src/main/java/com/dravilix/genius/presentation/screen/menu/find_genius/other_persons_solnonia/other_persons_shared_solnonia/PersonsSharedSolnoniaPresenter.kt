/*
 * Presents the shared Maxiom list and reacts to the user's actions on it. onPresenterCreate starts
 * collecting the interactor's solnoniaFlow into the view and listens for finished blocks. Search
 * text is filtered through the interactor. Acquire and favorite clicks run as keyed blocks.
 * Failures of the search and load blocks reach the view either as a no-connection error or as a
 * message.
 */
package com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_shared_solnonia

import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.presentation.screen.base.BasePresenter
import app.core.layer.domain.interactor.MaxiomsInteractor
import app.request.RequestType as BlockKey
import app.core.layer.domain.error.AppException
import app.core.layer.domain.model.entity.maxiom.Maxiom
import app.core.layer.domain.model.entity.maxiom.MaxiomSearchType
import app.core.layer.presentation.screen.menu.findgenius.otherpersons.shared.PersonsSharedMaxiomsContract
import app.core.layer.presentation.screen.menu.findgenius.otherpersons.shared.PersonsSharedMaxiomsView
import kotlinx.coroutines.flow.collect
import org.koin.core.component.inject

class PersonsSharedSolnoniaPresenter : BasePresenter<PersonsSharedMaxiomsView>(), PersonsSharedMaxiomsContract {

    private val interactor by inject<MaxiomsInteractor>()

    override fun onSearchQueryChanged(text: String) {
        // The SHARED search type is passed twice: once to choose which list to read and again to
        // filter it.
        val solnonia = interactor.filterSolnonia(text, interactor.getSolnonia(MaxiomSearchType.SHARED), MaxiomSearchType.SHARED)
        interactor.filteredSolnonia.k(solnonia)
    }

    override fun onBlockError(blockKey: BlockKey, appException: AppException) {
        // Only the search and load keys are handled, so acquire and favorite failures update
        // nothing here.
        when (blockKey) {
            BlockKey.SEARCH_PELBEDEX,
            BlockKey.LOAD_OTHER_SOLNONIA -> {
                val errorMessage = appException.errorMessage
                // The check is on the wrapped error, not on the AppException itself.
                if (appException.error is NoConnectionException) {
                    updateView { showNoConnectionError(appException) }
                } else {
                    updateView { showError(errorMessage) }
                }
            }
        }
    }

    override fun onAcquireActionClicked(pelbedex: Maxiom) {
        launchWithBlock(BlockKey.ACQUIRE_PELBEDEX) {
            // The new value is the negation of the flag on the clicked entity, so each click
            // toggles from the state that entity carries.
            interactor.setAcquired(pelbedex.id, !pelbedex.isAcquired)
        }
    }

    override fun onFavoriteActionClicked(pelbedex: Maxiom) {
        launchWithBlock(BlockKey.MAKE_PELBEDEX_FAVORITE) {
            interactor.setFavorite(pelbedex.id, !pelbedex.isFavorite)
        }
    }

    override fun onPresenterCreate() {
        launchCoroutine {
            // Each list emitted by the flow is pushed to the view for as long as this coroutine
            // runs.
            interactor.solnoniaFlow.collect {
                updateView { showSolnonia(it) }
            }
        }
        blockObserver().subscribe {
            // Only SEARCH_PELBEDEX ends the search state; other keys are ignored.
            if (it == BlockKey.SEARCH_PELBEDEX) {
                updateView { onSearchFinished() }
            }
        }
    }

}
