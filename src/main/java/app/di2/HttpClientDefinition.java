/*
 * Builds the OkHttp client from three interceptors resolved from the receiver scope, added in the
 * order connectivity, headers, response logging. It also sets 40-second read and connect timeouts.
 * OkHttp runs application interceptors in the order they were added, so the connectivity
 * interceptor sees each request first and response logging sits closest to the network.
 */
package app.di2;

import app.di.parameter.ParametersHolder;
import app.di.scope.DependencyScope;
import app.function.BinaryFunction;
import okhttp3.OkHttpClient;
import okhttp3.Interceptor;
import app.network.interceptors.ConnectivityInterceptor;
import app.network.interceptors.HeadersInterceptor;
import app.network.interceptors.ResponseLoggingInterceptor;
import app.runtime.Intrinsics;
import app.runtime.Lambda;
import app.runtime.Reflection;

import java.util.concurrent.TimeUnit;

public final class HttpClientDefinition extends Lambda implements BinaryFunction {
    public static final HttpClientDefinition INSTANCE = new HttpClientDefinition();

    @Override
    public Object invoke2(Object receiver, Object parameters) {
        DependencyScope $this$single = (DependencyScope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter("$this$single", $this$single);
        Intrinsics.checkNotNullParameter("it", it);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Each interceptor class needs an unqualified binding in the scope, and the bound object
        // must implement okhttp3.Interceptor or the cast throws.
        Interceptor interceptor = (Interceptor) $this$single.get(null, Reflection.getOrCreateKotlinClass(ConnectivityInterceptor.class), null);
        builder.addInterceptor(interceptor);
        interceptor = (Interceptor) $this$single.get(null, Reflection.getOrCreateKotlinClass(HeadersInterceptor.class), null);
        builder.addInterceptor(interceptor);
        interceptor = (Interceptor) $this$single.get(null, Reflection.getOrCreateKotlinClass(ResponseLoggingInterceptor.class), null);
        builder.addInterceptor(interceptor);
        // Only read and connect timeouts are set, both to 40 seconds; the write and call timeouts
        // keep the builder's defaults.
        builder.readTimeout(40L, TimeUnit.SECONDS);
        builder.connectTimeout(40L, TimeUnit.SECONDS);
        return new OkHttpClient(builder);
    }

    public HttpClientDefinition() {
        super(2);
    }
}
