/*
 * Creates a NotificationsViewModel from a NotificationRepo and a NetworkManager. Each is fetched
 * through f's first argument, with null as the first and third arguments to c, and cast only when
 * passed to the constructor.
 */
package app.di2;

import app.network.monitor.NetworkManager;
import app.notification.touch.NotificationsViewModel;
import app.repository.NotificationRepo;

public final class ProfileViewModelDefinition2 extends xh.j_2 implements wh.p_2 {
    /**
     * Shared single instance, since f keeps no state between calls.
     */
    public static final ProfileViewModelDefinition2 INSTANCE = new ProfileViewModelDefinition2();

    public ProfileViewModelDefinition2() {
        super(2);
    }

    @Override
    public final Object f(Object $this$viewModel, Object it) {
        lj.b_2 scope = (lj.b_2) $this$viewModel;
        Object obj = scope.c(null, xh.v_2.a(NotificationRepo.class), null);
        Object obj2 = scope.c(null, xh.v_2.a(NetworkManager.class), null);
        return new NotificationsViewModel((NotificationRepo) obj, (NetworkManager) obj2);
    }
}
