/*
 * Hosts a row of six image-button tabs, inflated from a layout, and keeps one of them selected. A
 * tap reaches onClick, which turns the tapped button's tag into an index for selectTab. selectTab
 * updates the selected flags and tints, stores the matching ContentItem in currentValue and,
 * unless told not to, passes it to onSelectedListener. A separate call shows or hides the group
 * badge.
 */
package com.dravilix.genius.presentation.widget.bottomNavigationView

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import com.dravilix.genius.R
import app.flow.ChartGroupResult
import tabs.HomeTab as ContentItem

class CustomBottomNavigationView(context: Context, attributeSet: AttributeSet?): LinearLayout(context, attributeSet), View.OnClickListener {

    /**
     * List order sets each tab's index, and selectTab also uses that index as the ContentItem
     * ordinal; the list can only be built after init has inflated the layout.
     */
    private val allViews by lazy {
        val views = mutableListOf<ImageButton>()
        views.add(findViewById<ImageButton>(R.id.dashboard)!!)
        views.add(findViewById<ImageButton>(R.id.accomplishments)!!)
        views.add(findViewById<ImageButton>(R.id.solnonia)!!)
        views.add(findViewById<ImageButton>(R.id.outcomes)!!)
        views.add(findViewById<ImageButton>(R.id.group)!!)
        views.add(findViewById<ImageButton>(R.id.menu)!!)
        views
    }

    var onSelectedListener: ((ContentItem) -> Unit)? = null

    var currentValue = ContentItem.DASHBOARD

    companion object {
        const val DEFAULT_TAB = 0
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.bottom_navigation_view, this, true)
        findViewById<ImageButton>(R.id.dashboard)!!.isSelected = true
        allViews.forEach {
            it.setColorFilter(Color.WHITE)
        }
        allViews.forEach {
            it.setOnClickListener(this)
        }
    }

    override fun onClick(view: View) {
        // Each button's tag must be a numeric string, otherwise the cast or toInt throws.
        val index = (view.tag as String).toInt()
        selectTab(index)
    }

    fun selectTab(index: Int, notify: Boolean = true) {
        // Every button is visited, so tapping the already selected tab just sets the same state
        // again and still notifies.
        allViews.forEachIndexed { position, view ->
            val isSelected = position == index
            view.isSelected = isSelected
            // The tab at index 4 drops its tint while selected
            if (isSelected && index == 4) {
                view.setColorFilter(Color.TRANSPARENT)
            } else {
                view.setColorFilter(Color.WHITE)
            }
        }
        // An index outside the enum's range throws here, after the buttons have already been
        // updated.
        currentValue = ContentItem.values()[index]
        if (notify) onSelectedListener?.invoke(currentValue)
    }

    /**
     * Shows the group tab's badge while the emitted state is true.
     */
    fun updateGroupBadge(state: ChartGroupResult<Boolean>) {
        findViewById<View>(R.id.badgeView)!!.visibility = if (state.value) View.VISIBLE else View.GONE
    }
}
