/*
 * A shared one-argument function that returns its string with two newlines appended, so "Hi"
 * becomes "Hi\n\n"; the card adapter uses it when joining content.
 */
package app.dashboard.ui;

import kotlin.jvm.functions.Function1;
import xh.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DoubleNewlineAppender extends Lambda implements Function1 {
    public static final DoubleNewlineAppender INSTANCE = new DoubleNewlineAppender();

    public DoubleNewlineAppender() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        String it = (String) p0;
        Intrinsics.f("it", it);
        return it.concat("\n\n");
    }
}
