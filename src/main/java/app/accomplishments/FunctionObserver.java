/*
 * Adapts a Kotlin one-argument function into an androidx.lifecycle Observer. Each value passed to
 * onChanged is handed straight to the stored callback, and the callback's return value is
 * discarded.
 */
package app.accomplishments;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class FunctionObserver implements Observer {
    public final Function1 callback;
    /**
     * Selects a branch of the switch in onChanged, but every branch, default included, makes the
     * same call, so the value never changes what happens.
     */
    public final int index;
    @Override
    public final void onChanged(Object it) {
        // For example, index 3 and index 42 (which reaches default) both end in
        // callback.invoke(it) followed by return.
        switch (index) {
            case 0:
                callback.invoke(it);
                return;
            case 1:
                callback.invoke(it);
                return;
            case 2:
                callback.invoke(it);
                return;
            case 3:
                callback.invoke(it);
                return;
            case 4:
                callback.invoke(it);
                return;
            case 5:
                callback.invoke(it);
                return;
            case 6:
                callback.invoke(it);
                return;
            case 7:
                callback.invoke(it);
                return;
            case 8:
                callback.invoke(it);
                return;
            case 9:
                callback.invoke(it);
                return;
            case 10:
                callback.invoke(it);
                return;
            case 11:
                callback.invoke(it);
                return;
            case 12:
                callback.invoke(it);
                return;
            case 13:
                callback.invoke(it);
                return;
            case 14:
                callback.invoke(it);
                return;
            case 15:
                callback.invoke(it);
                return;
            case 16:
                callback.invoke(it);
                return;
            case 17:
                callback.invoke(it);
                return;
            case 18:
                callback.invoke(it);
                return;
            case 19:
                callback.invoke(it);
                return;
            default:
                callback.invoke(it);
                return;
        }
    }

    /**
     * Both arguments are stored as given, and nothing checks callback here, so a null callback
     * only throws NullPointerException once onChanged runs.
     */
    public FunctionObserver(Function1 callback, int index) {
        this.index = index;
        this.callback = callback;
    }
}
