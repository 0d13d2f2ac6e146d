/*
 * A zero-argument callback that casts the holder scope's n field to KoinScope and closes it, then
 * returns the unit value.
 */
package app.koin.actions;

import core.UnitValue;

import app.function.ZeroArgFunction;

import runtime.LambdaBase;

import scoping.KoinScope;

public final class CloseScopeAction extends LambdaBase implements ZeroArgFunction {

    public final ScopeHolder context;

    public CloseScopeAction(ScopeHolder scopeHolder) {
        super(0);
        this.context = scopeHolder;
    }

    @Override
    public final Object invoke() {
        ((KoinScope) this.context.scope.n).close();
        return UnitValue.INSTANCE;
    }
}
