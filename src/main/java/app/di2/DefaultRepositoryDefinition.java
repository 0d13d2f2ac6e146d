/*
 * Supplies a ConnectionChecker built with no dependencies; ViewModelDependencyDefinition looks up
 * an unqualified ConnectionChecker when it builds NetworkManager.
 */
package app.di2;

import app.network.monitor.ConnectionChecker;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultRepositoryDefinition extends Lambda<ConnectionChecker> implements Function2<Scope, ParametersHolder, ConnectionChecker> {
    public static final DefaultRepositoryDefinition INSTANCE = new DefaultRepositoryDefinition();

    public DefaultRepositoryDefinition() {
        super(2);
    }

    @Override
    public final ConnectionChecker invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Reads neither the scope nor the parameters, and each call yields a separate checker.
        return new ConnectionChecker();
    }
}
