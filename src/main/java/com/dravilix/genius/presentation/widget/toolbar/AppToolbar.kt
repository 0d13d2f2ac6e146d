package com.dravilix.genius.presentation.widget.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dravilix.genius.R

/**
 * The screens' top bar: a title between a start action (text or icon) and up to two end actions
 * (text or icon, the second icon in its own card). Screens look its parts up by id and set their
 * text, icons, visibility and clicks themselves.
 */
class AppToolbar(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    private val viewCache = HashMap<Int, View>()

    init {
        LayoutInflater.from(context).inflate(R.layout.view_app_toolbar, this, true)
    }

    /** A part of the toolbar by id, kept after the first look-up; null when there is none. */
    fun findViewCached(id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }

    fun findCachedViewById(id: Int): View? = findViewCached(id)
}
