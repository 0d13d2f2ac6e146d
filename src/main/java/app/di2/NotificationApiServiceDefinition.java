/*
 * Creates the Retrofit implementation of NotificationApiService from the Retrofit instance bound
 * under the name "baseContentRetrofit".
 */
package app.di2;

import com.dravilix.genius.data.api.api_service.NotificationApiService;

import app.di.parameter.ParametersHolder;
import app.di.qualifier.NamedQualifier;
import app.di.scope.DependencyScope;
import app.function.BinaryFunction;
import app.runtime.Intrinsics;
import app.runtime.Lambda;
import app.runtime.Reflection;
import retrofit2.Retrofit;

public final class NotificationApiServiceDefinition extends Lambda implements BinaryFunction {
    public static final NotificationApiServiceDefinition INSTANCE = new NotificationApiServiceDefinition();

    @Override
    public Object invoke2(Object receiver, Object parameters) {
        DependencyScope $this$single = (DependencyScope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter("$this$single", $this$single);
        Intrinsics.checkNotNullParameter("it", it);
        // The lookup is keyed by both the Retrofit class and this name, so the scope must hold a
        // Retrofit registered under exactly "baseContentRetrofit".
        NamedQualifier qualifier = new NamedQualifier("baseContentRetrofit");
        Retrofit retrofit = (Retrofit) $this$single.get(null, Reflection.getOrCreateKotlinClass(Retrofit.class), qualifier);
        // create returns a proxy whose interface methods issue the declared HTTP calls through
        // that Retrofit's base URL and converters.
        return retrofit.create(NotificationApiService.class);
    }

    public NotificationApiServiceDefinition() {
        super(2);
    }
}
