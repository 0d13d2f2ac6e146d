/*
 * A do-nothing default for the toolbar's expand-state callback; it ignores every state.
 */
package com.dravilix.genius.presentation.widget.pelbedex_toolbar

import presentation.pelbedex.toolbar.ToolbarExpandState

internal object ExpandStateNoOpListener : (ToolbarExpandState) -> Unit {
    override fun invoke(p1: ToolbarExpandState) = Unit
}
