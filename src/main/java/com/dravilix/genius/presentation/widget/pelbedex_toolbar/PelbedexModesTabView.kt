package com.dravilix.genius.presentation.widget.pelbedex_toolbar

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.dravilix.genius.R

/**
 * Row of mode tabs under the pelbedex toolbar. PelbedexToolbar adds one tab per mode, with the
 * tab's position as its id; a click (ModeItemClickListener) stores the tab's id in selectedTabId
 * and calls updateTabColors, which shows the selected tab's icon in full and the others dimmed.
 */
class PelbedexModesTabView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    @JvmField
    var selectedTabId = 0

    init {
        orientation = HORIZONTAL
    }

    fun updateTabColors() {
        for (i in 0 until childCount) {
            val tab = getChildAt(i)
            val selected = tab.id == selectedTabId
            tab.setBackgroundColor(ContextCompat.getColor(context, if (selected) R.color.pelbedexModeTabSelected else R.color.colorPrimary))
            tab.findViewById<ImageView>(R.id.tabImageView)?.alpha = if (selected) 1f else 0.5f
        }
    }
}
