/*
 * A single shared function value that tells a cascades view to show its error. The private
 * constructor makes the instance the only one.
 */
package com.dravilix.genius.presentation.screen.menu.cascades

import app.genius.core.ui.screen.menu.cascades.CascadesView

class ShowErrorAction private constructor() : (CascadesView) -> Unit {
    companion object {
        val instance = ShowErrorAction()
    }

    override fun invoke(view: CascadesView) {
        view.showError()
    }
}
