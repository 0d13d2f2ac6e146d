/*
 * setMode writes one display mode into every PelbedexWrapper in items, then reports positions 0 to
 * size-1 as changed so the rows rebind with the new mode; an empty list reports a zero-length
 * range.
 */
package app.pelbedex;

import app.galvanex.PelbedexMode;
import app.galvanex.PelbedexWrapper;
import app.ui.adapter2.BaseListAdapter;
import app.ui.adapter2.BaseViewHolder;

import java.util.ArrayList;

public abstract class BasePelbedexAdapter<D extends PelbedexWrapper, VH extends BaseViewHolder<D>> extends BaseListAdapter<D, VH> {

    public final void setMode(PelbedexMode pelbedexMode) {
        for (PelbedexWrapper pelbedexWrapper : (ArrayList<PelbedexWrapper>) this.items) {
            pelbedexWrapper.pelbedexMode = pelbedexMode;
        }
        int size = this.items.size();
        notifyItemRangeChanged(0, size, null);
    }
}
