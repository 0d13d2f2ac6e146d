/*
 * Callback that takes a number, asks the fragment's view model to continue the search with it, and
 * then shows a loading footer on the person adapter under the geniuses list.
 */
package app.quaberel.byperson;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.LoadMoreAdapter;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.menu.find_genius.find_genius_by_person.QuabeRelByPersonFragment;

import app.function.l_2;

import xh.i_2;
import xh.j_2;

public final class GeniusPositionLambda extends j_2 implements l_2 {

    public final QuabeRelByPersonFragment fragment;

    public GeniusPositionLambda(QuabeRelByPersonFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = QuabeRelByPersonFragment.defaultIndex;

        final QuabeRelByPersonViewModel viewModel = (QuabeRelByPersonViewModel) this.fragment.viewModel.getValue();
        viewModel.getClass();
        // The argument is cast to Number and only its int value is passed on, so a Long or Double
        // argument is narrowed by intValue.
        viewModel.continueSearch(((Number) obj).intValue());

        LoadMoreAdapter loadMoreAdapter = this.fragment.personAdapter;
        // The search has already been continued at this point, so an adapter that has not been
        // assigned yet stops only the footer step, by throwing.
        if (loadMoreAdapter == null) {
            i_2.m("quabeRelByPersonAdapter");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) this.fragment.findCachedView(R.id.geniusesRecyclerView);

        i_2.e("geniusesRecyclerView", recyclerView);
        // The footer is added after continueSearch, on the RecyclerView the fragment has cached
        // under geniusesRecyclerView.
        loadMoreAdapter.addLoadingFooter(recyclerView);

        return kotlin.Unit.INSTANCE;
    }
}
