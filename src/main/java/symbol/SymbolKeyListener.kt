package symbol

import android.view.KeyEvent
import android.view.View
import com.dravilix.genius.presentation.widget.passcode_view.PassCodeView
import extensions.codeLength

/** Edits the pass code from key events: a letter or digit is appended, delete removes the last one. */
class SymbolKeyListener(private val passCodeView: PassCodeView) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action != KeyEvent.ACTION_DOWN) return false
        val code = passCodeView.enteredCode
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (code.isNotEmpty()) passCodeView.enteredCode = code.dropLast(1)
            return true
        }
        val symbol = event.unicodeChar.toChar()
        if (!symbol.isLetterOrDigit()) return false
        if (code.length < passCodeView.codeLength) passCodeView.enteredCode = code + symbol.uppercaseChar()
        return true
    }
}
