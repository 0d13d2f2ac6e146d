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
 * text, icons, visibility and clicks themselves.
 */
class AppToolbar(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    private val viewCache = HashMap<Int, View>()

    init {
        LayoutInflater.from(context).inflate(R.layout.view_app_toolbar, this, true)
        // The layout that places the toolbar may name its title, its action texts and its end
        // icon; a part it names is shown, the others stay as the screen sets them.
        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.AppToolbar)
        showText(R.id.title, attributes.getString(R.styleable.AppToolbar_toolbarTitle))
        showText(R.id.startActionTextView, attributes.getString(R.styleable.AppToolbar_startActionText))
        showText(R.id.endActionTextView, attributes.getString(R.styleable.AppToolbar_endActionText))
        val endIcon = attributes.getDrawable(R.styleable.AppToolbar_endActionIcon)
        if (endIcon != null) findViewById<ImageView>(R.id.endActionImageView)?.apply {
            setImageDrawable(endIcon)
            visibility = View.VISIBLE
        }
        attributes.recycle()
    }

    private fun showText(id: Int, text: String?) {
        if (text != null) findViewById<TextView>(id)?.apply {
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
