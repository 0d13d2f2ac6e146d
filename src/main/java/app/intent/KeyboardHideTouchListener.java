/*
 * Touch listener that hides the soft keyboard for the touched view on every touch event.
 */
package app.intent;

import android.view.MotionEvent;
import android.view.View;

import com.dravilix.genius.utils.Keyboard;

public final class KeyboardHideTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Keyboard keyboard = Keyboard.INSTANCE;
        xh.i_2.e("v", view);
        keyboard.hide(view);
        // Returning false leaves the event unconsumed, so normal touch handling still runs.
        return false;
    }
}
