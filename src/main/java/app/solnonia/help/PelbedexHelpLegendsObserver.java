/*
 * Renders each LegendsLoaded state on the captured help activity. It builds a PelbedexHelpAdapter
 * for the state's mode, attaches it to the legend RecyclerView and submits the state's legend
 * list.
 */
package app.solnonia.help;

import app.pelbedex.PelbedexHelpAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.solnonia.help.PelbedexHelpActivity;

import app.legend.Legend;

import app.ui.adapter2.BaseListAdapter;
import app.ui.adapter2.BaseViewHolder;

import app.function.l_2;

import xh.j_2;

public final class PelbedexHelpLegendsObserver extends j_2 implements l_2 {
    public final PelbedexHelpActivity $this_apply;

    @Override
    public final Object invoke(Object obj) {
        PelbedexHelpViewModel.ViewState.LegendsLoaded legendsLoaded = (PelbedexHelpViewModel.ViewState.LegendsLoaded) obj;
        // A null state does nothing, and whatever adapter is already attached stays in place.
        if (legendsLoaded != null) {
            PelbedexHelpActivity activity = this.$this_apply;
            // Each state gets a fresh adapter because the mode is fixed at construction, and
            // setAdapter replaces the previous one.
            BaseListAdapter<Legend, BaseViewHolder<Legend>> adapter = new PelbedexHelpAdapter(legendsLoaded.pelbedexMode);
            ((RecyclerView) activity.findCachedView(R.id.legendRecyclerView)).setAdapter(adapter);
            adapter.submitList(legendsLoaded.legends);
        }
        return lh.j_2.a;
    }

    public PelbedexHelpLegendsObserver(PelbedexHelpActivity pelbedexHelpActivity) {
        super(1);
        this.$this_apply = pelbedexHelpActivity;
    }
}
