/*
 * A do-nothing default for the toolbar's search callback; it ignores both text and selection.
 */
package com.dravilix.genius.presentation.widget.pelbedex_toolbar

internal object SearchNoOpListener : (String, Int?) -> Unit {
    override fun invoke(p1: String, p2: Int?) = Unit
}
