/*
 * Builds BlockTimers around the unqualified NetworkManager binding.
 */
package app.di2;

import app.network.monitor.BlockTimers;
import app.network.monitor.NetworkManager;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ProxyFactoryDefinition extends Lambda<BlockTimers> implements Function2<Scope, ParametersHolder, BlockTimers> {
    public static final ProxyFactoryDefinition INSTANCE = new ProxyFactoryDefinition();

    public ProxyFactoryDefinition() {
        super(2);
    }

    /**
     * Every invocation constructs new BlockTimers, and all of them receive whatever NetworkManager
     * the scope returns.
     */
    @Override
    public final BlockTimers invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // NetworkManager itself needs ConnectionChecker and App, so resolving this throws if
        // either of those is unbound.
        return new BlockTimers((NetworkManager) scope.get(Reflection.getOrCreateKotlinClass(NetworkManager.class), null, null));
    }
}
