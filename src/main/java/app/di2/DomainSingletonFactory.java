/*
 * Supplies AccomplishmentMapper for DomainModule's Single binding by calling the class's
 * no-argument constructor.
 */
package app.di2;

import app.mapper.AccomplishmentMapper;
import checks.NullChecks;
import injection.parameter.InjectionParameters;
import injection.scope.InjectionScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DomainSingletonFactory extends Lambda implements Function2 {
    public static final DomainSingletonFactory INSTANCE = new DomainSingletonFactory();

    public DomainSingletonFactory() {
        super(2);
    }

    /**
     * Neither the scope nor the parameters is used beyond the null checks, so no other binding has
     * to exist for this to work. Every call creates a fresh mapper; how often it runs depends on
     * the Single kind it is declared with.
     */
    @Override
    public final Object invoke(Object receiver, Object it) {
        InjectionScope scope = (InjectionScope) receiver;
        InjectionParameters parameters = (InjectionParameters) it;
        NullChecks.checkNotNullParameter("$this$single", scope);
        NullChecks.checkNotNullParameter("it", parameters);
        return new AccomplishmentMapper();
    }
}
