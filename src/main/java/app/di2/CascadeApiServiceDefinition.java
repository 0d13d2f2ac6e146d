/*
 * Builds a CascadeApiService proxy from the Retrofit bound as "baseContentRetrofit", the same
 * named Retrofit that UserProfileApiServiceDefinition uses, so both services share its base URL,
 * client and converters.
 */
package app.di2;

import com.dravilix.genius.data.api.api_service.CascadeApiService;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import retrofit2.Retrofit;

public final class CascadeApiServiceDefinition extends Lambda<CascadeApiService> implements Function2<Scope, ParametersHolder, CascadeApiService> {
    public static final CascadeApiServiceDefinition INSTANCE = new CascadeApiServiceDefinition();

    public CascadeApiServiceDefinition() {
        super(2);
    }

    @Override
    public final CascadeApiService invoke(Scope scope, ParametersHolder parametersHolder) {
        // Both arguments are checked for null first; the string only labels the error that is
        // thrown.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Using "basePublicRetrofit" here would send these calls through the Retrofit that
        // AuthApiService uses. A missing "baseContentRetrofit" binding makes the lookup throw.
        return (CascadeApiService) ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), new StringQualifier("baseContentRetrofit"), null)).create(CascadeApiService.class);
    }
}
