package app.runnable;

import app.dashboard.DashboardViewModel;
import app.dashboard.ui.DashboardCardAdapter;

import com.dravilix.genius.presentation.screen.dashboard.DashboardFragment;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackView;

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
        // A view destroyed before the post runs has no adapter any more.
        if (adapter != null) {
            adapter.submitList(((DashboardViewModel.UiState.PelbedexListState) this.state).solnonia);
            // A new list is shown again from its first card.
            ((CardStackLayoutManager) ((CardStackView) this.fragment.findCachedView(com.dravilix.genius.R.id.cardStackView))
                    .getLayoutManager()).setTopPosition(0);
        }
    }
}
