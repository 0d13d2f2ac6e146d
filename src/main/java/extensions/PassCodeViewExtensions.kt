package extensions

import com.dravilix.genius.presentation.widget.passcode_view.PassCodeView

/** Number of symbols the pass code view shows, from its style. */
val PassCodeView.codeLength: Int
    get() = style.codeLength
