/*
 * Prepares a Retrofit.Builder with a Gson converter and the OkHttp client bound as "tokenOkhttp",
 * and returns it unbuilt.
 */
package app.di2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitBuilderDefinition extends Lambda<Retrofit.Builder> implements Function2<Scope, ParametersHolder, Retrofit.Builder> {
    public static final RetrofitBuilderDefinition INSTANCE = new RetrofitBuilderDefinition();

    public RetrofitBuilderDefinition() {
        super(2);
    }

    @Override
    public final Retrofit.Builder invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // GsonConverterFactory.create() uses a Gson instance with default settings for request and
        // response bodies.
        Retrofit.Builder builder = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create());
        StringQualifier stringQualifier = new StringQualifier("tokenOkhttp");
        // client returns the same builder, so this check only confirms the call produced a value;
        // the variable holding that builder is what gets returned.
        Intrinsics.checkNotNullExpressionValue(builder.client((okhttp3.OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(okhttp3.OkHttpClient.class), stringQualifier, null)), "Builder()\n              …et(named(\"tokenOkhttp\")))");
        // No base URL is set, and Retrofit's build() throws without one, so each consumer must
        // call baseUrl before build.
        return builder;
    }
}
