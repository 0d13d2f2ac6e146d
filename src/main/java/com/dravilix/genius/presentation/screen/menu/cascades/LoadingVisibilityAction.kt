/*
 * Wraps the view's show-loading and hide-loading calls as reusable function values for showView.
 * The companion exposes one shared instance of each and keeps the concrete object types private.
 */
package com.dravilix.genius.presentation.screen.menu.cascades

import app.genius.core.ui.screen.menu.cascades.CascadesView

sealed class LoadingVisibilityAction : (CascadesView) -> Unit {
    companion object {
        private object ShowLoading : LoadingVisibilityAction() {
            override fun invoke(view: CascadesView) {
                view.showLoading()
            }
        }
        val showLoading: LoadingVisibilityAction = ShowLoading
        private object HideLoading : LoadingVisibilityAction() {
            override fun invoke(view: CascadesView) {
                view.hideLoading()
            }
        }
        val hideLoading: LoadingVisibilityAction = HideLoading
    }
}
