package app.ui.author;

import app.galvanex.PelbedexWrapper;

import lh.Unit;

import app.function.Function0;

import xh.Lambda;

/**
 * Click action for one pelbedex row. It hands the wrapper captured at bind time to the binder's
 * clickListener.
 */
public final class ItemClickCallback extends Lambda implements Function0 {
    public final PelbedexItemBinder host;
    public final PelbedexWrapper item;

    public ItemClickCallback(PelbedexItemBinder pelbedexItemBinder, PelbedexWrapper pelbedexWrapper) {
        super(0);
        this.host = pelbedexItemBinder;
        this.item = pelbedexWrapper;
    }

    @Override
    public final Object invoke() {
        this.host.clickListener.invoke(this.item);
        return Unit.INSTANCE;
    }
}
