/*
 * Reusable view action that hides the loading indicator after the presenter's initial load request
 * finishes.
 */
package com.dravilix.genius.presentation.screen.maxioms.solnonia_container

import app.main.core.presentation.screen.maxioms.container.MaxiomsContainerView

internal object HideLoadingAfterCreate : (MaxiomsContainerView) -> Unit {
    override fun invoke(view: MaxiomsContainerView) {
        view.hideLoading()
    }
}
