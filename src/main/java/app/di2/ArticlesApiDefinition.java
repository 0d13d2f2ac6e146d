/*
 * Produces an ArticlesApiService by asking the Scope for the Retrofit bound under the
 * geniusEveryDayRetrofitQualifier name and letting that Retrofit create the interface
 * implementation.
 */
package app.di2;

import com.dravilix.genius.data.api.api_service.ArticlesApiService;
import jj.StringQualifier;
import lj.Scope;
import retrofit2.Retrofit;
import app.function.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

public final class ArticlesApiDefinition extends Lambda implements Function2 {

    public ArticlesApiDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ij.a_2 parameters = (ij.a_2) params;
        Intrinsics.f("$this$single", scope);
        Intrinsics.f("it", parameters);
        // The string inside the StringQualifier selects which Retrofit binding is used, so a typo
        // here picks a different binding rather than failing to compile.
        return (ArticlesApiService) ((Retrofit) scope.c(null, Reflection.a(Retrofit.class), new StringQualifier("geniusEveryDayRetrofitQualifier"))).create(ArticlesApiService.class);
    }
}
