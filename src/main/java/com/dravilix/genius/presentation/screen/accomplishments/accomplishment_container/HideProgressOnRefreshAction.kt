/*
 * Hides the view's progress indicator, and the presenter sends it after each refresh block,
 * separately from the initial-load action.
 */
package com.dravilix.genius.presentation.screen.accomplishments.accomplishment_container

import app.common.core.presentation.screen.accomplishments.container.AccomplishmentsContainerView

object HideProgressOnRefreshAction: (AccomplishmentsContainerView) -> Unit {
    override fun invoke(view: AccomplishmentsContainerView) {
        view.hideProgress()
    }
}
