package com.dravilix.genius.presentation.widget.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.dravilix.genius.R

/**
 * The screens' top bar: a title between a start action (text or icon) and up to two end actions
 * (text or icon, the second icon in its own card). Screens look its parts up by id and set their
 * text, icons, visibility and clicks themselves; a layout can give the title, the start and end
 * texts and the start and end icons.
 */
class AppToolbar(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    private val viewCache = HashMap<Int, View>()

    init {
        LayoutInflater.from(context).inflate(R.layout.view_app_toolbar, this, true)
        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.AppToolbar)
        findViewById<TextView>(R.id.title)!!.text = attributes.getString(R.styleable.AppToolbar_appToolbarTitle)
        showText(R.id.startActionTextView, attributes.getString(R.styleable.AppToolbar_appToolbarStartText))
        showText(R.id.endActionTextView, attributes.getString(R.styleable.AppToolbar_appToolbarEndText))
        showIcon(R.id.startActionImageView, attributes.getResourceId(R.styleable.AppToolbar_appToolbarStartIcon, 0))
        showIcon(R.id.endActionImageView, attributes.getResourceId(R.styleable.AppToolbar_appToolbarEndIcon, 0))
        attributes.recycle()
    }

    private fun showIcon(id: Int, icon: Int) {
        if (icon != 0) findViewById<ImageView>(id)!!.apply {
            setImageResource(icon)
            visibility = View.VISIBLE
        }
    }

    private fun showText(id: Int, text: String?) {
        if (text != null) findViewById<TextView>(id)!!.apply {
            this.text = text
            visibility = View.VISIBLE
        }
    }

    /** A part of the toolbar by id, kept after the first look-up; null when there is none. */
    fun findViewCached(id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }

    fun findCachedViewById(id: Int): View? = findViewCached(id)
}
