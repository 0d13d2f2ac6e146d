/*
 * Creates a new UserCache with no dependencies; the receiver scope and parameters are checked and
 * then ignored.
 */
package app.di2;

import app.di.parameter.ParametersHolder;
import app.di.scope.DependencyScope;
import app.function.BinaryFunction;
import app.mapper.UserCache;
import app.runtime.Intrinsics;
import app.runtime.Lambda;

public final class DefaultStorageDefinition extends Lambda implements BinaryFunction {
    public static final DefaultStorageDefinition INSTANCE = new DefaultStorageDefinition();

    @Override
    public Object invoke2(Object receiver, Object parameters) {
        DependencyScope $this$single = (DependencyScope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter("$this$single", $this$single);
        Intrinsics.checkNotNullParameter("it", it);
        // invoke2 keeps no instance of its own; every call constructs a new UserCache.
        return new UserCache();
    }

    public DefaultStorageDefinition() {
        super(2);
    }
}
