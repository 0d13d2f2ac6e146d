package app.avatar

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.dravilix.genius.R

/**
 * Look of a letter avatar (LetterAvatarTask): the text size in sp, and the text and circle
 * colours, read on first use.
 */
class AvatarStyle(context: Context) {
    @JvmField
    var textSize = 0

    @JvmField
    val textColor: Lazy<Int> = lazy { Color.WHITE }

    @JvmField
    val backgroundColor: Lazy<Int> = lazy { ContextCompat.getColor(context, R.color.colorPrimary) }
}
