/*
 * Configures an OkHttp client builder and returns it unbuilt. The builder gets four application
 * interceptors, a token authenticator, and 40-second connect and read timeouts. Each interceptor
 * and the authenticator comes from the receiver's c call keyed by its concrete class and is cast
 * to the OkHttp interface. RetrofitBuilderDefinition2 obtains an OkHttpClient.Builder the same way
 * and calls build() on it, so settings added here reach the client Retrofit uses.
 */
package app.di2;

import app.network.interceptors.AuthHeaderInterceptor;
import app.network.interceptors.ConnectivityInterceptor;
import app.network.interceptors.HeadersInterceptor;
import app.network.interceptors.ResponseLoggingInterceptor;
import app.network.interceptors.TokenAuthenticator;

import java.util.concurrent.TimeUnit;

public final class HttpClientDefinition3 extends xh.j_2 implements wh.p_2 {
    public static final HttpClientDefinition3 INSTANCE = new HttpClientDefinition3();

    public HttpClientDefinition3() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object parameters) {
        lj.b_2 single = (lj.b_2) receiver;
        ij.a_2 it = (ij.a_2) parameters;
        xh.i_2.f("$this$single", single);
        xh.i_2.f("it", it);
        // OkHttp runs application interceptors in the order they are added: connectivity first,
        // then headers, auth header and finally ResponseLoggingInterceptor. The last one added
        // sees each request after the other three and each response before them.
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        Object resolvedConnectivity = single.c(null, xh.v_2.a(ConnectivityInterceptor.class), null);
        okhttp3.Interceptor connectivityInterceptor = (okhttp3.Interceptor) resolvedConnectivity;
        builder.addInterceptor(connectivityInterceptor);
        Object resolvedHeaders = single.c(null, xh.v_2.a(HeadersInterceptor.class), null);
        okhttp3.Interceptor headersInterceptor = (okhttp3.Interceptor) resolvedHeaders;
        builder.addInterceptor(headersInterceptor);
        Object resolvedAuthHeader = single.c(null, xh.v_2.a(AuthHeaderInterceptor.class), null);
        okhttp3.Interceptor authInterceptor = (okhttp3.Interceptor) resolvedAuthHeader;
        builder.addInterceptor(authInterceptor);
        Object resolvedLogging = single.c(null, xh.v_2.a(ResponseLoggingInterceptor.class), null);
        okhttp3.Interceptor loggingInterceptor = (okhttp3.Interceptor) resolvedLogging;
        builder.addInterceptor(loggingInterceptor);
        // OkHttp consults the authenticator when a response challenges for credentials, such as
        // HTTP 401.
        Object resolvedAuthenticator = single.c(null, xh.v_2.a(TokenAuthenticator.class), null);
        okhttp3.Authenticator tokenAuthenticator = (okhttp3.Authenticator) resolvedAuthenticator;
        xh.i_2.f("authenticator", tokenAuthenticator);
        builder.authenticator(tokenAuthenticator);
        // Connect and read are both 40 seconds. Write timeout is not set, so OkHttp's default
        // applies.
        builder.connectTimeout(40L, TimeUnit.SECONDS);
        builder.readTimeout(40L, TimeUnit.SECONDS);
        return builder;
    }

}
