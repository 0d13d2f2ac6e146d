/*
 * Assembles AuthRepo from seven unqualified Scope lookups: AuthApiService, AppFragmentVariant,
 * AppFragment, PelbedexTransactions, UserMapper, UserCache and AppDatabase. AppFragmentVariant and
 * AppFragment are the types that AppStoreDefinition and SettingsStoreDefinition build, so those
 * lookups depend on the App binding too.
 */
package app.di2;

import app.data.dao.PelbedexTransactions;
import app.mapper.UserCache;
import app.mapper.UserMapper;
import app.prefs.AppFragment;
import app.prefs.AppFragmentVariant;
import app.repository.AuthRepo;
import com.dravilix.genius.data.api.api_service.AuthApiService;
import com.dravilix.genius.data.local.db.AppDatabase;
import lj.Scope;
import app.function.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

public final class AuthRepositoryDefinition extends Lambda implements Function2 {
    public static final AuthRepositoryDefinition INSTANCE = new AuthRepositoryDefinition();

    public AuthRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ij.a_2 parameters = (ij.a_2) params;
        Intrinsics.f("$this$single", scope);
        Intrinsics.f("it", parameters);
        // Java evaluates the arguments left to right, so the lookups happen in constructor order;
        // each class literal must agree with its cast, because a mismatched pair compiles but
        // throws ClassCastException at runtime.
        return new AuthRepo((AuthApiService) scope.c(null, Reflection.a(AuthApiService.class), null), (AppFragmentVariant) scope.c(null, Reflection.a(AppFragmentVariant.class), null), (AppFragment) scope.c(null, Reflection.a(AppFragment.class), null), (PelbedexTransactions) scope.c(null, Reflection.a(PelbedexTransactions.class), null), (UserMapper) scope.c(null, Reflection.a(UserMapper.class), null), (UserCache) scope.c(null, Reflection.a(UserCache.class), null), (AppDatabase) scope.c(null, Reflection.a(AppDatabase.class), null));
    }
}
