/*
 * Builds an AuthApiService as a Retrofit proxy from the Retrofit bound under the name
 * "basePublicRetrofit", using Koin's definition shape of a Scope plus a ParametersHolder in and an
 * instance out.
 */
package app.di2;

import com.dravilix.genius.data.api.api_service.AuthApiService;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import retrofit2.Retrofit;

public final class AuthApiServiceDefinition extends Lambda<AuthApiService> implements Function2<Scope, ParametersHolder, AuthApiService> {
    /**
     * Holds no state, so this one shared instance can serve every resolution.
     */
    public static final AuthApiServiceDefinition INSTANCE = new AuthApiServiceDefinition();

    public AuthApiServiceDefinition() {
        super(2);
    }

    /**
     * Koin calls this with the resolving scope and any parameters given at lookup; both are
     * checked for null before use.
     */
    @Override
    public final AuthApiService invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The lookup throws if no Retrofit is bound under "basePublicRetrofit". create then
        // returns a new proxy that sends each interface call through that Retrofit's client and
        // converters.
        return (AuthApiService) ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), new StringQualifier("basePublicRetrofit"), null)).create(AuthApiService.class);
    }
}
