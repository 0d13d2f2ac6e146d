package com.dravilix.genius.presentation.widget.pelbedex_toolbar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.galvanex.PelbedexContent
import app.galvanex.PelbedexMode

/**
 * The text of one pelbedex row, one line per content entry in page order, drawn the way the
 * chosen mode asks: COLORED on the entry's first colour, UNCOLORED and HIDDEN without colours,
 * ACCESSIBILITY without colours but with the colour ids written after the text.
 */
class PelbedexBackgroundView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun showContents(mode: PelbedexMode, contents: List<PelbedexContent>) {
        removeAllViews()
        for (content in contents.sortedBy { it.orderInPage }) {
            val textView = TextView(context)
            val colors = content.colors ?: emptyList()
            textView.text = if (mode == PelbedexMode.ACCESSIBILITY && colors.isNotEmpty()) {
                content.content + " (" + colors.joinToString(", ") { it.colorId.toString() } + ")"
            } else {
                content.content
            }
            textView.setBackgroundColor(
                if (mode == PelbedexMode.COLORED && colors.isNotEmpty()) colors[0].color else Color.TRANSPARENT
            )
            addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }
}
