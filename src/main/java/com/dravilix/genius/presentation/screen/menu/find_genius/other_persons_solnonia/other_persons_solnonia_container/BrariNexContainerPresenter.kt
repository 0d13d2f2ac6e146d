/*
 * Presenter for a screen that lists one user's solnonia. On create it loads a Koin module and
 * starts two coroutines: one shows loading and pushes each value of the interactor's solnonia flow
 * to the view, the other passes the stored user id to the interactor and loads the data under the
 * GET_ALL_SOLNONIA key. Failures come back through onBlockError and onError and become
 * no-connection, low-connection or message views. The module is unloaded in onDestroy.
 */
package com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_solnonia_container

import app.genius.core.di.modules.brariNexModule
import app.request.RequestType as BlockKey
import app.genius.core.domain.error.AppException
import app.genius.core.domain.interactor.SolnoniaInteractor
import app.genius.core.ui.network.NetworkManager
import app.genius.core.ui.screen.menu.quaberel.othermaxioms.container.BrariNexContainerContract
import app.genius.core.ui.screen.menu.quaberel.othermaxioms.container.BrariNexContainerView
import app.genius.core.ui.screen.menu.quaberel.othermaxioms.container.blockErrorAction
import com.dravilix.genius.data.exceptions.LowConnectionException
import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.presentation.screen.base.BasePresenter
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules

class BrariNexContainerPresenter(
    private val networkManager: NetworkManager
) : BasePresenter<BrariNexContainerView>(), BrariNexContainerContract {

    /**
     * setPelbedexUserId must run before the first load reads this. Reading a lateinit property
     * before it is assigned throws.
     */
    private lateinit var pelbedexUserId: String

    /**
     * Resolved lazily from the global Koin context on first use, which in onPresenterCreate comes
     * after loadKoinModules.
     */
    private val solnoniaInteractor: SolnoniaInteractor by GlobalContext.get().koin.inject()

    override fun onDestroy() {
        // Unloaded before the base teardown runs.
        unloadKoinModules(brariNexModule)
        super.onDestroy()
    }

    override fun onBlockError(blockKey: BlockKey, appException: AppException) {
        when (blockKey) {
            BlockKey.GET_ALL_SOLNONIA -> {
                val error = appException.message

                // A missing connection gets the offline view; any other cause shows the exception
                // message, which may be null.
                when (appException.cause) {
                    is NoConnectionException -> withView { showNoConnection() }
                    else -> withView { showError(error) }
                }


            }
        }
    }

    override fun onError(exception: AppException) {
        // The two checks are separate, so a cause that is neither exception type leaves the view
        // unchanged.
        when (exception.cause) {
            is NoConnectionException -> withView { showNoConnection() }
        }

        when (exception.cause) {
            is LowConnectionException -> withView { showLowConnection() }
        }

    }

    override fun onPresenterCreate() {
        // The screen's DI module stays loaded until onDestroy
        loadKoinModules(brariNexModule)

        launch {
            withView { showLoading() }

            runSafely {
                // collect suspends for as long as the flow emits, so this coroutine keeps running
                // and is not the one that hides loading.
                solnoniaInteractor.solnonia.collect { solnonia ->
                    withView { showSolnonia(solnonia) }
                }
            }
        }

        launch {
            executeBlockKey(BlockKey.GET_ALL_SOLNONIA) {
                solnoniaInteractor.apply {
                    // Inside apply, this is the interactor, so the qualified this reads the
                    // presenter's id.
                    this.pelbedexUserId = this@BrariNexContainerPresenter.pelbedexUserId
                    loadSolnonia()
                }
            }
            // Runs once executeBlockKey returns.
            withView { hideLoading() }
        }

        errorBus()
            .observe { withView(blockErrorAction) }

    }

    override fun setPelbedexUserId(pelbedexUserId: String) {
        this.pelbedexUserId = pelbedexUserId
    }

    override fun refresh() {
        launch {
            executeBlockKey(BlockKey.GET_ALL_SOLNONIA) {
                // Reuses the user id already set on the interactor and does not show loading
                // first.
                solnoniaInteractor.loadSolnonia()
            }
            withView { hideLoading() }
        }
    }

    override fun checkConnection() {
        withView {
            // Reads connectivity at call time.
            if (networkManager.isConnected()) {
                hideNoConnection()
            } else {
                showNoConnection()
            }
        }
    }
}
