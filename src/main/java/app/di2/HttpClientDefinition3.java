package app.di2;

import app.network.interceptors.AuthHeaderInterceptor;
import app.network.interceptors.ConnectivityInterceptor;
import app.network.interceptors.HeadersInterceptor;
import app.network.interceptors.ResponseLoggingInterceptor;
import app.network.interceptors.TokenAuthenticator;

import java.util.concurrent.TimeUnit;

/**
 * Returns the unbuilt client builder, not a client. RetrofitBuilderDefinition2 later wraps it with
 * new li.w_2.
 */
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
        // Four values go to builder.a in this fixed order: connectivity, headers, auth header,
        // then logging. Each is cast to li.t_2, so a value of another type fails here with
        // ClassCastException.
        li.w_2.a_2 builder = new li.w_2.a_2();
        Object resolvedConnectivity = single.c(null, xh.v_2.a(ConnectivityInterceptor.class), null);
        li.t_2 connectivityInterceptor = (li.t_2) resolvedConnectivity;
        builder.a(connectivityInterceptor);
        Object resolvedHeaders = single.c(null, xh.v_2.a(HeadersInterceptor.class), null);
        li.t_2 headersInterceptor = (li.t_2) resolvedHeaders;
        builder.a(headersInterceptor);
        Object resolvedAuthHeader = single.c(null, xh.v_2.a(AuthHeaderInterceptor.class), null);
        li.t_2 authInterceptor = (li.t_2) resolvedAuthHeader;
        builder.a(authInterceptor);
        Object resolvedLogging = single.c(null, xh.v_2.a(ResponseLoggingInterceptor.class), null);
        li.t_2 loggingInterceptor = (li.t_2) resolvedLogging;
        builder.a(loggingInterceptor);
        Object resolvedAuthenticator = single.c(null, xh.v_2.a(TokenAuthenticator.class), null);
        li.c_2 tokenAuthenticator = (li.c_2) resolvedAuthenticator;
        xh.i_2.f("authenticator", tokenAuthenticator);
        // Assigned straight to the field, after the named check above.
        builder.g_3 = tokenAuthenticator;
        // c and b are both given 40 seconds.
        builder.c(40L, TimeUnit.SECONDS);
        builder.b(40L, TimeUnit.SECONDS);
        return builder;
    }

}
