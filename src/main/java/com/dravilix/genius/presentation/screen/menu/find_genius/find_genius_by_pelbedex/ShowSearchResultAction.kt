/*
 * Turns a failed search into view calls, chosen by the exception's cause. A NoConnectionException
 * shows the error and offline states. Any other cause shows a search error for the query and then
 * the general error.
 */
package com.dravilix.genius.presentation.screen.menu.find_genius.find_genius_by_pelbedex

import app.genius.core.domain.error.AppException
import app.genius.core.ui.screen.menu.quaberel.pelbedex.QuabeRelView
import com.dravilix.genius.data.exceptions.NoConnectionException

class ShowSearchResultAction(private val exception: AppException, private val query: String) : (QuabeRelView) -> Unit {

    override fun invoke(view: QuabeRelView) {
        if(exception.cause is NoConnectionException){
            view.showErrorState(exception)
            // Search is disabled around showOffline and enabled again right after, so it ends
            // enabled.
            view.setSearchEnabled(false)
            view.showOffline()
            view.setSearchEnabled(true)
        }else{
            view.showSearchError(query)
            view.showError()
        }
    }
}
