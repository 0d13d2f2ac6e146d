/*
 * Builds an OkHttp client whose one added interceptor is the unqualified ConnectivityInterceptor
 * binding, so every call made through the client runs that interceptor.
 */
package app.di2;

import java.util.concurrent.TimeUnit;

import app.network.interceptors.ConnectivityInterceptor;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class HttpClientDefinition2 extends Lambda<okhttp3.OkHttpClient> implements Function2<Scope, ParametersHolder, okhttp3.OkHttpClient> {
    public static final HttpClientDefinition2 INSTANCE = new HttpClientDefinition2();

    public HttpClientDefinition2() {
        super(2);
    }

    @Override
    public final okhttp3.OkHttpClient invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Adds the connectivity interceptor and sets two 40-second timeouts
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        // addInterceptor registers it as an application interceptor, which runs once per call even
        // when OkHttp retries or follows redirects. The cast requires ConnectivityInterceptor to
        // implement okhttp3.Interceptor.
        builder.addInterceptor((okhttp3.Interceptor) scope.get(Reflection.getOrCreateKotlinClass(ConnectivityInterceptor.class), null, null));
        builder.connectTimeout(40L, TimeUnit.SECONDS);
        // The read timeout limits each wait between incoming bytes, not the whole response: a body
        // arriving in chunks 30 seconds apart never trips it. The write timeout stays at OkHttp's
        // default.
        builder.readTimeout(40L, TimeUnit.SECONDS);
        return builder.build();
    }
}
