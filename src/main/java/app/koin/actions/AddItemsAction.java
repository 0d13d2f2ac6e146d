/*
 * A zero-argument callback that passes its stored list to j on the holder's scope and returns the
 * unit value.
 */
package app.koin.actions;

import core.UnitValue;

import app.function.ZeroArgFunction;

import runtime.LambdaBase;

import java.util.ArrayList;
import java.util.List;

public final class AddItemsAction extends LambdaBase implements ZeroArgFunction {

    public final ScopeHolder context;

    public final List items;

    public AddItemsAction(ScopeHolder scopeHolder, ArrayList arrayList) {
        super(0);
        this.context = scopeHolder;
        this.items = arrayList;
    }

    @Override
    public final Object invoke() {
        // The holder's scope field is read when invoke runs, not when the action is built.
        this.context.scope.j(this.items);
        return UnitValue.INSTANCE;
    }
}
