/*
 * Returns a new StatefulViewModel with no dependencies, so nothing is resolved from the Scope; the
 * receiver and params are still cast and passed to Intrinsics.f, so wrong argument types still
 * throw.
 */
package app.di2;

import lj.Scope;
import screen.genius.StatefulViewModel;
import app.function.Function2;
import xh.Intrinsics;
import xh.Lambda;

public final class StatefulViewModelDefinition extends Lambda implements Function2 {
    public static final StatefulViewModelDefinition INSTANCE = new StatefulViewModelDefinition();

    public StatefulViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ij.a_2 parameters = (ij.a_2) params;
        Intrinsics.f("$this$viewModel", scope);
        Intrinsics.f("it", parameters);
        return new StatefulViewModel();
    }
}
