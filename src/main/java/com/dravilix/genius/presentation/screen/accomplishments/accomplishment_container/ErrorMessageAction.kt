/*
 * Shows a failed load on the view: a NoConnectionException cause shows the no-connection state and
 * drops the message, while any other cause shows the given message as an error.
 */
package com.dravilix.genius.presentation.screen.accomplishments.accomplishment_container

import com.dravilix.genius.data.exceptions.NoConnectionException
import app.common.core.data.error.AppException
import app.common.core.presentation.screen.accomplishments.container.AccomplishmentsContainerView

class ErrorMessageAction(
    private val exception: AppException,
    private val message: String
): (AccomplishmentsContainerView) -> Unit {
    override fun invoke(view: AccomplishmentsContainerView) {
        if (exception.cause is NoConnectionException) view.showNoConnection()
        else view.showError(message)
    }
}
