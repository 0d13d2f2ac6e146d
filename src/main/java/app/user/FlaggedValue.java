/*
 * Pairs a Legend, stored through an unchecked cast as T, with a mutable boolean flag.
 */
package app.user;

import app.legend.Legend;

public final class FlaggedValue<T> {
    public final T value;
    public boolean flag;
    public FlaggedValue(Legend value, boolean flag) {
        this.value = (T) value;
        this.flag = flag;
    }
}
