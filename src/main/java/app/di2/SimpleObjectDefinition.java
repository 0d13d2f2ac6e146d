/*
 * Returns a new AnalyticsTracker on each call of f; the receiver and argument are cast and passed
 * to i_2.f but nothing from them reaches the tracker.
 */
package app.di2;

import app.tracking.AnalyticsTracker;
import ij.a_2;
import lj.b_2;
import app.function.p_2;
import xh.i_2;
import xh.j_2;

final
public
class SimpleObjectDefinition extends j_2 implements p_2 {
    public static final SimpleObjectDefinition INSTANCE = new SimpleObjectDefinition();

    public SimpleObjectDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object argument) {
        b_2 scope = (b_2) receiver;
        a_2 it = (a_2) argument;
        i_2.f("$this$single", scope);
        i_2.f("it", it);
        // No scope.c call is made here, because the AnalyticsTracker constructor takes no
        // arguments.
        return new AnalyticsTracker();
    }
}
