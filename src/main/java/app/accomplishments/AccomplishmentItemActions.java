package app.accomplishments;

import app.accomplishment.Accomplishment;
import app.request.RequestType;
import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.accomplishments.all_accomplishment.AllAccomplishmentsFragment;
import swipe.NotesSwipeTouchListener;

/**
 * The option buttons of a swiped row in the all-accomplishments list (kind 0 of
 * DispatchingListener, the R8 group of callbacks that stays out of the build). Delete asks for
 * confirmation and edit opens the edit screen, both only while online (offline the list reports
 * no connection); favourite toggles the flag.
 */
public final class AccomplishmentItemActions implements NotesSwipeTouchListener.Listener {
    public final AllAccomplishmentsFragment fragment;

    public AccomplishmentItemActions(AllAccomplishmentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemAction(int viewId, int position) {
        Accomplishment accomplishment = (Accomplishment) fragment.adapter.items.get(position);
        AllAccomplishmentsViewModel viewModel = (AllAccomplishmentsViewModel) fragment.viewModel.getValue();
        boolean connected = viewModel.networkManager.isAvailable();
        if (viewId == R.id.deleteButton) {
            // The list shows the delete confirmation for the Favorited state.
            viewModel.uiState.setValue(connected ? new AllAccomplishmentsViewModel.UiState.Favorited(accomplishment) : AllAccomplishmentsViewModel.UiState.Refreshing.INSTANCE);
        } else if (viewId == R.id.editButton) {
            // The list opens the edit screen for the Deleted state.
            viewModel.uiState.setValue(connected ? new AllAccomplishmentsViewModel.UiState.Deleted(accomplishment) : AllAccomplishmentsViewModel.UiState.Refreshing.INSTANCE);
        } else if (viewId == R.id.favoriteButton) {
            viewModel.launchWithBgContext(RequestType.MAKE_ACCOMPLISHMENT_FAVORITE,
                    new FavoriteToggleContinuation(viewModel, accomplishment, null));
        }
    }
}
