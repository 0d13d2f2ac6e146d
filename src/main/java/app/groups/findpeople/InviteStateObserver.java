/*
 * Maps each view state from the find-people view model onto the invite screen: it shows or hides
 * the progress view and the no-result text, fills or trims the user adapter, sends failures and
 * connection problems to the fragment's error helpers, and copies the loading flag into the scroll
 * listener. The branches are tested in order and only the first match acts; a state matching none
 * of them changes nothing.
 */
package app.groups.findpeople;

import android.widget.TextView;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.groups.find_people.InviteGroupFindPeopleFragment;
import com.dravilix.genius.presentation.widget.progress.ProgressView;

import app.intent.ViewUtilsKt;

import app.util.AppHelper;

import app.function.l_2;

import xh.i_2;
import xh.j_2;

public final class InviteStateObserver extends j_2 implements l_2 {
    public final InviteGroupFindPeopleFragment fragment;

    public InviteStateObserver(InviteGroupFindPeopleFragment inviteGroupFindPeopleFragment) {
        super(1);
        this.fragment = inviteGroupFindPeopleFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        InviteGroupFindPeopleViewModel.ViewState viewState = (InviteGroupFindPeopleViewModel.ViewState) obj;
        if (viewState instanceof InviteGroupFindPeopleViewModel.ViewState.ErrorMessage) {
            InviteGroupFindPeopleFragment inviteGroupFindPeopleFragment = this.fragment;
            String message = ((InviteGroupFindPeopleViewModel.ViewState.ErrorMessage) viewState).message;
            // ErrorMessage opens a dialog with the state's own message and the localized OK
            // string.
            String ok = inviteGroupFindPeopleFragment.getString(R.string.ok);
            // 121 is the bit mask of the parameters left at their defaults
            AppHelper.showFragmentDialog(inviteGroupFindPeopleFragment, message, ok, null, null, 121);
        } else if (i_2.a(viewState, InviteGroupFindPeopleViewModel.ViewState.SearchFinished.INSTANCE)) {
            // SearchFinished hides only the progress view; the no-result text stays as earlier
            // states left it.
            ViewUtilsKt.hide((ProgressView) this.fragment.findCachedViewById(R.id.progressContainerView));
        } else if (i_2.a(viewState, InviteGroupFindPeopleViewModel.ViewState.LoadedState.INSTANCE)) {
            ViewUtilsKt.hide((TextView) this.fragment.findCachedViewById(R.id.noResultTextView));
        } else if (i_2.a(viewState, InviteGroupFindPeopleViewModel.ViewState.ConnectionLost.INSTANCE)) {
            // ConnectionLost only drops the loading footer, leaving the items already shown in
            // place.
            this.fragment.inviteGroupFindPeopleAdapter.removeLoadingFooter();
        } else if (viewState instanceof InviteGroupFindPeopleViewModel.ViewState.FailureState) {
            this.fragment.handleAppException(((InviteGroupFindPeopleViewModel.ViewState.FailureState) viewState).error);
        } else if (i_2.a(viewState, InviteGroupFindPeopleViewModel.ViewState.ResetSearch.INSTANCE)) {
            this.fragment.showLowConnectionError();
        } else if (viewState instanceof InviteGroupFindPeopleViewModel.ViewState.LoadingChanged) {
            // LoadingChanged touches no view; it copies its flag into the fragment's scroll
            // listener.
            this.fragment.scrollListener.loading = ((InviteGroupFindPeopleViewModel.ViewState.LoadingChanged) viewState).loading;
        } else if (i_2.a(viewState, InviteGroupFindPeopleViewModel.ViewState.LoadingState.INSTANCE)) {
            ViewUtilsKt.show((ProgressView) this.fragment.findCachedViewById(R.id.progressContainerView));
        } else if (i_2.a(viewState, InviteGroupFindPeopleViewModel.ViewState.NoResultsState.INSTANCE)) {
            // The text is reset to no_items here because a SearchingTerm state may have left
            // search-specific text in the same view.
            ViewUtilsKt.show((TextView) this.fragment.findCachedViewById(R.id.noResultTextView));
            ((TextView) this.fragment.findCachedViewById(R.id.noResultTextView)).setText(this.fragment.getString(R.string.no_items));
        } else if (viewState instanceof InviteGroupFindPeopleViewModel.ViewState.SearchingTerm) {
            String search = ((InviteGroupFindPeopleViewModel.ViewState.SearchingTerm) viewState).search;
            boolean hasSearch = true;
            // An empty term leaves hasSearch false, so the no-result text is neither shown nor
            // changed; a search of "ab" instead shows the view and sets it to the string
            // getTranslatedString returns for "ab".
            if (search.length() <= 0) {
                hasSearch = false;
            }
            if (hasSearch) {
                ViewUtilsKt.show((TextView) this.fragment.findCachedViewById(R.id.noResultTextView));
                InviteGroupFindPeopleFragment inviteGroupFindPeopleFragment2 = this.fragment;
                ((TextView) inviteGroupFindPeopleFragment2.findCachedViewById(R.id.noResultTextView)).setText(inviteGroupFindPeopleFragment2.getTranslatedString(search));
            }
        } else if (viewState instanceof InviteGroupFindPeopleViewModel.ViewState.UsersLoaded) {
            // The footer added by a load-more request is removed before the adapter gets the new
            // users.
            this.fragment.inviteGroupFindPeopleAdapter.removeLoadingFooter();
            this.fragment.inviteGroupFindPeopleAdapter.setItems(((InviteGroupFindPeopleViewModel.ViewState.UsersLoaded) viewState).groupUsers);
        } else if (i_2.a(viewState, InviteGroupFindPeopleViewModel.ViewState.DismissedState.INSTANCE)) {
            // DismissedState shows the no-connection error, while ResetSearch above shows the
            // low-connection one.
            this.fragment.showNoConnectionError();
        }
        return lh.j_2.a;
    }
}
