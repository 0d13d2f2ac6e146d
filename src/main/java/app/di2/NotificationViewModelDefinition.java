/*
 * Despite the class name, returns a ValbeViaViewModel, so whatever requests this definition's
 * result receives that class.
 */
package app.di2;

import app.network.monitor.NetworkManager;
import lj.Scope;
import app.valbevia.ValbeViaViewModel;
import app.function.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

/**
 * Builds the by-date articles view model (ValbeViaViewModel) from NetworkManager alone.
 */
public final class NotificationViewModelDefinition extends Lambda implements Function2 {
    public static final NotificationViewModelDefinition INSTANCE = new NotificationViewModelDefinition();

    public NotificationViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object params) {
        // receiver must be a Scope and params an ij.a_2; either cast fails with ClassCastException
        // before the NetworkManager lookup.
        Scope scope = (Scope) receiver;
        ij.a_2 parameters = (ij.a_2) params;
        Intrinsics.f("$this$viewModel", scope);
        Intrinsics.f("it", parameters);
        return new ValbeViaViewModel((NetworkManager) scope.c(null, Reflection.a(NetworkManager.class), null));
    }
}
