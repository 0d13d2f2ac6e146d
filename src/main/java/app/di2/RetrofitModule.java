/*
 * Registers the content HTTP stack. First come five unnamed Single entries: HeadersInterceptor,
 * AuthHeaderInterceptor, ConnectivityInterceptor, ResponseLoggingInterceptor and
 * TokenAuthenticator. Next come an unnamed Single OkHttpClient.Builder and an unnamed Single
 * Retrofit.Builder. Last is a Retrofit named baseContentRetrofit. Each entry takes its registry
 * from the receiver's field a and its options from $receiver.a(false). The class literal, not the
 * definition's name, shows which type an entry provides; for example,
 * RepositoryWithTokenDefinition backs ResponseLoggingInterceptor.
 */
package app.di2;

import app.network.interceptors.AuthHeaderInterceptor;
import app.network.interceptors.ConnectivityInterceptor;
import app.network.interceptors.HeadersInterceptor;
import app.network.interceptors.ResponseLoggingInterceptor;
import app.network.interceptors.TokenAuthenticator;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RetrofitModule extends Lambda implements Function1 {
    public static final RetrofitModule INSTANCE = new RetrofitModule();

    public RetrofitModule() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        hj.a_2 $receiver = (hj.a_2) receiver;
        xh.i_2.f("$this$module", $receiver);
        CompositeServiceDefinition definition = CompositeServiceDefinition.INSTANCE;
        lj.d_2 instanceRegistry = $receiver.a;
        ej.d_2 secondaryTypeInstanceHelper = $receiver.a(false);
        ej.c_2 kind = ej.c_2.Single;
        // HeadersInterceptor comes from CompositeServiceDefinition. Like the four entries after
        // it, it has a null qualifier.
        lj.d_2.a(instanceRegistry, new ej.a_2<>(instanceRegistry, xh.v_2.a(HeadersInterceptor.class), null, definition, kind, secondaryTypeInstanceHelper));
        RepositoryWithDependencyDefinition definition2 = RepositoryWithDependencyDefinition.INSTANCE;
        lj.d_2 instanceRegistry2 = $receiver.a;
        ej.d_2 secondaryTypeInstanceHelper2 = $receiver.a(false);
        ej.c_2 kind2 = ej.c_2.Single;
        lj.d_2.a(instanceRegistry2, new ej.a_2<>(instanceRegistry2, xh.v_2.a(AuthHeaderInterceptor.class), null, definition2, kind2, secondaryTypeInstanceHelper2));
        RepositoryWithOneDependencyDefinition definition3 = RepositoryWithOneDependencyDefinition.INSTANCE;
        lj.d_2 instanceRegistry3 = $receiver.a;
        ej.d_2 secondaryTypeInstanceHelper3 = $receiver.a(false);
        ej.c_2 kind3 = ej.c_2.Single;
        lj.d_2.a(instanceRegistry3, new ej.a_2<>(instanceRegistry3, xh.v_2.a(ConnectivityInterceptor.class), null, definition3, kind3, secondaryTypeInstanceHelper3));
        RepositoryWithTokenDefinition definition4 = RepositoryWithTokenDefinition.INSTANCE;
        lj.d_2 instanceRegistry4 = $receiver.a;
        ej.d_2 secondaryTypeInstanceHelper4 = $receiver.a(false);
        ej.c_2 kind4 = ej.c_2.Single;
        lj.d_2.a(instanceRegistry4, new ej.a_2<>(instanceRegistry4, xh.v_2.a(ResponseLoggingInterceptor.class), null, definition4, kind4, secondaryTypeInstanceHelper4));
        RepositoryWithThreeDependenciesDefinition definition5 = RepositoryWithThreeDependenciesDefinition.INSTANCE;
        lj.d_2 instanceRegistry5 = $receiver.a;
        ej.d_2 secondaryTypeInstanceHelper5 = $receiver.a(false);
        ej.c_2 kind5 = ej.c_2.Single;
        lj.d_2.a(instanceRegistry5, new ej.a_2<>(instanceRegistry5, xh.v_2.a(TokenAuthenticator.class), null, definition5, kind5, secondaryTypeInstanceHelper5));
        HttpClientDefinition3 definition6 = HttpClientDefinition3.INSTANCE;
        lj.d_2 instanceRegistry6 = $receiver.a;
        ej.d_2 secondaryTypeInstanceHelper6 = $receiver.a(false);
        ej.c_2 kind6 = ej.c_2.Single;
        // The entry here is an OkHttpClient.Builder rather than a built OkHttpClient, and it is
        // the only entry of this type in these modules.
        lj.d_2.a(instanceRegistry6, new ej.a_2<>(instanceRegistry6, xh.v_2.a(OkHttpClient.Builder.class), null, definition6, kind6, secondaryTypeInstanceHelper6));
        RetrofitBuilderDefinition2 definition7 = RetrofitBuilderDefinition2.INSTANCE;
        lj.d_2 instanceRegistry7 = $receiver.a;
        ej.d_2 secondaryTypeInstanceHelper7 = $receiver.a(false);
        // The variable named secondaryTypeInstanceHelper8 holds the kind, Single, and fills the
        // kind slot of the constructor. The options are in secondaryTypeInstanceHelper7.
        ej.c_2 secondaryTypeInstanceHelper8 = ej.c_2.Single;
        // This unnamed Retrofit.Builder sits beside the named ones, publicRetrofit and
        // tokenRetrofit; only the qualifier tells them apart.
        lj.d_2.a(instanceRegistry7, new ej.a_2<>(instanceRegistry7, xh.v_2.a(Retrofit.Builder.class), null, definition7, secondaryTypeInstanceHelper8, secondaryTypeInstanceHelper7));
        // baseContentRetrofit separates this Retrofit from the other named Retrofit entries.
        jj.b_2 it = new jj.b_2("baseContentRetrofit");
        RetrofitDefinition definition8 = RetrofitDefinition.INSTANCE;
        lj.d_2 instanceRegistry8 = $receiver.a;
        ej.d_2 secondaryTypeInstanceHelper9 = $receiver.a(false);
        // This is the only entry in these modules registered with kind Factory; every other entry
        // uses Single.
        ej.c_2 kind7 = ej.c_2.Factory;
        lj.d_2.a(instanceRegistry8, new ej.a_2<>(instanceRegistry8, xh.v_2.a(Retrofit.class), it, definition8, kind7, secondaryTypeInstanceHelper9));
        return Unit.INSTANCE;
    }
}
