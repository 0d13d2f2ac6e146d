/*
 * Builds pass code styles in pixels from density-independent sizes, and lets callers derive a
 * variant of a symbol style by changing only some of its values while the rest are carried over
 * from the original.
 */
package styles

import android.content.Context
import androidx.core.content.ContextCompat
import app.symbol.SymbolView.SymbolStyle
import com.dravilix.genius.R
import com.dravilix.genius.presentation.widget.passcode_view.PassCodeView

/** The pass code style used when the layout sets no attributes: six symbols. */
fun Context.defaultPassCodeStyle(): PassCodeView.Style {
    // Box sizes, spacing and border scale with density, text with scaledDensity so it follows the
    // user's font size; at density 2.0 a symbol is 80 by 96 px, 16 px apart, with a 12f corner
    // radius.
    val density = resources.displayMetrics.density
    val scaledDensity = resources.displayMetrics.scaledDensity
    // toInt truncates, so at density 1.5 the border is 1 px (from 1.5) while spacing is 12 px and
    // the boxes 60 by 72 px.
    return PassCodeView.Style(
        codeLength = 6,
        symbolsSpacing = (8 * density).toInt(),
        symbolViewStyle = SymbolStyle(
            (40 * density).toInt(),
            (48 * density).toInt(),
            ContextCompat.getColor(this, R.color.colorWhite),
            ContextCompat.getColor(this, R.color.colorPrimary),
            ContextCompat.getColor(this, R.color.colorGroupLightGrey),
            (1 * density).toInt(),
            6 * density,
            ContextCompat.getColor(this, R.color.colorPrimary),
            (20 * scaledDensity).toInt(),
            R.font.centra_no2_book,
            true
        )
    )
}

/** Copy of a symbol style with the named values changed. */
fun SymbolStyle.copy(
    width: Int = this.width,
    height: Int = this.height,
    backgroundColor: Int = this.backgroundColor,
    backgroundActiveColor: Int = this.backgroundActiveColor,
    borderColor: Int = this.borderColor,
    borderWidth: Int = this.borderWidth,
    borderCornerRadius: Float = this.borderCornerRadius,
    textColor: Int = this.textColor,
    textSize: Int = this.textSize,
    fontFamily: Int = this.fontFamily,
    isEditable: Boolean = this.isEditable
) = SymbolStyle(
    width, height, backgroundColor, backgroundActiveColor, borderColor, borderWidth,
    borderCornerRadius, textColor, textSize, fontFamily, isEditable
)
