package app.di2;

import app.di.parameter.ParametersHolder;
import app.di.scope.DependencyScope;
import app.function.BinaryFunction;
import app.mapper.PelbedexMapper;
import app.repository.LegendRepo;
import app.runtime.Intrinsics;
import app.runtime.Lambda;
import app.runtime.Reflection;

/**
 * Definition that builds a PelbedexMapper over LegendRepo; the parameters are only null-checked.
 */
public final class UserPreferencesDefinition extends Lambda implements BinaryFunction {
    /**
     * The class has no instance fields, so this single instance can be shared by every call.
     */
    public static final UserPreferencesDefinition INSTANCE = new UserPreferencesDefinition();

    @Override
    public Object invoke2(Object receiver, Object parameters) {
        DependencyScope $this$single = (DependencyScope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter("$this$single", $this$single);
        Intrinsics.checkNotNullParameter("it", it);
        // LegendRepo must have an unqualified binding in the receiver scope; a bound object of
        // another type makes the cast throw.
        LegendRepo legendRepo = (LegendRepo) $this$single.get(null, Reflection.getOrCreateKotlinClass(LegendRepo.class),
                null);
        return new PelbedexMapper(legendRepo);
    }

    public UserPreferencesDefinition() {
        super(2);
    }
}
