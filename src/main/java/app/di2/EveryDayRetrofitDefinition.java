/*
 * Builds a Retrofit by taking the Retrofit.Builder from the Scope, setting its base URL to the
 * String bound under geniusEveryDayUrlQualifier and its client to the scope's OkHttpClient, then
 * calling build.
 */
package app.di2;

import jj.StringQualifier;
import okhttp3.OkHttpClient;
import lj.Scope;
import retrofit2.Retrofit;
import app.function.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

public final class EveryDayRetrofitDefinition extends Lambda implements Function2 {

    public EveryDayRetrofitDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ij.a_2 parameters = (ij.a_2) params;
        Intrinsics.f("$this$single", scope);
        Intrinsics.f("it", parameters);
        // The URL must parse and its path must end in a slash, otherwise Retrofit's baseUrl throws
        // IllegalArgumentException before build is reached.
        return ((Retrofit.Builder) scope.c(null, Reflection.a(Retrofit.Builder.class), null)).baseUrl((String) scope.c(null, Reflection.a(String.class), new StringQualifier("geniusEveryDayUrlQualifier"))).client((OkHttpClient) scope.c(null, Reflection.a(OkHttpClient.class), null)).build();
    }
}
