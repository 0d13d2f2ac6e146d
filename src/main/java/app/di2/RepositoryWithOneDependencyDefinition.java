/*
 * Builds an unqualified ConnectivityInterceptor, which is the type HttpClientDefinition2 looks up
 * for its OkHttp client, from the NetworkManager binding.
 */
package app.di2;

import app.network.interceptors.ConnectivityInterceptor;
import app.network.monitor.NetworkManager;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RepositoryWithOneDependencyDefinition extends Lambda<ConnectivityInterceptor> implements Function2<Scope, ParametersHolder, ConnectivityInterceptor> {
    public static final RepositoryWithOneDependencyDefinition INSTANCE = new RepositoryWithOneDependencyDefinition();

    public RepositoryWithOneDependencyDefinition() {
        super(2);
    }

    @Override
    public final ConnectivityInterceptor invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The chain runs from ConnectionChecker into NetworkManager and then into this
        // interceptor. Resolving the OkHttp client therefore resolves all three, and a missing
        // ConnectionChecker or App binding shows up here as a lookup failure.
        return new ConnectivityInterceptor((NetworkManager) scope.get(Reflection.getOrCreateKotlinClass(NetworkManager.class), null, null));
    }
}
