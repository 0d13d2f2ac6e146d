package com.dravilix.genius.presentation.widget.tabView

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dravilix.genius.R

/**
 * A row of equal tabs, each titled "Name (count)" once a count is set. Tapping a tab selects it and
 * tells the listener its position; the first tab starts selected.
 */
class TabView(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {

    private val titles = ArrayList<String>()
    private val tabViews = ArrayList<TextView>()
    private var onTabSelected: ((Int) -> Any?)? = null

    var selectedPosition = 0
        private set

    @JvmField
    var selectedColor = ContextCompat.getColor(context, R.color.colorPrimary)

    @JvmField
    var unselectedColor = ContextCompat.getColor(context, R.color.colorWhite)

    private var textColor: Int? = null
    private var showCounts = true

    init {
        orientation = HORIZONTAL
    }

    fun setTabs(tabs: List<String>, onTabSelected: (Int) -> Any?) {
        this.onTabSelected = onTabSelected
        removeAllViews()
        titles.clear()
        tabViews.clear()
        tabs.forEachIndexed { position, title ->
            val tab = TextView(context)
            tab.text = title
            tab.gravity = Gravity.CENTER
            tab.textSize = 14f
            tab.setPadding(8, 24, 8, 24)
            tab.setOnClickListener { select(position) }
            addView(tab, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            titles.add(title)
            tabViews.add(tab)
        }
        selectedPosition = 0
        updateColors()
    }

    fun updateTabCount(position: Int, count: Int) {
        if (showCounts && position in tabViews.indices) tabViews[position].text = "${titles[position]} ($count)"
    }

    /** Goes back to the first tab and tells the listener, as a tap on it would. */
    fun resetSelection() {
        select(0)
    }

    /** Tabs show their titles only, without counts. */
    fun hideTabCounts() {
        showCounts = false
        tabViews.forEachIndexed { position, tab -> tab.text = titles[position] }
    }

    /** One text colour for every tab, selected or not. */
    fun setTextColor(color: Int) {
        textColor = color
        updateColors()
    }

    private fun select(position: Int) {
        selectedPosition = position
        updateColors()
        onTabSelected?.invoke(position)
    }

    private fun updateColors() {
        tabViews.forEachIndexed { position, tab ->
            val selected = position == selectedPosition
            tab.setTextColor(textColor ?: ContextCompat.getColor(context, if (selected) R.color.colorWhite else R.color.textPrimary))
            tab.setBackgroundColor(if (selected) selectedColor else unselectedColor)
        }
    }
}
