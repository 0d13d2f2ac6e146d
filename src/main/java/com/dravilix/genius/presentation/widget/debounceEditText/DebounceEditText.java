/*
 * An edit text that delays the watchers added to it. addTextChangedListener wraps each watcher in
 * a DebouncingWatcher. On every change, that wrapper cancels the timer and schedules a
 * DebounceTask after delay milliseconds, so a burst of edits reaches the watcher once. The task
 * posts the call back to the view, and the timer is cancelled when the view leaves the window.
 */
package com.dravilix.genius.presentation.widget.debounceEditText;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.LinkedHashMap;
import java.util.Timer;

import app.util.date.SimpleTextWatcher;

import xh.i_2;

public final class DebounceEditText extends AppCompatEditText {
    /**
     * This is the wait in milliseconds after the last edit; a new value affects only tasks
     * scheduled after it is set.
     */
    public long delay = 100L;
    /**
     * The timer is replaced on each edit, because a java.util.Timer that has been cancelled cannot
     * schedule again.
     */
    public Timer timer = new Timer();

    public DebounceEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        i_2.f("context", context);
        new LinkedHashMap();
    }

    @Override
    public final void addTextChangedListener(TextWatcher textWatcher) {
        i_2.f("watcher", textWatcher);
        // The wrapper is what gets registered, so the watcher passed in is reached only through
        // the debounce path.
        super.addTextChangedListener(new DebouncingWatcher(textWatcher));
    }

    public final class DebouncingWatcher extends SimpleTextWatcher {
        public final TextWatcher watcher;

        DebouncingWatcher(TextWatcher textWatcher) {
            this.watcher = textWatcher;
        }

        @Override
        public final void afterTextChanged(Editable editable) {
            i_2.f("editable", editable);
            // Restart the countdown so the wrapped watcher only fires after typing pauses
            Timer timer = DebounceEditText.this.timer;
            if (timer != null) {
                timer.cancel();
            }
            DebounceEditText.this.timer = new Timer();
            // Example: with a delay of 100, edits at 0 ms and 60 ms cancel the first task. The
            // watcher then fires once, at about 160 ms.
            DebounceEditText.this.timer.schedule(new DebounceTask(DebounceEditText.this, this.watcher, editable), DebounceEditText.this.getDelay());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling keeps a pending task from posting to a detached view. A later edit creates a
        // new timer, so debouncing resumes if the view is attached again.
        super.onDetachedFromWindow();
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
    }

    public final long getDelay() {
        return this.delay;
    }

    public final void setDelay(long delay) {
        this.delay = delay;
    }
}
