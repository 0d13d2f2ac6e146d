/*
 * Despite its name, builds a LegacyAuthRepo, not an API service: it looks up AuthApiService from
 * the Scope and passes it to the LegacyAuthRepo constructor.
 */
package app.di2;

import app.repository.LegacyAuthRepo;
import com.dravilix.genius.data.api.api_service.AuthApiService;
import lj.Scope;
import app.function.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

public final class AuthApiDefinition extends Lambda implements Function2 {
    public static final AuthApiDefinition INSTANCE = new AuthApiDefinition();

    public AuthApiDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ij.a_2 parameters = (ij.a_2) params;
        Intrinsics.f("$this$single", scope);
        Intrinsics.f("it", parameters);
        // AuthApiService must already be resolvable in the Scope, since it is the only constructor
        // argument.
        return new LegacyAuthRepo((AuthApiService) scope.c(null, Reflection.a(AuthApiService.class), null));
    }
}
