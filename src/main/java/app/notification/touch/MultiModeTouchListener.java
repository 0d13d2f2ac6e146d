/*
 * One touch listener class serves three kinds of target, chosen by the mode integer. In mode 0 it
 * asks the notifications fragment's view model to check the network state. In mode 1 it moves a
 * TriStateToggleButton through its states by horizontal drags. In any other mode it treats a
 * finger lift as a tap on an ActionHandler. The target is cast to the type its mode implies, so a
 * constructor pair that does not match makes onTouch throw ClassCastException.
 */
package app.notification.touch;

import android.view.MotionEvent;
import android.view.View;

import app.widget.toggle.ToggleState;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.menu.notifications.NotificationsFragment;
import com.dravilix.genius.presentation.widget.switch_view.TriStateToggleButton;

import gestures.ActionHandler;

import runtime.Checks;

public final class MultiModeTouchListener implements View.OnTouchListener {

    /**
     * Held as Object so one class can carry any of the three target types.
     */
    public final Object target;
    public final int mode;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int mode = this.mode;
        Object target = this.target;
        // 0: notifications screen, 1: tri-state toggle dragging, otherwise: tap handler
        switch (mode) {
            case 0:
                NotificationsFragment notificationsFragment = (NotificationsFragment) target;
                int defaultIndex = NotificationsFragment.defaultIndex;
                Checks.checkParameter("this$0", notificationsFragment);
                // The network check runs on every touch event, not only on taps, and returning
                // false leaves the event unconsumed.
                notificationsFragment.getViewModel().checkNetworkState();
                return false;
            case 1:
                TriStateToggleButton triStateToggleButton = (TriStateToggleButton) target;
                int defaultSlop = TriStateToggleButton.DEFAULT_SLOP;
                // getClass() throws NullPointerException at once if the target is null.
                triStateToggleButton.getClass();
                // X is truncated to whole pixels, and actions are compared by their MotionEvent
                // codes: 0 is down, 1 is up and 2 is move.
                int touchX = (int) motionEvent.getX();
                int action = motionEvent.getAction();
                if (action != 0) {
                    if (action != 1) {
                        // A touchSlop of zero turns drag handling off; such moves fall through to
                        // return false.
                        if (action == 2 && triStateToggleButton.touchSlop != 0) {
                            int downX = triStateToggleButton.downX;
                            // Distance is measured from downX, which is reset at each step, so a
                            // long drag can advance one state per slop length. With slop 10 and a
                            // down at x=100, a move to 112 makes one rightward step and downX
                            // becomes 112.
                            if (touchX - downX > triStateToggleButton.touchSlop) {
                                triStateToggleButton.downX = touchX;
                                triStateToggleButton.moved = true;
                                // A rightward step takes off to mid, or straight to on when mid is
                                // disabled, and takes mid to on; a toggle already on stays on but
                                // still animates and notifies.
                                switch (triStateToggleButton.state) {
                                    case off:
                                        if (triStateToggleButton.midEnabled) {
                                            triStateToggleButton.setState(ToggleState.mid);
                                        } else {
                                            triStateToggleButton.setState(ToggleState.on);
                                            // Button text is set only on the direct jump from off
                                            // to on.
                                            triStateToggleButton.setButtonText(triStateToggleButton.getContext().getString(R.string.on));
                                        }
                                        break;
                                    case mid:
                                        triStateToggleButton.setState(ToggleState.on);
                                        break;
                                    default:
                                        break;
                                }
                                triStateToggleButton.animateThumb(true);
                                // The listener is optional; with none set, the step is still
                                // consumed by returning true.
                                TriStateToggleButton.OnStateChangedListener onStateChangedListener = triStateToggleButton.listener;
                                if (onStateChangedListener == null) {
                                    return true;
                                }
                                TriStateToggleButton.describe(triStateToggleButton.state);
                                TriStateToggleButton.describeState(triStateToggleButton.state);
                                onStateChangedListener.onNotificationSettingChanged(triStateToggleButton.state);
                                return true;
                            } else if (downX - touchX > triStateToggleButton.touchSlop) {
                                triStateToggleButton.downX = touchX;
                                triStateToggleButton.moved = true;
                                switch (triStateToggleButton.state) {
                                    case mid:
                                        triStateToggleButton.setState(ToggleState.off);
                                        break;
                                    case on:
                                        if (triStateToggleButton.midEnabled) {
                                            triStateToggleButton.setState(ToggleState.mid);
                                        } else {
                                            triStateToggleButton.setState(ToggleState.off);
                                            triStateToggleButton.setButtonText(triStateToggleButton.getContext().getString(R.string.off));
                                        }
                                        break;
                                    default:
                                        break;
                                }
                                triStateToggleButton.animateThumb(true);
                                TriStateToggleButton.OnStateChangedListener onStateChangedListener2 = triStateToggleButton.listener;
                                if (onStateChangedListener2 == null) {
                                    return true;
                                }
                                TriStateToggleButton.describe(triStateToggleButton.state);
                                TriStateToggleButton.describeState(triStateToggleButton.state);
                                onStateChangedListener2.onNotificationSettingChanged(triStateToggleButton.state);
                                return true;
                            }
                        }
                    } else {
                        // On lift, a touch that never passed the slop counts as a tap and snaps to
                        // savedState; the up event is consumed either way.
                        if (!triStateToggleButton.moved) {
                            triStateToggleButton.snapTo(triStateToggleButton.savedState);
                        }
                        return true;
                    }
                } else {
                    // Down records the start position and clears moved, so each gesture starts as
                    // a possible tap.
                    triStateToggleButton.downX = touchX;
                    triStateToggleButton.moved = false;
                }
                // Moves within the slop, downs, and any action other than up or move reach this
                // line and are not consumed.
                return false;
            default:
                ActionHandler actionHandler = (ActionHandler) target;
                actionHandler.getClass();
                if (motionEvent.getAction() == 1) {
                    // Only lifts are handled. A lift within 300 ms of the previous one leaves
                    // armed as it was. A slower lift, or a negative gap from a clock that went
                    // backwards, clears armed before trigger runs. For taps at 1000 and 1200 ms
                    // the gap is 200, so trigger still sees armed true.
                    long elapsed = System.currentTimeMillis() - actionHandler.lastTapTime;
                    if (!(0 <= elapsed && elapsed <= 300L)) {
                        actionHandler.armed = false;
                    }
                    actionHandler.trigger();
                    // armed is restored and the tap time recorded after trigger, so the next lift
                    // is measured against this one.
                    actionHandler.armed = true;
                    actionHandler.lastTapTime = System.currentTimeMillis();
                }
                return false;
        }
    }

    /**
     * mode selects the branch in onTouch and must agree with the runtime type of target.
     */
    public MultiModeTouchListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
