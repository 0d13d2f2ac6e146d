package runnables;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands a debounced text change to its watcher on the thread that runs it (DebounceTask posts it
 * to the edit text, so it runs on the UI thread). The id names the call site.
 */
public final class TextChangeRunnable implements Runnable {
    public final TextWatcher watcher;
    public final int id;
    public final Editable editable;

    public TextChangeRunnable(TextWatcher watcher, int id, Editable editable) {
        this.watcher = watcher;
        this.id = id;
        this.editable = editable;
    }

    @Override
    public final void run() {
        this.watcher.afterTextChanged(this.editable);
    }
}
