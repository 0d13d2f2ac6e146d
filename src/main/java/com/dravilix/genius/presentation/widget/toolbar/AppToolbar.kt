package com.dravilix.genius.presentation.widget.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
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
    }

    /** Looks a part up once and keeps it; a missing id gives null and is looked up again later. */
    fun findViewCached(id: Int): View? =
        viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
}
