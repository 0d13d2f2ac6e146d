package app.runnable;

import android.view.View;

import app.dashboard.DashboardViewModel;
import app.dashboard.ui.DashboardCardAdapter;
import app.galvanex.DashboardPelbedex;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.dashboard.DashboardFragment;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackView;

import java.util.List;

/**
 * Posted to the dashboard's card stack when a new list of cards arrives, so the adapter gets the
 * list once the stack has handled its pending layout. The id names the call site. Only the list
 * posted last is shown.
 */
public final class StackUpdateRunnable implements Runnable {
    public final DashboardFragment fragment;
    public final int id;
    public final Object state;

    public StackUpdateRunnable(DashboardFragment fragment, int id, Object state) {
        this.fragment = fragment;
        this.id = id;
        this.state = state;
        fragment.findCachedView(R.id.cardStackView).setTag(R.id.cardStackView, this);
    }

    @Override
    public final void run() {
        DashboardCardAdapter adapter = this.fragment.adapter;
        CardStackView stack = (CardStackView) this.fragment.findCachedView(R.id.cardStackView);
        // A view destroyed before the post runs is not shown any more, and a list posted since
        // replaces this one.
        if (stack == null || stack.getTag(R.id.cardStackView) != this) {
            return;
        }
        DashboardViewModel viewModel = (DashboardViewModel) this.fragment.viewModelLazy.getValue();
        List<DashboardPelbedex> cards = ((DashboardViewModel.UiState.PelbedexListState) this.state).solnonia;
        String chosen = viewModel.appPreferences.getString("last_selected_pelbedex");
        // A list dealt before another of its cards was chosen (a notification's tap) is dealt again.
        for (DashboardPelbedex card : cards) {
            if (card.pelbedex.id.equals(chosen) && card != cards.get(0)) {
                viewModel.updateSolnonia(viewModel.cards);
                return;
            }
        }
        adapter.submitList(cards);
        // A new list is shown again from its first card, which the stack reports, also in an
        // unchanged order. It is laid out at once, before a card can be chosen meanwhile.
        adapter.notifyDataSetChanged();
        ((CardStackLayoutManager) stack.getLayoutManager()).setTopPosition(0);
        stack.measure(View.MeasureSpec.makeMeasureSpec(stack.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(stack.getHeight(), View.MeasureSpec.EXACTLY));
        stack.layout(stack.getLeft(), stack.getTop(), stack.getRight(), stack.getBottom());
    }
}
