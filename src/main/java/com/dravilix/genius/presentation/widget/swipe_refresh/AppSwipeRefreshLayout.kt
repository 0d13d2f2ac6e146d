package com.dravilix.genius.presentation.widget.swipe_refresh

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dravilix.genius.R

/**
 * The app's pull-to-refresh container, with its spinner in the accent colour.
 */
class AppSwipeRefreshLayout(context: Context, attributeSet: AttributeSet?) : SwipeRefreshLayout(context, attributeSet) {
    init {
        setColorSchemeResources(R.color.colorAccent)
    }
}
