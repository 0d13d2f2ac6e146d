/*
 * Reusable view action that hides the loading indicator after the presenter's refresh request
 * completes.
 */
package com.dravilix.genius.presentation.screen.maxioms.solnonia_container

import app.main.core.presentation.screen.maxioms.container.MaxiomsContainerView

internal object HideLoadingAfterRefresh : (MaxiomsContainerView) -> Unit {
    override fun invoke(view: MaxiomsContainerView) {
        view.hideLoading()
    }
}
