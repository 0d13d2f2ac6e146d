/*
 * Registers two named Single entries: an OkHttpClient named tokenOkhttp from
 * HttpClientDefinition2, and a Retrofit.Builder named tokenRetrofit from
 * RetrofitBuilderDefinition. No Retrofit itself is registered here.
 */
package app.di2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TokenRetrofitModule extends Lambda implements Function1 {
    public static final TokenRetrofitModule INSTANCE = new TokenRetrofitModule();

    public TokenRetrofitModule() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        hj.a_2 $receiver = (hj.a_2) receiver;
        xh.i_2.f("$this$module", $receiver);
        // tokenOkhttp keeps this client apart from publicOkhttp and from the unnamed OkHttpClient
        // in EveryDayServiceModule.
        jj.b_2 it = new jj.b_2("tokenOkhttp");
        HttpClientDefinition2 definition = HttpClientDefinition2.INSTANCE;
        lj.d_2 instanceRegistry = $receiver.a;
        ej.d_2 secondaryTypeInstanceHelper = $receiver.a(false);
        ej.c_2 kind = ej.c_2.Single;
        lj.d_2.a(instanceRegistry, new ej.a_2<>(instanceRegistry, xh.v_2.a(OkHttpClient.class), it, definition, kind, secondaryTypeInstanceHelper));
        // This is the same Retrofit.Builder type as publicRetrofit and the unnamed builder in
        // RetrofitModule; the name is the only difference.
        jj.b_2 it2 = new jj.b_2("tokenRetrofit");
        RetrofitBuilderDefinition definition2 = RetrofitBuilderDefinition.INSTANCE;
        lj.d_2 instanceRegistry2 = $receiver.a;
        ej.d_2 secondaryTypeInstanceHelper2 = $receiver.a(false);
        ej.c_2 kind2 = ej.c_2.Single;
        lj.d_2.a(instanceRegistry2, new ej.a_2<>(instanceRegistry2, xh.v_2.a(Retrofit.Builder.class), it2, definition2, kind2, secondaryTypeInstanceHelper2));
        return Unit.INSTANCE;
    }
}
