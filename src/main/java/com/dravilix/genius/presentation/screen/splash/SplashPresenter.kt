/*
 * Once the presenter is created, a background job waits for a network connection and then passes
 * the view the number of milliseconds it waited.
 */
package com.dravilix.genius.presentation.screen.splash

import com.dravilix.genius.presentation.screen.base.BasePresenter
import genius.app.core.domain.contract.splash.SplashPresenterContract
import genius.app.core.domain.contract.splash.SplashView
import genius.app.core.domain.network.ConnectionChecker

class SplashPresenter(
    private val connectionChecker: ConnectionChecker
) : BasePresenter<SplashView>(),
    SplashPresenterContract {

    override fun onPresenterCreate() {

        launch {
            val start = System.currentTimeMillis()
            connectionChecker.waitForConnection()
            // Wall-clock difference, e.g. start 1000 and connection at 3500 give 2500.
            val elapsed = System.currentTimeMillis() - start
            withView { showElapsedTime(elapsed) }
        }
    }

}
