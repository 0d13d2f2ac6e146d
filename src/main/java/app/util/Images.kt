@file:JvmName("Images")

package app.util

import android.widget.ImageView
import com.dravilix.genius.presentation.widget.progress.ProgressView

// AppHelper's image helpers as Kotlin callers use them; each hands on to the Java static.

fun ImageView.showInitialsAvatar(input: String, fullName: String, size: Int) =
    AppHelper.showInitialsAvatar(this, input, fullName, size)

@JvmName("showInitialsAvatarOn")
fun showInitialsAvatar(imageView: ImageView, input: String, fullName: String, size: Int) =
    AppHelper.showInitialsAvatar(imageView, input, fullName, size)

/** flags are AppHelper.loadImage's mask bits; 12 keeps cached copies and crops to a circle. */
fun ImageView.loadRoundedImage(
    imageUrl: String?,
    placeholderImageResId: Int,
    showProgress: Boolean,
    progressView: ProgressView?,
    flags: Int
) = AppHelper.loadImage(this, imageUrl, placeholderImageResId, showProgress, progressView, flags)
