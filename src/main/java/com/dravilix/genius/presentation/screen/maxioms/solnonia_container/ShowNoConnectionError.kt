/*
 * Reusable view action for connection loss that shows the no-connection state, then hides the
 * loading indicator.
 */
package com.dravilix.genius.presentation.screen.maxioms.solnonia_container

import app.main.core.presentation.screen.maxioms.container.MaxiomsContainerView

internal object ShowNoConnectionError : (MaxiomsContainerView) -> Unit {
    override fun invoke(view: MaxiomsContainerView) {
        view.showNoConnection()
        view.hideLoading()
    }
}
