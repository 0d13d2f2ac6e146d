package com.dravilix.genius.presentation.widget.progress

import android.content.Context
import android.content.res.ColorStateList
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

    private val progressBar = ProgressBar(context)

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.progressBackground))
        isClickable = true
        addView(progressBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /** Colours the spinner, for example white (-1) over a dark screen. */
    fun setColor(color: Int) {
        progressBar.indeterminateTintList = ColorStateList.valueOf(color)
    }
}
