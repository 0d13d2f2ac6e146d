/*
 * A zero-argument callback that calls c on its holder's scope and returns the unit value;
 * App.onCreate runs it through measureMillis when debug logging is on.
 */
package app.koin.actions;

import core.UnitValue;

import app.function.ZeroArgFunction;

import runtime.LambdaBase;

public final class CacheClearAction extends LambdaBase implements ZeroArgFunction {

    public final ScopeHolder context;

    public CacheClearAction(ScopeHolder scopeHolder) {
        super(0);
        this.context = scopeHolder;
    }

    @Override
    public final Object invoke() {
        this.context.scope.c();
        return UnitValue.INSTANCE;
    }
}
