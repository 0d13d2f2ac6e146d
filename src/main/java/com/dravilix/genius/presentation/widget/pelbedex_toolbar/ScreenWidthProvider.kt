/*
 * Returns the default display's width in pixels from the window manager, or 0 when the manager or
 * the display is unavailable.
 */
package com.dravilix.genius.presentation.widget.pelbedex_toolbar

import android.content.Context
import android.view.WindowManager
import androidx.core.content.ContextCompat

class ScreenWidthProvider(private val context: Context) : () -> Int {
    override fun invoke(): Int {
        val windowManager = ContextCompat.getSystemService(context, WindowManager::class.java)

        return windowManager?.defaultDisplay?.width ?: 0
    }
}
