/*
 * Produces a GlobalSettingsApiService implementation from the Retrofit bound under the
 * baseContentRetrofit qualifier, a different binding from the one ArticlesApiDefinition asks for.
 */
package app.di2;

import com.dravilix.genius.data.api.api_service.GlobalSettingsApiService;
import jj.StringQualifier;
import lj.Scope;
import retrofit2.Retrofit;
import app.function.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

public final class GlobalSettingsApiDefinition extends Lambda implements Function2 {
    public static final GlobalSettingsApiDefinition INSTANCE = new GlobalSettingsApiDefinition();

    public GlobalSettingsApiDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ij.a_2 parameters = (ij.a_2) params;
        Intrinsics.f("$this$single", scope);
        Intrinsics.f("it", parameters);
        // Retrofit.create checks that GlobalSettingsApiService is an interface and throws
        // IllegalArgumentException otherwise, so a wrong class fails at this line.
        return (GlobalSettingsApiService) ((Retrofit) scope.c(null, Reflection.a(Retrofit.class), new StringQualifier("baseContentRetrofit"))).create(GlobalSettingsApiService.class);
    }
}
