package com.dravilix.genius.presentation.widget.tabView

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dravilix.genius.R

/**
 * A row of tabs, one title each with an optional count beside it. Tapping a tab selects it and
 * reports its position to the listener given to setTabs; the first tab starts selected.
 */
class TabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val titles = mutableListOf<String>()
    private val counts = mutableListOf<Int>()
    private val tabViews = mutableListOf<TextView>()
    private var onTabSelected: (Int) -> Unit = {}

    /** Position of the selected tab. */
    var selectedTabId = 0
        private set

    init {
        orientation = HORIZONTAL
    }

    /** Builds one tab per title; a tap on a tab that is not selected selects it. */
    fun setTabs(titles: List<String>, onTabSelected: (Int) -> Unit) {
        this.onTabSelected = onTabSelected
        this.titles.clear()
        this.titles.addAll(titles)
        counts.clear()
        titles.forEach { _ -> counts.add(0) }
        removeAllViews()
        tabViews.clear()
        titles.forEachIndexed { position, _ ->
            val tab = TextView(context).apply {
                gravity = Gravity.CENTER
                setPadding(0, PADDING, 0, PADDING)
                setOnClickListener { if (position != selectedTabId) selectTab(position) }
            }
            tabViews.add(tab)
            addView(tab, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        selectedTabId = 0
        updateTabs()
    }

    /** Sets the count shown beside the tab at this position. */
    fun updateTabCount(position: Int, count: Int) {
        if (position !in counts.indices) return
        counts[position] = count
        updateTabs()
    }

    /** Selects the first tab again and tells the listener, as after a tap on it. */
    fun resetSelection() {
        selectTab(0)
    }

    private fun selectTab(position: Int) {
        selectedTabId = position
        updateTabs()
        onTabSelected(position)
    }

    private fun updateTabs() {
        tabViews.forEachIndexed { position, tab ->
            tab.text = "${titles[position]} (${counts[position]})"
            val selected = position == selectedTabId
            tab.isSelected = selected
            tab.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
            tab.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (selected) R.color.tabSelectedTextColor else R.color.tabUnselectedTextColor
                )
            )
        }
    }

    private companion object {
        const val PADDING = 24
    }
}
