/*
 * Supplies OutcomeMapper for DomainModule's Single binding by calling the class's no-argument
 * constructor.
 */
package app.di2;

import app.mapper.OutcomeMapper;
import checks.NullChecks;
import injection.parameter.InjectionParameters;
import injection.scope.InjectionScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DomainSingletonFactory2 extends Lambda implements Function2 {
    public static final DomainSingletonFactory2 INSTANCE = new DomainSingletonFactory2();

    public DomainSingletonFactory2() {
        super(2);
    }

    /**
     * The scope and parameters are only null-checked, so this provider depends on no other
     * binding. Each call returns a new OutcomeMapper; the Single declaration in DomainModule
     * decides how often it runs.
     */
    @Override
    public final Object invoke(Object receiver, Object it) {
        InjectionScope scope = (InjectionScope) receiver;
        InjectionParameters parameters = (InjectionParameters) it;
        NullChecks.checkNotNullParameter("$this$single", scope);
        NullChecks.checkNotNullParameter("it", parameters);
        return new OutcomeMapper();
    }
}
