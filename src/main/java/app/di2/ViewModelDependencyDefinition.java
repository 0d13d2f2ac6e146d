/*
 * Builds a NetworkManager from the unqualified ConnectionChecker and App bindings.
 * ConnectivityInterceptor, BlockTimers and five view models all take this type.
 */
package app.di2;

import com.dravilix.genius.App;

import app.network.monitor.ConnectionChecker;
import app.network.monitor.NetworkManager;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelDependencyDefinition extends Lambda<NetworkManager> implements Function2<Scope, ParametersHolder, NetworkManager> {
    public static final ViewModelDependencyDefinition INSTANCE = new ViewModelDependencyDefinition();

    public ViewModelDependencyDefinition() {
        super(2);
    }

    @Override
    public final NetworkManager invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The checker resolves before App. App must be registered under the App type itself, since
        // the lookup uses that class with no qualifier.
        return new NetworkManager((ConnectionChecker) scope.get(Reflection.getOrCreateKotlinClass(ConnectionChecker.class), null, null), (App) scope.get(Reflection.getOrCreateKotlinClass(App.class), null, null));
    }
}
