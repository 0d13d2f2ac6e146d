/*
 * Supplies the expanded toolbar height by applying dpToPx to 110 with this context.
 */
package com.dravilix.genius.presentation.widget.pelbedex_toolbar

import android.content.Context
import app.intent.dpToPx

class ExpandedHeightProvider(private val context: Context) : () -> Int {
    override fun invoke() = context dpToPx 110f
}
