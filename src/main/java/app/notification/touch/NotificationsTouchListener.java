/*
 * Touch listener that asks the notifications fragment's view model to check the network state on
 * every touch event. It returns false, so the event is not consumed. This is the same work as mode
 * 0 of MultiModeTouchListener, but with a typed field in place of a cast.
 */
package app.notification.touch;

import android.view.MotionEvent;
import android.view.View;

import com.dravilix.genius.presentation.screen.menu.notifications.NotificationsFragment;

import runtime.Checks;

public final class NotificationsTouchListener implements View.OnTouchListener {

    public final NotificationsFragment notificationsFragment;

    public NotificationsTouchListener(NotificationsFragment notificationsFragment) {
        this.notificationsFragment = notificationsFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int defaultIndex = NotificationsFragment.defaultIndex;
        NotificationsFragment notificationsFragment = this.notificationsFragment;
        Checks.checkParameter("this$0", notificationsFragment);
        // The check runs for down, move and up alike, so one gesture can trigger it several times.
        notificationsFragment.getViewModel().checkNetworkState();
        return false;
    }
}
