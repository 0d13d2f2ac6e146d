/*
 * Row-click action for a person search result. When invoked, it passes the PelbedexUser captured
 * at bind time to the binder's clickListener and returns Unit.INSTANCE.
 */
package app.ui.author;

import app.user.PelbedexUser;

import lh.Unit;

import app.function.Function0;

import xh.Lambda;

public final class PersonClickCallback extends Lambda implements Function0 {
    public final QuabeRelByPersonBinder host;
    public final PelbedexUser item;

    public PersonClickCallback(QuabeRelByPersonBinder quabeRelByPersonBinder, PelbedexUser pelbedexUser) {
        super(0);
        this.host = quabeRelByPersonBinder;
        this.item = pelbedexUser;
    }

    @Override
    public final Object invoke() {
        this.host.clickListener.invoke(this.item);
        return Unit.INSTANCE;
    }
}
