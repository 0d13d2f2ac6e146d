package com.dravilix.genius.presentation.widget.swipe_refresh

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * The app's pull-to-refresh container. Screens use only SwipeRefreshLayout's own API on it
 * (setOnRefreshListener, isRefreshing).
 */
class AppSwipeRefreshLayout(context: Context, attributeSet: AttributeSet?) : SwipeRefreshLayout(context, attributeSet)
