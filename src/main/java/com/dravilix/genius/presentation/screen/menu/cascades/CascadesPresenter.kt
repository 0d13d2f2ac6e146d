/*
 * Drives the cascades menu screen. On creation it collects the repository's cascade flow and sends
 * each emitted list to the view. A separate coroutine shows a loading indicator, runs the fetch
 * under the FETCH_CASCADES key and then hides the indicator. The fetch call's return value is
 * unused, so the view gets lists only from the collected flow. Block key events trigger a reload
 * action, and selecting a cascade opens it only when connected.
 */
package com.dravilix.genius.presentation.screen.menu.cascades

import app.request.RequestType as BlockKey
import app.genius.core.domain.error.AppException
import app.genius.core.domain.model.entity.cascade.Cascade
import app.genius.core.domain.repository.CascadeRepository
import app.genius.core.ui.network.NetworkManager
import app.genius.core.ui.screen.menu.cascades.CascadesContract
import app.genius.core.ui.screen.menu.cascades.CascadesLoadedAction
import app.genius.core.ui.screen.menu.cascades.CascadesView
import app.genius.core.ui.screen.menu.cascades.ReloadCascadesAction
import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.presentation.screen.base.BasePresenter
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CascadesPresenter(
    private val cascadeRepo: CascadeRepository,
    private val networkManager: NetworkManager
) : BasePresenter<CascadesView>(), CascadesContract {
    override fun onPresenterCreate() {
        launchSafely {
            // Each emission builds a CascadesLoadedAction from the list's data.
            cascadeRepo.cascades.flow.collect { list ->
                showView(CascadesLoadedAction(list.data))
            }
        }

        launch {
            showView(LoadingVisibilityAction.showLoading)
            runWithBlockKey(BlockKey.FETCH_CASCADES) {
                cascadeRepo.fetchCascades()
            }
            // Runs only after runWithBlockKey returns, so the indicator stays up for the whole
            // fetch.
            showView(LoadingVisibilityAction.hideLoading)
        }

        blockKeyEvents().subscribe {
            showView(ReloadCascadesAction.instance)
        }
    }


    override fun onError(blockKey: BlockKey, appException: AppException) {
        super.onError(blockKey, appException)
        // Base handling always runs first. Only keys with ordinal 41 go further, and a
        // NoConnectionException cause adds no error action.
        if (blockKey.ordinal != 41) return
        if (appException.cause !is NoConnectionException) {
            showView(ShowErrorAction.instance)
        }
    }

    override fun onCascadeSelected(cascade: Cascade) {
        showView {
            // The connectivity check runs inside the view lambda, not at the time of the call.
            if(networkManager.isConnected()){
                openCascade(cascade)
            }else{
                showOfflineError()
            }
        }
    }
}
