package com.dravilix.genius.presentation.widget.switch_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dravilix.genius.R;

import app.notification.touch.MultiModeTouchListener;
import app.widget.toggle.ToggleState;

/**
 * A switch with three positions (off, mid, on): a thumb, carrying the button text, slides along a
 * track. Dragging the thumb sideways steps one position per touchSlop (MultiModeTouchListener mode
 * 1); mid is skipped unless midEnabled (attribute app:midEnabled). Each step is reported to the
 * listener. A view that is not clickable takes no drags; an OnTouchListener set from outside still
 * sees every touch first.
 */
public class TriStateToggleButton extends FrameLayout {
    public static final int DEFAULT_SLOP = 20;

    /** Receives the new state after each step of a drag. */
    public interface OnStateChangedListener {
        void onNotificationSettingChanged(ToggleState state);
    }

    public ToggleState state = ToggleState.off;
    /** The state a tap without a drag snaps back to: the last one set. */
    public ToggleState savedState = ToggleState.off;
    public OnStateChangedListener listener;
    public boolean midEnabled;
    public int touchSlop;
    public int downX;
    public boolean moved;

    private final TextView thumb;
    private final MultiModeTouchListener dragListener = new MultiModeTouchListener(1, this);

    public TriStateToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.TriStateToggleButton);
        midEnabled = attributes.getBoolean(R.styleable.TriStateToggleButton_midEnabled, false);
        attributes.recycle();
        touchSlop = (int) (DEFAULT_SLOP * getResources().getDisplayMetrics().density);
        setBackgroundResource(R.drawable.bg_toggle_track);
        thumb = new TextView(context);
        thumb.setGravity(Gravity.CENTER);
        thumb.setTextColor(getResources().getColor(R.color.colorWhite));
        thumb.setBackgroundResource(R.drawable.bg_toggle_thumb);
        addView(thumb, new LayoutParams(getResources().getDimensionPixelSize(R.dimen.toggleThumbWidth), LayoutParams.MATCH_PARENT));
        setClickable(true);
    }

    public final void setOnToggleChanged(OnStateChangedListener listener) {
        this.listener = listener;
    }

    public final void setButtonText(String text) {
        thumb.setText(text);
    }

    public final void setState(ToggleState state) {
        this.state = state;
        this.savedState = state;
    }

    public final void setToggleStatus(boolean on) {
        setToggleStatus(on ? ToggleState.on : ToggleState.off);
    }

    public final void setToggleStatus(ToggleState state) {
        setState(state);
        applyState(state);
    }

    /** Puts the thumb at the position of the given state at once. */
    public final void applyState(ToggleState state) {
        thumb.setTranslationX(thumbPosition(state));
    }

    /** Moves the thumb to the position of the current state. */
    public final void animateThumb(boolean animate) {
        if (animate) {
            thumb.animate().translationX(thumbPosition(state)).setDuration(150L).start();
        } else {
            applyState(state);
        }
    }

    public final void snapTo(ToggleState state) {
        this.state = state;
        animateThumb(true);
    }

    private float thumbPosition(ToggleState state) {
        int travel = getWidth() - thumb.getLayoutParams().width;
        if (state == ToggleState.on) {
            return travel;
        }
        return state == ToggleState.mid ? travel / 2f : 0f;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyState(state);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable()) {
            return false;
        }
        dragListener.onTouch(this, event);
        return true;
    }

    public static String describe(ToggleState state) {
        return "state: " + state;
    }

    public static String describeState(ToggleState state) {
        return state == null ? "" : state.name();
    }
}
