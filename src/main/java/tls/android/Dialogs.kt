@file:JvmName("DialogsKt")

package tls.android

import android.app.Activity
import app.util.AppHelper

/**
 * The dialog helper as the edit-profile screen names it: an AlertDialog with the message and an
 * OK-style button. dialogNeutralCode is the default-arguments mask AppHelper.showDialog takes.
 */
fun showDialog(
    context: Activity,
    title: String = "",
    message: String = "",
    positiveBtnText: String,
    negativeBtnText: String? = null,
    dialogNeutralCode: Int = 0
) = AppHelper.showDialog(context, title, message, positiveBtnText, negativeBtnText, null, dialogNeutralCode)
