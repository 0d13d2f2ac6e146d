package com.dravilix.genius.presentation.screen.outcomes

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dravilix.genius.R
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar

/**
 * Fills the toolbar of an outcome screen: the title, and the start/end actions that screen has (a
 * text such as Cancel or Save, or the end "+" icon). Actions not given stay hidden.
 */
fun AppToolbar.setUpOutcomeToolbar(title: String, startText: String?, endText: String?, endIcon: Int) {
    (findViewCached(R.id.title) as TextView).text = title
    val startActionTextView = findViewCached(R.id.startActionTextView) as TextView
    startActionTextView.text = startText
    startActionTextView.visibility = if (startText == null) View.GONE else View.VISIBLE
    val endActionTextView = findViewCached(R.id.endActionTextView) as TextView
    endActionTextView.text = endText
    endActionTextView.visibility = if (endText == null) View.GONE else View.VISIBLE
    val endActionImageView = findViewCached(R.id.endActionImageView) as ImageView
    if (endIcon != 0) endActionImageView.setImageResource(endIcon)
    endActionImageView.visibility = if (endIcon == 0) View.GONE else View.VISIBLE
}
