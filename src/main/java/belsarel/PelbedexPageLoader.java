/*
 * Runs with a page number when more results are needed. It asks the fragment's view model to
 * continue filtering from that page, then adds a loading footer to the results list. The state
 * observer removes that footer when the state becomes Offline or Results. The fragment's adapter
 * must already be set, otherwise the call stops before the footer is added.
 */
package belsarel;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.LoadMoreAdapter;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.menu.find_genius.find_genius_by_pelbedex.BelsaRelFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import xh.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.request.RequestType;

public final class PelbedexPageLoader extends Lambda implements app.function.l_2 {
    public final BelsaRelFragment this$0;

    public PelbedexPageLoader(BelsaRelFragment belsaRelFragment) {
        super(1);
        this.this$0 = belsaRelFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        int pageNumber = ((Number) p0).intValue();
        BelsaRelViewModel viewModel = this.this$0.getViewModel();
        viewModel.getClass();
        // The request for the page is started before the footer is added.
        viewModel.continueFilter(pageNumber);
        LoadMoreAdapter loadMoreAdapter = this.this$0.belsaRelAdapter;
        if (loadMoreAdapter == null) {
            Intrinsics.m("belsaRelAdapter");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) this.this$0.findViewByIdCached(R.id.geniusesSolnoniaRecyclerView);
        Intrinsics.e("geniusesSolnoniaRecyclerView", recyclerView);
        // The footer goes into the same RecyclerView that the fragment's adapter fills.
        loadMoreAdapter.addLoadingFooter(recyclerView);
        return Unit.INSTANCE;
    }
}
