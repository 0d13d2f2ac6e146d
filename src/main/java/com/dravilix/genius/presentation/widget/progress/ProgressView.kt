package com.dravilix.genius.presentation.widget.progress

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.dravilix.genius.R

/**
 * Full-size progress overlay: a spinner centred on a translucent background that takes the taps
 * meant for the views below while it is shown. Screens show and hide it around their requests.
 */
class ProgressView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.progressBackground))
        isClickable = true
        addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
}
