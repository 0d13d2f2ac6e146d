/*
 * Shows a fixed-length code as a horizontal row of SymbolView boxes separated by Space views, and
 * lets the soft keyboard type into it. The Style decides how the row is built, and enteredCode
 * holds the typed text. The Style is read from XML attributes in init or replaced through the
 * color setters. Both setters end in refreshSymbols(), which rebuilds the children when the box
 * count no longer matches codeLength and then copies enteredCode's characters into the boxes.
 * Input arrives through a number-only input connection and a key listener installed on attach, and
 * onChangeListener is told after every change whether the code is complete.
 */
package com.dravilix.genius.presentation.widget.passcode_view

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Space
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.dravilix.genius.R
import extensions.codeLength
import styles.copy
import styles.defaultPassCodeStyle
import symbol.SymbolKeyListener
import app.symbol.SymbolView
import app.symbol.SymbolView.SymbolStyle

class PassCodeView constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Receives true exactly when enteredCode's length equals codeLength: with codeLength 4, the
     * call after the fourth digit passes true and the call after deleting one passes false.
     */
    fun interface OnChangeListener {
        fun onPassCodeChanged(isCompleted: Boolean)
    }

    var onChangeListener: OnChangeListener? = null

    var enteredCode: String = ""
        set(value) {
            // Longer text throws IllegalArgumentException before anything changes; the listener is
            // called before refreshSymbols(), so it runs ahead of the box update.
            require(value.length <= codeLength) { "enteredCode=$value is longer than $codeLength" }
            field = value
            onChangeListener?.onPassCodeChanged(value.length == codeLength)
            refreshSymbols()
        }

    var style: Style = context.defaultPassCodeStyle()
        set(value) {
            // Equal styles return early; otherwise removeAllViews() empties the row so
            // refreshSymbols() sees a count mismatch and rebuilds every box with the new style.
            if (field == value) return
            field = value
            removeAllViews()
            refreshSymbols()
        }

    data class Style(
        val codeLength: Int,
        val symbolsSpacing: Int,
        val symbolViewStyle: SymbolStyle
    )

    init {
        orientation = HORIZONTAL
        isFocusable = true
        isFocusableInTouchMode = true
        /**
         * Each attribute falls back to the matching value of the default style, except the one at
         * index 0, which sets isEditable and defaults to true.
         */
        style = when (attrs) {
            null -> context.defaultPassCodeStyle()
            else -> {
                val res = context.defaultPassCodeStyle()
                // Attribute indices of R.styleable.PassCodeView
                context.theme.obtainStyledAttributes(attrs, R.styleable.PassCodeView, 0, 0).run {
                    val symbolStyle = res.symbolViewStyle
                    val symbolWidth =
                        getDimensionPixelSize(11, symbolStyle.width)
                    val symbolHeight =
                        getDimensionPixelSize(8, symbolStyle.height)
                    val symbolBackgroundActiveColor =
                        getColor(2, symbolStyle.backgroundActiveColor)
                    val symbolBackgroundColor =
                        getColor(3, symbolStyle.backgroundColor)
                    val symbolBorderColor =
                        getColor(4, symbolStyle.borderColor)
                    val symbolBorderWidth =
                        getDimensionPixelSize(6, symbolStyle.borderWidth)
                    val symbolTextColor = getColor(9, symbolStyle.textColor)
                    val symbolTextSize =
                        getDimensionPixelSize(10, symbolStyle.textSize)
                    val symbolTextStyle =
                        getResourceId(7, symbolStyle.fontFamily)
                    val borderCornerRadius =
                        getDimension(5, symbolStyle.borderCornerRadius)
                    val codeLength = getInt(1, res.codeLength)
                    val symbolsSpacing =
                        getDimensionPixelSize(12, res.symbolsSpacing)
                    val isEditable = getBoolean(0, true)
                    // recycle() hands the TypedArray back, which is why every value is read into a
                    // local before the copy.
                    recycle()
                    res.copy(
                        codeLength = codeLength,
                        symbolsSpacing = symbolsSpacing,
                        symbolViewStyle = res.symbolViewStyle.copy(
                            width = symbolWidth,
                            height = symbolHeight,
                            backgroundColor = symbolBackgroundColor,
                            backgroundActiveColor = symbolBackgroundActiveColor,
                            borderColor = symbolBorderColor,
                            borderWidth = symbolBorderWidth,
                            borderCornerRadius = borderCornerRadius,
                            textColor = symbolTextColor,
                            textSize = symbolTextSize,
                            fontFamily = symbolTextStyle,
                            isEditable = isEditable
                        )
                    )
                }
            }
        }
        /**
         * Called explicitly because the style setter returns early when the parsed style equals
         * the initial one, which would otherwise leave the row with no boxes.
         */
        refreshSymbols()
        /**
         * In the layout editor each pass appends the character '0' through the setter, so the
         * preview shows a completely filled code.
         */
        if (isInEditMode) {
            repeat(codeLength) {
                enteredCode += 0
            }
        }
    }

    /**
     * Runs on attach and only does work for editable styles. It routes key events to
     * SymbolKeyListener, then 500 ms later takes focus and asks for the soft keyboard with
     * SHOW_IMPLICIT.
     */
    private fun updateSymbolStyleWhenConnectedToEditor() {
        val isSymbolViewEditable = style.symbolViewStyle.isEditable
        if (isSymbolViewEditable) {
            setOnKeyListener(SymbolKeyListener(this@PassCodeView))
            postDelayed({
                requestFocus()
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(this@PassCodeView, InputMethodManager.SHOW_IMPLICIT)
            }, 500)
        }
    }

    /**
     * Changes only the active background color; like the other color setters it goes through the
     * style setter, which discards and recreates every SymbolView.
     */
    fun setSymbolColorRes(@ColorRes colorRes: Int) {
        val bgrColor = ContextCompat.getColor(context, colorRes)
        this@PassCodeView.style = style.copy(
            symbolViewStyle = style.symbolViewStyle.copy(backgroundActiveColor = bgrColor)
        )
    }

    fun setWhiteSymbolColor() {
        val bgrColor = ContextCompat.getColor(context, R.color.colorWhite)
        this@PassCodeView.style = style.copy(
            symbolViewStyle = style.symbolViewStyle.copy(backgroundColor = bgrColor)
        )
    }

    fun setSymbolTextColorRes(@ColorRes colorRes: Int) {
        val strokeColor = ContextCompat.getColor(context, colorRes)
        this@PassCodeView.style = style.copy(
            symbolViewStyle = style.symbolViewStyle.copy(textColor = strokeColor)
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val isSymbolViewEditable = style.symbolViewStyle.isEditable
        // requestFocus() runs on every ACTION_DOWN, before the editable check, so even a
        // non-editable view takes focus; the keyboard is shown only when focus succeeded and the
        // style is editable.
        if (event.action == MotionEvent.ACTION_DOWN && requestFocus() && isSymbolViewEditable
        ) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
        return super.onTouchEvent(event)
    }

    /**
     * Returning true lets the input method treat this LinearLayout as a text field and call
     * onCreateInputConnection().
     */
    override fun onCheckIsTextEditor(): Boolean {
        return true
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE
        // With fullEditor false the connection keeps no editable text of its own and delivers
        // committed digits as key events, which reach the key listener set on attach.
        return BaseInputConnection(this, false)
    }

    /**
     * Filters out the Space spacers, so indices in this sequence count boxes only.
     */
    private val symbolSubviews: Sequence<SymbolView>
        get() = children.filterIsInstance<SymbolView>()

    fun refreshSymbols() {
        // A mismatch rebuilds the row with a spacer only between neighbours: codeLength 4 gives 4
        // boxes and 3 Spaces of symbolsSpacing width, 7 children in all.
        if (codeLength != symbolSubviews.count()) {
            removeAllViews()
            repeat(codeLength) { index ->
                addView(SymbolView(context, style.symbolViewStyle))
                if (index < codeLength - 1) {
                    addView(Space(context).apply {
                        layoutParams = ViewGroup.LayoutParams(style.symbolsSpacing, 0)
                    })
                }
            }
        }
        // Skips the update when the boxes already spell enteredCode; otherwise box i gets
        // character i and boxes past its end get null, so "12" in 4 boxes gives '1', '2', null,
        // null.
        if (enteredCode != symbolSubviews.map(SymbolCharMapper).filterNotNull().joinToString(separator = "")) {
            symbolSubviews.forEachIndexed { index, symbolView ->
                val correspondingSymbol = enteredCode.getOrNull(index)
                symbolView.symbol = correspondingSymbol
            }
        }
    }

    private object SymbolCharMapper : (SymbolView) -> Char? {
        override fun invoke(p1: SymbolView): Char? {
            return p1.symbol
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateSymbolStyleWhenConnectedToEditor()
    }
}
