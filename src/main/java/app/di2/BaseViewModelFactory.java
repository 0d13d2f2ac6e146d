/*
 * Creates ConnectionViewModel around the ConnectionChecker that AppModule declares as a Single.
 */
package app.di2;

import app.connection.ConnectionViewModel;
import app.network.monitor.ConnectionChecker;
import checks.NullChecks;
import injection.parameter.InjectionParameters;
import injection.scope.InjectionScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class BaseViewModelFactory extends Lambda implements Function2 {
    public static final BaseViewModelFactory INSTANCE = new BaseViewModelFactory();

    public BaseViewModelFactory() {
        super(2);
    }

    /**
     * Only the scope is used. The parameters object is null-checked and otherwise ignored, so
     * callers need not pass values. The lookup uses no qualifier, which matches the unqualified
     * ConnectionChecker binding.
     */
    @Override
    public final Object invoke(Object receiver, Object it) {
        InjectionScope scope = (InjectionScope) receiver;
        InjectionParameters parameters = (InjectionParameters) it;
        NullChecks.checkNotNullParameter("$this$viewModel", scope);
        NullChecks.checkNotNullParameter("it", parameters);
        return new ConnectionViewModel((ConnectionChecker) scope.get(null, Reflection.getOrCreateKotlinClass(ConnectionChecker.class),
                null));
    }
}
