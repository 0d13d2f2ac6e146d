/*
 * Registers four Single entries in this order. First, a String named geniusEveryDayUrlQualifier
 * from BaseUrlDefinition. Second, an unnamed OkHttpClient from OkHttpClientDefinition. Third, a
 * Retrofit named geniusEveryDayRetrofitQualifier. Fourth, an unnamed ArticlesApiService. The first
 * two definitions are shared INSTANCE objects; the Retrofit and ArticlesApiService definitions are
 * created with new on each call.
 */
package app.di2;

import com.dravilix.genius.data.api.api_service.ArticlesApiService;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EveryDayServiceModule extends Lambda implements Function1 {
    public static final EveryDayServiceModule INSTANCE = new EveryDayServiceModule();

    public EveryDayServiceModule() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        hj.a_2 $receiver = (hj.a_2) receiver;
        xh.i_2.f("$this$module", $receiver);
        // GroupsServiceModule also registers a String, under groupsUrlQualifier, so the two String
        // entries differ only by their qualifier names.
        jj.b_2 it = new jj.b_2("geniusEveryDayUrlQualifier");
        BaseUrlDefinition definition = BaseUrlDefinition.INSTANCE;
        lj.d_2 instanceRegistry = $receiver.a;
        ej.d_2 secondaryTypeInstanceHelper = $receiver.a(false);
        ej.d_2 options = secondaryTypeInstanceHelper;
        lj.d_2 instanceRegistry2 = instanceRegistry;
        ej.c_2 kind = ej.c_2.Single;
        lj.d_2.a(instanceRegistry2, new ej.a_2<>(instanceRegistry2, xh.v_2.a(String.class), it, definition, kind, options));
        OkHttpClientDefinition definition2 = OkHttpClientDefinition.INSTANCE;
        lj.d_2 instanceRegistry3 = $receiver.a;
        ej.d_2 secondaryTypeInstanceHelper2 = $receiver.a(false);
        ej.c_2 kind2 = ej.c_2.Single;
        // This is the only OkHttpClient registered without a qualifier in these modules; the
        // others are publicOkhttp and tokenOkhttp.
        lj.d_2.a(instanceRegistry3, new ej.a_2<>(instanceRegistry3, xh.v_2.a(OkHttpClient.class), null, definition2, kind2, secondaryTypeInstanceHelper2));
        // Retrofit is also registered under groupsRetrofitQualifier, basePublicRetrofit and
        // baseContentRetrofit, so this name keeps this entry distinct.
        jj.b_2 it2 = new jj.b_2("geniusEveryDayRetrofitQualifier");
        EveryDayRetrofitDefinition definition3 = new EveryDayRetrofitDefinition();
        lj.d_2 instanceRegistry4 = $receiver.a;
        ej.d_2 secondaryTypeInstanceHelper3 = $receiver.a(false);
        ej.d_2 options2 = secondaryTypeInstanceHelper3;
        lj.d_2 instanceRegistry5 = instanceRegistry4;
        ej.c_2 kind3 = ej.c_2.Single;
        lj.d_2.a(instanceRegistry5, new ej.a_2<>(instanceRegistry5, xh.v_2.a(Retrofit.class), it2, definition3, kind3, options2));
        ArticlesApiDefinition definition4 = new ArticlesApiDefinition();
        lj.d_2 instanceRegistry6 = $receiver.a;
        ej.d_2 secondaryTypeInstanceHelper4 = $receiver.a(false);
        ej.d_2 options3 = secondaryTypeInstanceHelper4;
        lj.d_2 instanceRegistry7 = instanceRegistry6;
        ej.c_2 kind4 = ej.c_2.Single;
        lj.d_2.a(instanceRegistry7, new ej.a_2<>(instanceRegistry7, xh.v_2.a(ArticlesApiService.class), null, definition4, kind4, options3));
        return Unit.INSTANCE;
    }
}
