/*
 * Maps a connection problem to view calls: the shared NO_CONNECTION instance shows the
 * no-connection state and hides progress, while LOW_CONNECTION only shows the low-connection
 * warning.
 */
package com.dravilix.genius.presentation.screen.accomplishments.accomplishment_container

import app.common.core.presentation.screen.accomplishments.container.AccomplishmentsContainerView

class ConnectionErrorAction(private val type: Int): (AccomplishmentsContainerView) -> Unit {
    override fun invoke(view: AccomplishmentsContainerView) {
        when(type) {
            0 -> { view.showNoConnection(); view.hideProgress() }
            1 -> view.showLowConnection()
            else -> throw NullPointerException()
        }
    }

    companion object {
        val NO_CONNECTION = ConnectionErrorAction(0)
        val LOW_CONNECTION = ConnectionErrorAction(1)
    }
}
