package com.dravilix.genius.presentation.widget.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dravilix.genius.R

/**
 * The screens' top bar: a title in the middle, a start action (text or icon, e.g. Cancel or back)
 * and end actions (text or icons, e.g. Save or +). The layout sets the title, texts and icons; an
 * action without text or icon stays hidden. Screens find the action views by id and set their
 * click listeners.
 */
class AppToolbar(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    private val viewCache = HashMap<Int, View>()

    init {
        View.inflate(context, R.layout.view_app_toolbar, this)
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.AppToolbar)
        findViewById<TextView>(R.id.title)!!.text = attributes.getString(R.styleable.AppToolbar_toolbarTitle)
        showText(R.id.startActionTextView, attributes.getString(R.styleable.AppToolbar_startActionText))
        showText(R.id.endActionTextView, attributes.getString(R.styleable.AppToolbar_endActionText))
        showIcon(R.id.startActionImageView, attributes.getResourceId(R.styleable.AppToolbar_startActionIcon, 0))
        showIcon(R.id.endActionImageView, attributes.getResourceId(R.styleable.AppToolbar_endActionIcon, 0))
        showIcon(R.id.secondEndActionImageView, attributes.getResourceId(R.styleable.AppToolbar_secondEndActionIcon, 0))
        findViewById<View>(R.id.secondEndActionImageViewContainer)!!.visibility =
            findViewById<View>(R.id.secondEndActionImageView)!!.visibility
        attributes.recycle()
    }

    private fun showText(id: Int, text: String?) {
        val textView = findViewById<TextView>(id)!!
        textView.text = text
        textView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun showIcon(id: Int, drawableId: Int) {
        val imageView = findViewById<ImageView>(id)!!
        if (drawableId != 0) imageView.setImageResource(drawableId)
        imageView.visibility = if (drawableId == 0) View.GONE else View.VISIBLE
    }

    /** A view of the toolbar by id, remembered after the first lookup; null if there is none. */
    fun findViewCached(id: Int): View? =
        viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }

    fun findCachedViewById(id: Int): View? = findViewCached(id)
}
