/*
 * Builds a ResponseLoggingInterceptor from the unqualified AnalyticsTracker binding.
 */
package app.di2;

import analytics.AnalyticsTracker;
import app.network.interceptors.ResponseLoggingInterceptor;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RepositoryWithTokenDefinition extends Lambda<ResponseLoggingInterceptor> implements Function2<Scope, ParametersHolder, ResponseLoggingInterceptor> {
    public static final RepositoryWithTokenDefinition INSTANCE = new RepositoryWithTokenDefinition();

    public RepositoryWithTokenDefinition() {
        super(2);
    }

    @Override
    public final ResponseLoggingInterceptor invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The tracker comes from the same unqualified lookup that TokenAuthenticator makes.
        // HttpClientDefinition2 does not add this interceptor; only ConnectivityInterceptor goes
        // into that client.
        return new ResponseLoggingInterceptor((AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }
}
