/*
 * Builds an OkHttpClient directly from the OkHttpClient.Builder resolved in the Scope, so
 * timeouts, interceptors and other settings all come from however that builder was configured.
 */
package app.di2;

import okhttp3.OkHttpClient;
import lj.Scope;
import app.function.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

public final class OkHttpClientDefinition extends Lambda implements Function2 {
    public static final OkHttpClientDefinition INSTANCE = new OkHttpClientDefinition();

    public OkHttpClientDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ij.a_2 parameters = (ij.a_2) params;
        Intrinsics.f("$this$single", scope);
        Intrinsics.f("it", parameters);
        OkHttpClient.Builder builder = (OkHttpClient.Builder) scope.c(null, Reflection.a(OkHttpClient.Builder.class), null);
        // Passing the builder to the OkHttpClient constructor has the same effect as calling build
        // on it.
        return new OkHttpClient(builder);
    }
}
