/*
 * Assembles a GlobalSettingsRepo from seven collaborators. Each comes from the receiver's c call,
 * keyed by its class with null in the first and third positions, and is cast to the type the
 * constructor expects. They are obtained in the constructor's parameter order: both API services,
 * the mapper, AppInfoManager (the type ApplicationStoreDefinition builds), group preferences,
 * NotificationRepo and NetworkManager.
 */
package app.di2;

import app.info.AppInfoManager;
import app.mapper.ArticleMapper;
import app.prefs.SelectedGroupPrefs;
import app.network.monitor.NetworkManager;
import app.repository.GlobalSettingsRepo;
import app.repository.NotificationRepo;
import com.dravilix.genius.data.api.api_service.ArticlesApiService;
import com.dravilix.genius.data.api.api_service.GlobalSettingsApiService;

public final class ArticlesRepositoryDefinition extends xh.j_2 implements wh.p_2 {
    public static final ArticlesRepositoryDefinition INSTANCE = new ArticlesRepositoryDefinition();

    public ArticlesRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object parameters) {
        lj.b_2 single = (lj.b_2) receiver;
        ij.a_2 it = (ij.a_2) parameters;
        xh.i_2.f("$this$single", single);
        xh.i_2.f("it", it);
        // An object of the wrong type fails here with ClassCastException at the cast, before the
        // repository is constructed.
        Object resolvedGlobalSettingsApi = single.c(null, xh.v_2.a(GlobalSettingsApiService.class), null);
        GlobalSettingsApiService globalSettingsApi = (GlobalSettingsApiService) resolvedGlobalSettingsApi;
        Object resolvedArticlesApi = single.c(null, xh.v_2.a(ArticlesApiService.class), null);
        ArticlesApiService articlesApi = (ArticlesApiService) resolvedArticlesApi;
        Object resolvedMapper = single.c(null, xh.v_2.a(ArticleMapper.class), null);
        ArticleMapper articleMapper = (ArticleMapper) resolvedMapper;
        Object resolvedAppInfoManager = single.c(null, xh.v_2.a(AppInfoManager.class), null);
        AppInfoManager appInfoManager = (AppInfoManager) resolvedAppInfoManager;
        Object resolvedGroupPrefs = single.c(null, xh.v_2.a(SelectedGroupPrefs.class), null);
        SelectedGroupPrefs selectedGroupPrefs = (SelectedGroupPrefs) resolvedGroupPrefs;
        Object resolvedNotificationRepo = single.c(null, xh.v_2.a(NotificationRepo.class), null);
        NotificationRepo notificationRepo = (NotificationRepo) resolvedNotificationRepo;
        Object resolvedNetworkManager = single.c(null, xh.v_2.a(NetworkManager.class), null);
        // NetworkManager is cast inline rather than held in a local; the order of requests is
        // unchanged.
        return new GlobalSettingsRepo(globalSettingsApi, articlesApi, articleMapper, appInfoManager, selectedGroupPrefs, notificationRepo, (NetworkManager) resolvedNetworkManager);
    }

}
