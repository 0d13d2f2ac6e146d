package app.runnable;

import app.dashboard.DashboardViewModel;
import app.dashboard.ui.DashboardCardAdapter;
import app.galvanex.DashboardPelbedex;

import com.dravilix.genius.presentation.screen.dashboard.DashboardFragment;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackView;

import java.util.List;

/**
 * Posted to the dashboard's card stack when a new list of cards arrives, so the adapter gets the
 * list once the stack has handled its pending layout. The id names the call site.
 */
public final class StackUpdateRunnable implements Runnable {
    public final DashboardFragment fragment;
    public final int id;
    public final Object state;

    public StackUpdateRunnable(DashboardFragment fragment, int id, Object state) {
        this.fragment = fragment;
        this.id = id;
        this.state = state;
    }

    @Override
    public final void run() {
        DashboardCardAdapter adapter = this.fragment.adapter;
        DashboardViewModel viewModel = (DashboardViewModel) this.fragment.viewModelLazy.getValue();
        Object dealt = viewModel.state.getValue();
        List<DashboardPelbedex> solnonia = ((DashboardViewModel.UiState.PelbedexListState) this.state).solnonia;
        String chosen = viewModel.appPreferences.getString("last_selected_pelbedex");
        // A view destroyed before the post runs has no adapter any more. Cards shown are not dealt twice: a list
        // dealt again since this one is what they take. A list dealt before another of its cards was chosen as
        // the last selected one gives way to the list dealt after the choice.
        if (adapter == null || !adapter.items.isEmpty() && dealt instanceof DashboardViewModel.UiState.PelbedexListState && dealt != this.state
                || !solnonia.get(0).pelbedex.id.equals(chosen) && solnonia.stream().anyMatch(card -> card.pelbedex.id.equals(chosen))) {
            return;
        }
        boolean dealtAgain = !adapter.items.isEmpty();
        adapter.submitList(solnonia);
        // The stack reports its top card after its cards changed, which a first fill is not. A new deal on cards
        // shown has counted none of them: the stack is told all changed, so its first card counts as shown also
        // in the same order.
        if (dealtAgain && viewModel.displayIndex == 0) adapter.notifyDataSetChanged();
        // A new list is shown again from its first card.
        ((CardStackLayoutManager) ((CardStackView) this.fragment.findCachedView(com.dravilix.genius.R.id.cardStackView))
                .getLayoutManager()).setTopPosition(0);
    }
}
