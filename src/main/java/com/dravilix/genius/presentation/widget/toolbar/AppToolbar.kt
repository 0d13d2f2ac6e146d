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
 * The screens' top bar: a start action text, a title and an end action (text or image). Screens
 * reach its parts by id through findViewCached.
 */
class AppToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val viewCache = LinkedHashMap<Int, View>()

    init {
        LayoutInflater.from(context).inflate(R.layout.view_app_toolbar, this, true)
        // The layout that places the toolbar names its title, its action texts and its end icon;
        // a part it leaves out stays hidden.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.AppToolbar)
        showText(R.id.titleTextView, attributes.getString(R.styleable.AppToolbar_toolbarTitle))
        showText(R.id.startActionTextView, attributes.getString(R.styleable.AppToolbar_startActionText))
        showText(R.id.endActionTextView, attributes.getString(R.styleable.AppToolbar_endActionText))
        val endIcon = attributes.getDrawable(R.styleable.AppToolbar_endActionIcon)
        findViewById<ImageView>(R.id.endActionImageView)?.apply {
            setImageDrawable(endIcon)
            visibility = if (endIcon != null) View.VISIBLE else View.GONE
        }
        attributes.recycle()
    }

    private fun showText(id: Int, text: String?) {
        findViewById<TextView>(id)?.apply {
            this.text = text
            visibility = if (text != null) View.VISIBLE else View.GONE
        }
    }

    /** Looks a part up once and keeps it; a missing id gives null and is looked up again later. */
    fun findViewCached(id: Int): View? =
        viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
}
