/*
 * Registers three named Single entries for the public HTTP stack. They are an OkHttpClient named
 * publicOkhttp from HttpClientDefinition, a Retrofit.Builder named publicRetrofit from
 * RetrofitFactory, and a Retrofit named basePublicRetrofit from PublicRetrofitDefinition.
 * PublicNotificationServiceProvider looks up the last of these by name.
 */
package app.di2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PublicRetrofitModule extends Lambda implements Function1 {
    public static final PublicRetrofitModule INSTANCE = new PublicRetrofitModule();

    public PublicRetrofitModule() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        hj.a_2 $receiver = (hj.a_2) receiver;
        xh.i_2.f("$this$module", $receiver);
        // publicOkhttp separates this client from tokenOkhttp and from the unnamed OkHttpClient in
        // EveryDayServiceModule.
        jj.b_2 it = new jj.b_2("publicOkhttp");
        HttpClientDefinition definition = HttpClientDefinition.INSTANCE;
        lj.d_2 instanceRegistry = $receiver.a;
        ej.d_2 secondaryTypeInstanceHelper = $receiver.a(false);
        ej.c_2 kind = ej.c_2.Single;
        lj.d_2.a(instanceRegistry, new ej.a_2<>(instanceRegistry, xh.v_2.a(OkHttpClient.class), it, definition, kind, secondaryTypeInstanceHelper));
        // Retrofit.Builder is also registered as tokenRetrofit and, without a name, in
        // RetrofitModule, so this name is what separates them.
        jj.b_2 it2 = new jj.b_2("publicRetrofit");
        RetrofitFactory definition2 = RetrofitFactory.INSTANCE;
        lj.d_2 instanceRegistry2 = $receiver.a;
        ej.d_2 secondaryTypeInstanceHelper2 = $receiver.a(false);
        ej.c_2 kind2 = ej.c_2.Single;
        lj.d_2.a(instanceRegistry2, new ej.a_2<>(instanceRegistry2, xh.v_2.a(Retrofit.Builder.class), it2, definition2, kind2, secondaryTypeInstanceHelper2));
        // basePublicRetrofit is the name that PublicNotificationServiceProvider requests, so
        // renaming it here means renaming it there as well.
        jj.b_2 it3 = new jj.b_2("basePublicRetrofit");
        PublicRetrofitDefinition definition3 = PublicRetrofitDefinition.INSTANCE;
        lj.d_2 instanceRegistry3 = $receiver.a;
        ej.d_2 secondaryTypeInstanceHelper3 = $receiver.a(false);
        ej.c_2 kind3 = ej.c_2.Single;
        lj.d_2.a(instanceRegistry3, new ej.a_2<>(instanceRegistry3, xh.v_2.a(Retrofit.class), it3, definition3, kind3, secondaryTypeInstanceHelper3));
        return Unit.INSTANCE;
    }
}
