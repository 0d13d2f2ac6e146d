/*
 * Passes one map of accomplishments to the view, and the presenter builds one for each store
 * emission from that resource's data.
 */
package com.dravilix.genius.presentation.screen.accomplishments.accomplishment_container

import app.common.core.presentation.screen.accomplishments.container.AccomplishmentsContainerView

class ShowAccomplishmentsAction(
    private val accomplishments: Map<*, *>
): (AccomplishmentsContainerView) -> Unit {
    override fun invoke(view: AccomplishmentsContainerView) {
        view.showAccomplishments(accomplishments)
    }
}
