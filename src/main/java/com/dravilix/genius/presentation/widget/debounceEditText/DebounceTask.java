/*
 * A timer task for DebounceEditText. When it fires on the timer's background thread, run builds a
 * TextChangeRunnable from the watcher and editable and posts it to the edit text. The watcher is
 * therefore not called from the timer thread.
 */
package com.dravilix.genius.presentation.widget.debounceEditText;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.TimerTask;

import runnables.TextChangeRunnable;

public final class DebounceTask extends TimerTask {
    public static final int marker = 0;
    public final DebounceEditText editText;
    public final TextWatcher watcher;
    public final Editable editable;

    public DebounceTask(DebounceEditText debounceEditText, TextWatcher textWatcher, Editable editable) {
        this.editText = debounceEditText;
        this.watcher = textWatcher;
        this.editable = editable;
    }

    @Override
    public final void run() {
        // Hand the text change back to the UI thread
        TextChangeRunnable textChangeRunnable = new TextChangeRunnable(this.watcher, 4, this.editable);
        this.editText.post(textChangeRunnable);
    }
}
