package app.di2;

import app.network.monitor.NetworkManager;
import lj.Scope;
import notifications.NotificationViewModel;
import app.function.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

/**
 * Builds a NotificationViewModel from NetworkManager alone. It does not take NotificationRepo,
 * which the Home and Menu view models request.
 */
public final class NotificationViewModelDefinition extends Lambda implements Function2 {
    public static final NotificationViewModelDefinition INSTANCE = new NotificationViewModelDefinition();

    public NotificationViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ij.a_2 parameters = (ij.a_2) params;
        Intrinsics.f("$this$viewModel", scope);
        Intrinsics.f("it", parameters);
        return new NotificationViewModel((NetworkManager) scope.c(null, Reflection.a(NetworkManager.class), null));
    }
}
