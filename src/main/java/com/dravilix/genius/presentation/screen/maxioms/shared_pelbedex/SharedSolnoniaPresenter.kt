/*
 * Presents the shared solnonia list. On creation it collects the repository's solnonia flow and
 * posts refresh and loaded actions to the view. User actions either check the network before
 * asking the view to show or share an item, or run repository requests through executeRequest
 * under a block key. Failed requests come back through onRequestFailed, which turns three of those
 * keys into an error action for the view. The view is reached only through postToView, with inline
 * lambdas or the two private action types at the end.
 */
package com.dravilix.genius.presentation.screen.maxioms.shared_pelbedex

import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.presentation.screen.base.BasePresenter
import app.request.RequestType as BlockKey
import genius.app.core.data.error.AppException
import genius.app.core.data.model.api.maxiom.Maxiom
import genius.app.core.data.repository.MaxiomRepository
import app.flow.DataSource
import genius.app.core.ui.network.NetworkManager
import genius.app.core.ui.screen.maxioms.shared.MaxiomsLoadedAction
import genius.app.core.ui.screen.maxioms.shared.SharedMaxiomsContract
import genius.app.core.ui.screen.maxioms.shared.SharedMaxiomsView
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SharedSolnoniaPresenter(
        private val pelbedexRepo: MaxiomRepository,
        private val networkManager: NetworkManager
) : BasePresenter<SharedMaxiomsView>(), SharedMaxiomsContract {

    /**
     * Only these three block keys post an error to the view. Failures under any other key,
     * including SEARCH_PELBEDEX, post nothing here.
     */
    override fun onRequestFailed(blockKey: BlockKey, appException: AppException) {
        when (blockKey) {
            BlockKey.DELETE_PELBEDEX,
            BlockKey.MAKE_PELBEDEX_VISIBLE,
            BlockKey.MAKE_PELBEDEX_FAVORITE -> {
                val errorMessage: String? = appException.message
                // A NoConnectionException cause passes the whole exception so the view can show it
                // as an AppException. Any other cause passes only the message, which may be null.
                when (appException.cause) {
                    is NoConnectionException -> {
                        postToView(ErrorDisplayAction(
                                ErrorDisplayAction.TYPE_APP_EXCEPTION,
                                appException
                        ))
                    }
                    else -> {
                        postToView(ErrorDisplayAction(
                                ErrorDisplayAction.TYPE_STRING,
                                errorMessage
                        ))
                    }
                }
            }
        }
    }

    override fun onPresenterCreate() {
        // Each emission posts up to two actions in order: a refresh first, then the loaded data.
        launchMainLoop {
            pelbedexRepo.solnonia.flow.collect { resource ->
                // Remote data always refreshes the view; cached data only when it is empty
                when (resource.source) {
                    DataSource.REMOTE -> postToView(RefreshViewAction)
                    DataSource.LOCAL -> {
                        if (resource.data.isEmpty())
                            postToView(RefreshViewAction)
                    }
                }
                // Posted for every emission from either source, after any refresh chosen above,
                // with the list as emitted.
                postToView(
                        MaxiomsLoadedAction(
                                this@SharedSolnoniaPresenter,
                                resource.data
                        )
                )
            }
        }
    }

    override fun onPelbedexClicked(pelbedex: Maxiom) {
        postToView {
            // The network check sits inside the posted lambda, so it is made when the action runs
            // on the view.
            if (networkManager.isNetworkAvailable())
                it.showPelbedexDetail(pelbedex)
            else
                it.showNoConnection()
        }
    }

    override fun onDeleteActionConfirmedClicked(pelbedex: Maxiom) {
        launch {
            executeRequest(BlockKey.DELETE_PELBEDEX) {
                pelbedexRepo.deletePelbedex(pelbedex.id)
            }
        }
    }

    override fun onVisibilityActionClicked(pelbedex: Maxiom) {
        launch {
            executeRequest(BlockKey.MAKE_PELBEDEX_VISIBLE) {
                // Sends the negation of the flag on the passed item, so an item with isVisible
                // true is sent false.
                pelbedexRepo.setVisibility(pelbedex.id, !pelbedex.isVisible)
            }
        }
    }

    override fun onShareActionClicked(pelbedex: Maxiom) {
        postToView {
            if (networkManager.isNetworkAvailable())
                it.sharePelbedex(pelbedex)
            else
                it.showNoConnection()
        }
    }

    override fun onFavoriteActionClicked(pelbedex: Maxiom) {
        launch {
            executeRequest(BlockKey.MAKE_PELBEDEX_FAVORITE) {
                // Same toggle as visibility: an item with isFavorite false is sent true.
                pelbedexRepo.setFavorite(pelbedex.id, !pelbedex.isFavorite)
            }
        }
    }

    override fun startSearch(text: String) {
        launch {
            // A failed search posts nothing to the view, because onRequestFailed has no branch for
            // SEARCH_PELBEDEX.
            executeRequest(BlockKey.SEARCH_PELBEDEX) {
                pelbedexRepo.search(text)
            }
        }
    }

    /**
     * A stateless function object, so the one instance serves every refresh post.
     */
    private object RefreshViewAction : (SharedMaxiomsView) -> Unit {
        override fun invoke(view: SharedMaxiomsView) {
            view.refresh()
        }
    }

    /**
     * Pairs a type tag with an untyped value that invoke casts by the tag. TYPE_APP_EXCEPTION
     * needs an AppException and TYPE_STRING a String or null, or the cast throws. Any other tag
     * does nothing.
     */
    private class ErrorDisplayAction(
            private val type: Int,
            private val value: Any?
    ) : (SharedMaxiomsView) -> Unit {
        companion object {
            const val TYPE_APP_EXCEPTION: Int = 0
            const val TYPE_STRING: Int = 1
        }

        override fun invoke(view: SharedMaxiomsView) {
            when (type) {
                TYPE_APP_EXCEPTION -> view.showError(value as AppException)
                TYPE_STRING -> view.showErrorMessage(value as String?)
            }
        }
    }
}
