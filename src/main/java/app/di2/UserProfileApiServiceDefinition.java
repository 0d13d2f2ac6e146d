/*
 * Produces a UserProfileApiService proxy from the Retrofit bound as "baseContentRetrofit", the
 * same Retrofit that CascadeApiService is built on.
 */
package app.di2;

import com.dravilix.genius.data.api.api_service.UserProfileApiService;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import retrofit2.Retrofit;

public final class UserProfileApiServiceDefinition extends Lambda<UserProfileApiService> implements Function2<Scope, ParametersHolder, UserProfileApiService> {
    public static final UserProfileApiServiceDefinition INSTANCE = new UserProfileApiServiceDefinition();

    public UserProfileApiServiceDefinition() {
        super(2);
    }

    @Override
    public final UserProfileApiService invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // UserRepositoryDefinition looks this service type up without a qualifier. A missing
        // "baseContentRetrofit" binding makes the lookup throw before create runs.
        return (UserProfileApiService) ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), new StringQualifier("baseContentRetrofit"), null)).create(UserProfileApiService.class);
    }
}
