/*
 * Attaches a KeyboardHideTouchListener to a ViewGroup so that touching the group hides the soft
 * keyboard.
 */
package app.intent;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

public final class TouchHideHelper {
    @SuppressLint({"ClickableViewAccessibility"})
    public static final void attachKeyboardHider(ViewGroup viewGroup) {
        viewGroup.setOnTouchListener(new KeyboardHideTouchListener());
    }
}
