/*
 * Supplies the collapsed toolbar height by applying dpToPx to 60 with this context.
 */
package com.dravilix.genius.presentation.widget.pelbedex_toolbar

import android.content.Context
import app.intent.dpToPx

class CollapsedHeightProvider(private val context: Context) : () -> Int {
    override fun invoke() = context dpToPx 60f
}
