/*
 * Produces a Retrofit builder that already has a Gson converter and the OkHttpClient registered
 * under a name.
 */
package app.di2;

import checks.NullChecks;
import injection.parameter.InjectionParameters;
import injection.qualifier.NameQualifier;
import injection.scope.InjectionScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitFactory extends Lambda implements Function2 {
    public static final RetrofitFactory INSTANCE = new RetrofitFactory();

    public RetrofitFactory() {
        super(2);
    }

    /**
     * Returns the Retrofit.Builder, not a built Retrofit, so whatever consumes this result has to
     * finish configuring it and call build. Retrofit's build needs a base URL, which is not set
     * here. The client lookup requires an OkHttpClient declared under that exact name; any
     * unqualified OkHttpClient is not used.
     */
    @Override
    public final Object invoke(Object receiver, Object it) {
        InjectionScope scope = (InjectionScope) receiver;
        InjectionParameters parameters = (InjectionParameters) it;
        NullChecks.checkNotNullParameter("$this$single", scope);
        NullChecks.checkNotNullParameter("it", parameters);
        Retrofit.Builder builderAddConverterFactory = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create());
        // The builder uses the HTTP client registered under the "publicOkhttp" name
        NameQualifier stringQualifier = new NameQualifier("publicOkhttp");
        Retrofit.Builder builderClient = builderAddConverterFactory.client((OkHttpClient) scope.get(null,
                Reflection.getOrCreateKotlinClass(OkHttpClient.class), stringQualifier));
        NullChecks.checkNotNullExpressionValue("Builder()\n              …t(named(\"publicOkhttp\")))", builderClient);
        return builderClient;
    }
}
