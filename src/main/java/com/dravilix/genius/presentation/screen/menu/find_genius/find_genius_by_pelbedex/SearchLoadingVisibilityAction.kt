/*
 * Function values that switch the search view's loading state. Showing loading first clears the
 * old results, while hiding only hides the indicator.
 */
package com.dravilix.genius.presentation.screen.menu.find_genius.find_genius_by_pelbedex

import app.genius.core.ui.screen.menu.quaberel.pelbedex.QuabeRelView

sealed class SearchLoadingVisibilityAction : (QuabeRelView) -> Unit {
    companion object {
        val showLoading = object : SearchLoadingVisibilityAction() {
            override fun invoke(view: QuabeRelView) {
                view.clearResults()
                view.showLoading()
            }
        }
        val hideLoading = object : SearchLoadingVisibilityAction() {
            override fun invoke(view: QuabeRelView) {
                view.hideLoading()
            }
        }
    }
}
