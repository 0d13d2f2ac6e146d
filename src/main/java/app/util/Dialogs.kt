@file:JvmName("Dialogs")

package app.util

import android.app.Activity
import android.content.DialogInterface
import androidx.fragment.app.Fragment
import kotlin.Unit

/**
 * Kotlin form of AppHelper.showDialog: shows an AlertDialog with the given title, message and
 * buttons. An empty text leaves that part out; the dialog is cancelable unless told otherwise.
 */
fun showDialog(
    context: Activity,
    title: String = "",
    message: String = "",
    positiveButtonTitle: String,
    negativeButtonTitle: String = "",
    cancelable: Boolean = true,
    onPositiveListener: (DialogInterface) -> Unit = {},
    onNegativeListener: (DialogInterface) -> Unit = {}
) {
    AppHelper.buildAlertDialog(
        context, title, message, positiveButtonTitle, negativeButtonTitle, cancelable,
        DialogAction(onPositiveListener), DialogAction(onNegativeListener)
    )
}

/** Hands a Kotlin dialog callback to AppHelper, which takes it as wh.l_2. */
private class DialogAction(val action: (DialogInterface) -> Unit) : wh.l_2<DialogInterface, Unit> {
    override fun invoke(dialog: DialogInterface) = action(dialog)
}

/**
 * Kotlin form of AppHelper.showFragmentDialog: the same dialog, without a title, on the fragment's
 * activity; nothing is shown while the fragment has no activity.
 */
fun Fragment.showFragmentDialog(
    message: String = "",
    positiveButtonTitle: String,
    negativeButtonTitle: String = "",
    cancelable: Boolean = true,
    onPositiveListener: (DialogInterface) -> Unit = {},
    onNegativeListener: (DialogInterface) -> Unit = {}
) {
    activity?.let {
        showDialog(it, "", message, positiveButtonTitle, negativeButtonTitle, cancelable, onPositiveListener, onNegativeListener)
    }
}
