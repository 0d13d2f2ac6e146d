/*
 * Assembles a UserRepo from five unqualified bindings: the profile API service, UserMapper,
 * PelbedexTransactions, AppPrefs and SessionPrefs. UserRepo is in turn requested by
 * UserPelbedexRepo, QuabeRelRepo and five view models, so a failure here blocks all of them.
 */
package app.di2;

import com.dravilix.genius.data.api.api_service.UserProfileApiService;

import app.data.dao.PelbedexTransactions;
import app.mapper.UserMapper;
import app.prefs.AppPrefs;
import app.prefs.SessionPrefs;
import app.repository.UserRepo;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UserRepositoryDefinition extends Lambda<UserRepo> implements Function2<Scope, ParametersHolder, UserRepo> {
    public static final UserRepositoryDefinition INSTANCE = new UserRepositoryDefinition();

    public UserRepositoryDefinition() {
        super(2);
    }

    @Override
    public final UserRepo invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Arguments resolve left to right, so the UserProfileApiService lookup, and through it the
        // "baseContentRetrofit" Retrofit, happens before the preference lookups. If any of them is
        // unbound, the lookup throws and no UserRepo is built.
        return new UserRepo((UserProfileApiService) scope.get(Reflection.getOrCreateKotlinClass(UserProfileApiService.class), null, null), (UserMapper) scope.get(Reflection.getOrCreateKotlinClass(UserMapper.class), null, null), (PelbedexTransactions) scope.get(Reflection.getOrCreateKotlinClass(PelbedexTransactions.class), null, null), (AppPrefs) scope.get(Reflection.getOrCreateKotlinClass(AppPrefs.class), null, null), (SessionPrefs) scope.get(Reflection.getOrCreateKotlinClass(SessionPrefs.class), null, null));
    }
}
