/*
 * Kotlin forms of the ViewUtilsKt statics that take the receiver first. The JvmName gives this
 * file's class the Java name ViewUtils. That avoids the default name ViewUtilsKt, which would
 * clash with the Java class of that name in this package.
 */
@file:JvmName("ViewUtils")

package app.intent

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment

// The view helpers of ViewUtilsKt as Kotlin callers use them (receiver first, Kotlin function
// types); each hands on to the Java static of the same name.

infix fun Context.dpToPx(dp: Float): Int = ViewUtilsKt.dpToPx(this, dp)

/**
 * Without this name, the extension dpToPx and this function would both compile to dpToPx(Context,
 * float).
 */
@JvmName("dpToPxOf")
fun dpToPx(context: Context, dp: Float): Int = ViewUtilsKt.dpToPx(context, dp)

fun Context.getColorCompat(id: Int): Int = ViewUtilsKt.getColorCompat(this, id)

/**
 * Unlike hide, this takes a nullable receiver and passes null on as it is.
 */
fun View?.show() = ViewUtilsKt.show(this)

fun View.hide() = ViewUtilsKt.hide(this)

fun View.enable() = ViewUtilsKt.enable(this)

fun View.disable() = ViewUtilsKt.disable(this)

fun String.isBlank(): Boolean = ViewUtilsKt.isBlank(this)

fun EditText.getTextString(): String = ViewUtilsKt.getTextString(this)

fun EditText.setOnTextChangedListener(onTextChanged: (String) -> Unit) =
    ViewUtilsKt.setOnTextChangedListener(this, wh.l_2<String, Unit> { onTextChanged(it) })

fun View.setDebouncedClickListener(onClick: () -> Unit) =
    ViewUtilsKt.setDebouncedClickListener(this, onClick)

fun runDelayed(millis: Int, action: () -> Unit) =
    ViewUtilsKt.runDelayed(millis, action)

fun ImageView.animateRotation(degrees: Float) = ViewUtilsKt.animateRotation(this, degrees)

fun Context.showThenHideWithSlide(view: View) = ViewUtilsKt.showThenHideWithSlide(this, view)

fun Fragment.showThenHideForFragment(view: View) = ViewUtilsKt.showThenHideForFragment(this, view)

fun Context.sendFeedbackEmail() = ViewUtilsKt.sendFeedbackEmail(this)

/**
 * This one hands off to TouchHideHelper, not to ViewUtilsKt.
 */
fun ViewGroup.attachKeyboardHider() = TouchHideHelper.attachKeyboardHider(this)
