/*
 * Assembles a NotificationRepo from the NotificationApiService, the PublicNotificationApiService
 * and a UserRepo. Each is obtained from the receiver's c call keyed by its class and cast to the
 * constructor's parameter type, in parameter order.
 */
package app.di2;

import app.repository.NotificationRepo;
import app.repository.UserRepo;
import com.dravilix.genius.data.api.api_service.NotificationApiService;
import com.dravilix.genius.data.api.api_service.PublicNotificationApiService;

public final class NotificationRepositoryDefinition extends xh.j_2 implements wh.p_2 {
    public static final NotificationRepositoryDefinition INSTANCE = new NotificationRepositoryDefinition();

    public NotificationRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object parameters) {
        lj.b_2 single = (lj.b_2) receiver;
        ij.a_2 it = (ij.a_2) parameters;
        xh.i_2.f("$this$single", single);
        xh.i_2.f("it", it);
        Object resolvedNotificationApi = single.c(null, xh.v_2.a(NotificationApiService.class), null);
        NotificationApiService notificationApi = (NotificationApiService) resolvedNotificationApi;
        Object resolvedPublicNotificationApi = single.c(null, xh.v_2.a(PublicNotificationApiService.class), null);
        PublicNotificationApiService publicNotificationApi = (PublicNotificationApiService) resolvedPublicNotificationApi;
        Object resolvedUserRepo = single.c(null, xh.v_2.a(UserRepo.class), null);
        // The NotificationRepo type is also requested by ArticlesRepositoryDefinition,
        // ProfileViewModelDefinition3 and ResetPasswordPresenterDefinition.
        return new NotificationRepo(notificationApi, publicNotificationApi, (UserRepo) resolvedUserRepo);
    }

}
