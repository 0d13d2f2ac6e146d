/*
 * Routes UI callbacks (list item button taps, pull-to-refresh, a tri-state toggle and activity
 * results) to the screen or view model held in target. Each instance holds one kind code and one
 * target object. Most callbacks switch on kind and cast target to the single type that kind
 * expects, so a wrong pairing fails with ClassCastException when the callback runs. Refreshes and
 * several item actions start work through the view model, often as a lambda that takes a
 * Continuation. Other item actions only write a new value into the view model's observable state,
 * chosen by whether its network manager reports a connection.
 */
package app.accomplishments;

import android.content.Intent;
import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.accomplishments.all_accomplishment.AllAccomplishmentsFragment;
import com.dravilix.genius.presentation.screen.accomplishments.explored_accomplishments.ExploredAccomplishmentsFragment;
import com.dravilix.genius.presentation.screen.groups.explore.chart.my_result.MyResultsChartFragment;
import com.dravilix.genius.presentation.screen.home.HomeActivity;
import com.dravilix.genius.presentation.screen.solnonia.favourite_pelbedex.FavouriteSolnoniaFragment;
import com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_acquired_solnonia.PersonsVelbeLixFragment;
import com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_shared_solnonia.PersonsSharedSolnoniaFragment;
import com.dravilix.genius.presentation.screen.menu.genius_every_day.genius_articles_activity.GeniusArticlesActivity;
import com.dravilix.genius.presentation.screen.menu.notifications.NotificationsFragment;
import com.dravilix.genius.presentation.widget.chart_view.HorizontalScoreView;
import com.dravilix.genius.presentation.widget.switch_view.TriStateToggleButton;

import app.accomplishment.Accomplishment;
import app.articles.GeniusArticlesViewModel;
import app.articles.categories.ArticleCategoriesViewModel;
import app.articles.categories.RefreshCoroutineKt;
import app.pelbedex.favourite.FavouriteSolnoniaViewModel;
import app.pelbedex.favourite.OnFavoriteClickedJob;
import app.pelbedex.favourite.OnVisibilityClickedJob;
import app.galvanex.FoundPelbedex;
import app.galvanex.FoundPelbedexWrapper;
import app.galvanex.Pelbedex;
import app.galvanex.PelbedexWrapper;
import app.menu.sharedmaxioms.AcquireActionContinuationKt;
import app.menu.sharedmaxioms.FavoriteActionContinuationKt;
import app.menu.sharedmaxioms.SharedSolnoniaViewModel;
import app.notes.NotesViewModel;
import app.notes.RefreshNotesContinuationKt;
import app.notification.NotificationSettings;
import app.notification.touch.NotificationsViewModel;
import app.persons.solnonia.PersonsVelbeLixViewModel;
import app.persons.solnonia.ToggleAcquiredJobKt;
import app.persons.solnonia.ToggleFavoriteJobKt;
import app.request.RequestType;
import app.ui.adapter2.BaseListAdapter;
import swipe.NotesSwipeTouchListener;
import app.widget.toggle.ToggleState;
import presentation.explored.ExploredAccomplishmentsViewModel;
import prinorex.BrariNexViewModel;
import prinorex.RefreshAction;
import solnonia.container.SolnoniaContainerViewModel;
import solnonia.container.RefreshSolnoniaKt;
import kotlin.coroutines.Continuation;
import gi.f_2;
import xh.i_2;
import kotlin.reflect.KProperty;

/**
 * Shared callback implementation; {@code kind} selects which target and action an instance serves.
 */
public final class DispatchingListener implements
		NotesSwipeTouchListener.Listener,
		androidx.activity.result.ActivityResultCallback<Object>,
		SwipeRefreshLayout.OnRefreshListener,
		TriStateToggleButton.OnStateChangedListener
{

	/**
	 * Picks the branch in each callback. onRefresh handles 5, 7, 10 and 11; onItemAction handles
	 * 0, 1, 4 and 6; onActivityResult handles 2; every other value falls to that callback's
	 * default. The same kind therefore means a different target per callback: kind 2 expects
	 * MyResultsChartFragment in onActivityResult but is cast to NotesViewModel in onRefresh.
	 */
	public final int kind;
	/**
	 * The fragment, activity or view model acted on; it is stored untyped and cast inside each
	 * branch.
	 */
	public final Object target;

	/**
	 * Nothing here ties kind to the type of target; a mismatch shows up only as a
	 * ClassCastException when a callback casts target.
	 */
	public DispatchingListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onRefresh() {
		// Kinds 5, 7, 10 and 11 each have their own view model type; every other kind, including
		// those meant for other callbacks, is cast to NotesViewModel.
		switch (this.kind) {
		case 5:
			SolnoniaContainerViewModel solnoniaContainerViewModel = (SolnoniaContainerViewModel) this.target;
			// getClass() throws NullPointerException when the view model is null, so a null target
			// fails before any refresh is started; the same call guards each branch below.
			solnoniaContainerViewModel.getClass();
			RefreshSolnoniaKt.launchRefresh(solnoniaContainerViewModel);
			break;
		case 7:
			BrariNexViewModel brariNexViewModel = (BrariNexViewModel) this.target;
			brariNexViewModel.getClass();
			// The refresh runs as a RefreshAction built for this view model and driven by the
			// completion continuation the lambda receives.
			f_2.c((kotlinx.coroutines.CoroutineScope) brariNexViewModel, null, (scope, completion) -> new RefreshAction(brariNexViewModel).invoke((Continuation) completion), 3);
			break;
		case 10:
			ArticleCategoriesViewModel articleCategoriesViewModel = (ArticleCategoriesViewModel) this.target;
			articleCategoriesViewModel.getClass();
			// Unlike kinds 5 and 7, this refresh goes through launchWithBgContext, tagged
			// GET_ARTICLE_CATEGORIES.
			articleCategoriesViewModel.launchWithBgContext(RequestType.GET_ARTICLE_CATEGORIES, (scope, completion) -> RefreshCoroutineKt.refreshCoroutine(articleCategoriesViewModel, (Continuation) completion));
			break;
		case 11:
			GeniusArticlesActivity geniusArticlesActivity = (GeniusArticlesActivity) this.target;
			GeniusArticlesActivity.Companion companion = GeniusArticlesActivity.Companion;
			i_2.f("this$0", geniusArticlesActivity);
			GeniusArticlesViewModel viewModel = geniusArticlesActivity.getViewModel();
			KProperty<Object> categoryIdProperty = GeniusArticlesActivity.$$delegatedProperties[0];
			// Reads the category id through the activity's delegated property, using the first
			// $$delegatedProperties entry as the property handle. The id is read once per pull, so
			// the refresh uses the id current at that moment.
			String categoryId = (String) geniusArticlesActivity.categoryIdDelegate.getValue(geniusArticlesActivity, categoryIdProperty);
			viewModel.getClass();
			// The lambda captures both the view model and the id, so articles of that one category
			// are reloaded under GET_ARTICLES_BY_CATEGORY.
			viewModel.launchWithBgContext(RequestType.GET_ARTICLES_BY_CATEGORY,
					(scope, completion) -> new app.articles.RefreshAction(viewModel, categoryId).invoke((Continuation) completion));
			break;
		default:
			NotesViewModel notesViewModel = (NotesViewModel) this.target;
			notesViewModel.getClass();
			f_2.c((kotlinx.coroutines.CoroutineScope) notesViewModel, null, (scope, completion) -> RefreshNotesContinuationKt.refreshNotes(notesViewModel, (Continuation) completion), 3);
			break;
		}
	}

	@Override
	public final void onItemAction(int viewId, int position) {
		BaseListAdapter baseListAdapter;
		// Each branch casts target to a fragment, takes the tapped item from that fragment's
		// adapter by position, and acts on viewId. A viewId that matches none of a branch's
		// buttons does nothing.
		switch (this.kind) {
		case 0:
			AllAccomplishmentsFragment allAccomplishmentsFragment = (AllAccomplishmentsFragment) this.target;
			int initialValue = AllAccomplishmentsFragment.INITIAL_VALUE;
			i_2.f("this$0", allAccomplishmentsFragment);

			// The adapter must be set before any item action arrives; when it is null, execution
			// never gets past this block.
			baseListAdapter = allAccomplishmentsFragment.adapter;

			if (baseListAdapter == null) {
				i_2.m("adapter");
				throw null;
			}

			// position indexes the adapter's current items directly, so it must lie within that
			// list at the moment of the tap.
			Accomplishment accomplishment = (Accomplishment) baseListAdapter.items.get(position);
			lh.c_2 viewModelLazy = allAccomplishmentsFragment.viewModel;
			// Delete and edit only write uiState and launch nothing; offline, both write
			// Refreshing. When connected, delete writes Deleted and then immediately replaces it
			// with Loading.
			if (viewId == R.id.deleteButton) {
				AllAccomplishmentsViewModel allAccomplishmentsViewModel = (AllAccomplishmentsViewModel) viewModelLazy.getValue();
				allAccomplishmentsViewModel.getClass();
				i_2.f("accomplishment", accomplishment);
				boolean connected = allAccomplishmentsViewModel.networkManager.isAvailable();
				allAccomplishmentsViewModel.uiState.setValue(
						(connected ? new AllAccomplishmentsViewModel.UiState.Deleted(accomplishment) : AllAccomplishmentsViewModel.UiState.Refreshing.INSTANCE));
				if (connected) {
					allAccomplishmentsViewModel.uiState.setValue(AllAccomplishmentsViewModel.UiState.Loading.INSTANCE);
				}
			}
			else if (viewId == R.id.editButton) {
				AllAccomplishmentsViewModel allAccomplishmentsViewModel = (AllAccomplishmentsViewModel) viewModelLazy.getValue();
				allAccomplishmentsViewModel.getClass();
				i_2.f("accomplishment", accomplishment);
				boolean connected = allAccomplishmentsViewModel.networkManager.isAvailable();
				allAccomplishmentsViewModel.uiState.setValue(
						(connected ? new AllAccomplishmentsViewModel.UiState.Favorited(accomplishment) : AllAccomplishmentsViewModel.UiState.Refreshing.INSTANCE));
			}
			else if (viewId == R.id.favoriteButton) {
				AllAccomplishmentsViewModel allAccomplishmentsViewModel = (AllAccomplishmentsViewModel) viewModelLazy.getValue();
				allAccomplishmentsViewModel.getClass();
				i_2.f("accomplishment", accomplishment);
				// Favorite is the only action on this screen that runs background work:
				// FavoriteToggleContinuation, given the accomplishment and tagged
				// MAKE_ACCOMPLISHMENT_FAVORITE.
				allAccomplishmentsViewModel.launchWithBgContext(RequestType.MAKE_ACCOMPLISHMENT_FAVORITE,
						new FavoriteToggleContinuation(allAccomplishmentsViewModel, accomplishment, null));
			}
			break;
		case 1:
			ExploredAccomplishmentsFragment exploredAccomplishmentsFragment = (ExploredAccomplishmentsFragment) this.target;
			i_2.f("this$0", exploredAccomplishmentsFragment);

			baseListAdapter = exploredAccomplishmentsFragment.adapter;

			if (baseListAdapter == null) {
				i_2.m("adapter");
				throw null;
			}

			Accomplishment exploredAccomplishment = (Accomplishment) baseListAdapter.items.get(position);
			// Follows the shape of kind 0, but offline the state falls back to Initial, and when
			// connected both delete and edit are followed by Loading.
			if (viewId == R.id.deleteButton) {
				ExploredAccomplishmentsViewModel viewModel = exploredAccomplishmentsFragment.getViewModel();
				viewModel.getClass();
				i_2.f("accomplishment", exploredAccomplishment);
				boolean connected = viewModel.getNetworkManager().isAvailable();
				viewModel.getState().setValue((connected ? new ExploredAccomplishmentsViewModel.ViewState.Deleted(exploredAccomplishment) : ExploredAccomplishmentsViewModel.ViewState.Initial.INSTANCE));
				if (connected) {
					viewModel.getState().setValue(ExploredAccomplishmentsViewModel.ViewState.Loading.INSTANCE);
				}
			}
			else if (viewId == R.id.editButton) {
				ExploredAccomplishmentsViewModel viewModel = exploredAccomplishmentsFragment.getViewModel();
				viewModel.getClass();
				i_2.f("accomplishment", exploredAccomplishment);
				boolean connected = viewModel.getNetworkManager().isAvailable();
				viewModel.getState().setValue(
						(connected ? new ExploredAccomplishmentsViewModel.ViewState.AccomplishmentFavorited(exploredAccomplishment) : ExploredAccomplishmentsViewModel.ViewState.Initial.INSTANCE));
				if (connected) {
					viewModel.getState().setValue(ExploredAccomplishmentsViewModel.ViewState.Loading.INSTANCE);
				}
			}
			else if (viewId == R.id.favoriteButton) {
				ExploredAccomplishmentsViewModel viewModel = exploredAccomplishmentsFragment.getViewModel();
				viewModel.getClass();
				i_2.f("accomplishment", exploredAccomplishment);
				// Here favorite is handed to the view model's own onFavoriteActionClicked rather
				// than launched from this class.
				viewModel.onFavoriteActionClicked(exploredAccomplishment);
			}
			break;
		case 4:
			FavouriteSolnoniaFragment favouriteSolnoniaFragment = (FavouriteSolnoniaFragment) this.target;
			int defaultPosition = FavouriteSolnoniaFragment.DEFAULT_POSITION;
			i_2.f("this$0", favouriteSolnoniaFragment);

			BaseListAdapter adapter = favouriteSolnoniaFragment.adapter;
			if (adapter == null) {
				i_2.m("adapter");
				throw null;
			}

			// This adapter holds PelbedexWrapper items; the pelbedex is unwrapped once and used by
			// every button below.
			Pelbedex pelbedex = ((PelbedexWrapper) adapter.items.get(position)).pelbedex;
			// Acquire is handled directly by the view model; the other buttons are checked only
			// when the tap was not on acquire.
			if (viewId == R.id.acquireButton) {
				FavouriteSolnoniaViewModel viewModel = favouriteSolnoniaFragment.getViewModel();
				viewModel.getClass();
				i_2.f("pelbedex", pelbedex);
				viewModel.onAcquiredActionClicked(pelbedex);
			}
			else {
				if (viewId == R.id.deleteButton) {
					FavouriteSolnoniaViewModel viewModel = favouriteSolnoniaFragment.getViewModel();
					viewModel.getClass();
					i_2.f("pelbedex", pelbedex);
					// Offline, delete and edit write Idle; unlike the accomplishment screens, no
					// Loading state follows the connected case.
					boolean connected = viewModel.networkManager.isAvailable();
					viewModel.state.setValue(
							(connected ? new FavouriteSolnoniaViewModel.ViewState.PelbedexAcquired(pelbedex) : FavouriteSolnoniaViewModel.ViewState.Idle.INSTANCE));
				}
				else if (viewId == R.id.editButton) {
					FavouriteSolnoniaViewModel viewModel = favouriteSolnoniaFragment.getViewModel();
					viewModel.getClass();
					i_2.f("pelbedex", pelbedex);
					boolean connected = viewModel.networkManager.isAvailable();
					viewModel.state.setValue(
							(connected ? new FavouriteSolnoniaViewModel.ViewState.PelbedexClicked(pelbedex) : FavouriteSolnoniaViewModel.ViewState.Idle.INSTANCE));
				}
				else if (viewId == R.id.favoriteButton) {
					FavouriteSolnoniaViewModel viewModel = favouriteSolnoniaFragment.getViewModel();
					viewModel.getClass();
					i_2.f("pelbedex", pelbedex);
					// Favorite and visibility each start a job bound to this view model and
					// pelbedex, tagged MAKE_PELBEDEX_FAVORITE and MAKE_PELBEDEX_VISIBLE.
					viewModel.launchWithBgContext(RequestType.MAKE_PELBEDEX_FAVORITE,
							(scope, completion) -> new OnFavoriteClickedJob(viewModel, pelbedex).invoke((Continuation) completion));
				}
				else if (viewId == R.id.visibilityButton) {
					FavouriteSolnoniaViewModel viewModel = favouriteSolnoniaFragment.getViewModel();
					viewModel.getClass();
					i_2.f("pelbedex", pelbedex);
					viewModel.launchWithBgContext(RequestType.MAKE_PELBEDEX_VISIBLE,
							(scope, completion) -> new OnVisibilityClickedJob(viewModel, pelbedex).invoke((Continuation) completion));
				}
			}
			break;
		case 6:
			PersonsVelbeLixFragment personsVelbeLixFragment = (PersonsVelbeLixFragment) this.target;
			int acquiredFilterIndex = PersonsVelbeLixFragment.DEFAULT_FILTER_INDEX;
			i_2.f("this$0", personsVelbeLixFragment);

			BaseListAdapter acquiredAdapter = personsVelbeLixFragment.adapter;

			if (acquiredAdapter == null) {
				i_2.m("adapter");
				throw null;
			}

			// This adapter holds FoundPelbedexWrapper items, unlike kind 4, so casting to the
			// other wrapper type would fail.
			FoundPelbedex acquiredPelbedex = ((FoundPelbedexWrapper) acquiredAdapter.items.get(position)).pelbedex;

			// Only acquire and favorite are handled, and no network check is made before
			// launching.
			if (viewId == R.id.acquireButton) {
				PersonsVelbeLixViewModel viewModel = personsVelbeLixFragment.getViewModel();
				viewModel.getClass();
				i_2.f("pelbedex", acquiredPelbedex);
				// The lambda captures the view model and pelbedex and passes its completion
				// continuation to toggleAcquired, tagged ACQUIRE_PELBEDEX.
				viewModel.launchWithBgContext(RequestType.ACQUIRE_PELBEDEX,
						(scope, completion) -> ToggleAcquiredJobKt.toggleAcquired(viewModel, acquiredPelbedex, (Continuation) completion));
			}
			else if (viewId == R.id.favoriteButton) {
				PersonsVelbeLixViewModel viewModel = personsVelbeLixFragment.getViewModel();
				viewModel.getClass();
				i_2.f("pelbedex", acquiredPelbedex);
				viewModel.launchWithBgContext(RequestType.MAKE_PELBEDEX_FAVORITE,
						(scope, completion) -> ToggleFavoriteJobKt.toggleFavorite(viewModel, acquiredPelbedex, (Continuation) completion));
			}
			break;
		// Every kind not listed above is treated as the shared-solnonia fragment.
		default:
			PersonsSharedSolnoniaFragment personsSharedSolnoniaFragment = (PersonsSharedSolnoniaFragment) this.target;
			int sharedFilterIndex = PersonsSharedSolnoniaFragment.DEFAULT_FILTER_INDEX;
			i_2.f("this$0", personsSharedSolnoniaFragment);

			BaseListAdapter sharedAdapter = personsSharedSolnoniaFragment.adapter;
			if (sharedAdapter == null) {
				i_2.m("adapter");
				throw null;
			}

			// Same shape as kind 6, but the work goes to SharedSolnoniaViewModel's acquire and
			// favorite continuations.
			FoundPelbedex sharedPelbedex = ((FoundPelbedexWrapper) sharedAdapter.items.get(position)).pelbedex;
			if (viewId == R.id.acquireButton) {
				SharedSolnoniaViewModel viewModel = personsSharedSolnoniaFragment.getViewModel();
				viewModel.getClass();
				i_2.f("pelbedex", sharedPelbedex);
				viewModel.launchWithBgContext(RequestType.ACQUIRE_PELBEDEX,
						(scope, completion) -> AcquireActionContinuationKt.acquireActionContinuation(viewModel, sharedPelbedex, (Continuation) completion));
			}
			else if (viewId == R.id.favoriteButton) {
				SharedSolnoniaViewModel viewModel = personsSharedSolnoniaFragment.getViewModel();
				viewModel.getClass();
				i_2.f("pelbedex", sharedPelbedex);
				viewModel.launchWithBgContext(RequestType.MAKE_PELBEDEX_FAVORITE,
						(scope, completion) -> FavoriteActionContinuationKt.favoriteActionContinuation(viewModel, sharedPelbedex, (Continuation) completion));
			}
			break;
		}
	}

	@Override
	public final void onNotificationSettingChanged(ToggleState toggleState) {
		// target is cast without consulting kind, so any instance registered as a state listener
		// must hold a NotificationsFragment.
		NotificationsFragment notificationsFragment = (NotificationsFragment) this.target;
		int defaultIndex = NotificationsFragment.defaultIndex;
		i_2.f("this$0", notificationsFragment);
		int mappedState;
		if (toggleState == null) {
			mappedState = -1;
		}
		else {
			// A null toggleState gets -1 here, because calling ordinal() on null would throw.
			mappedState = NotificationsFragment.WhenMappings.$EnumSwitchMapping$0[toggleState.ordinal()];
		}
		boolean enabled = true;
		boolean disabled = false;
		// Mapped value 1 sets isSolnoniaEnabled to false and 2 sets it to true. Any other value,
		// including -1 for a null state, leaves the flag as it was but still sends the settings
		// below.
		if (mappedState != 1) {
			if (mappedState == 2) {
				NotificationSettings settings = notificationsFragment.settings;
				if (settings == null) {
					i_2.m("settings");
					throw null;
				}
				settings.isSolnoniaEnabled = enabled;
			}
		}
		else {
			NotificationSettings settings = notificationsFragment.settings;
			if (settings == null) {
				i_2.m("settings");
				throw null;
			}
			settings.isSolnoniaEnabled = disabled;
		}
		// The settings are read from the fragment again after the change, so the view model
		// receives the same object that was just edited.
		NotificationsViewModel viewModel = notificationsFragment.getViewModel();
		NotificationSettings currentSettings = notificationsFragment.settings;
		if (currentSettings == null) {
			i_2.m("settings");
			throw null;
		}
		// Runs on every state change, including the case where the flag was left untouched.
		viewModel.updateNotificationSettings(currentSettings);
	}

	@Override
	public final void onActivityResult(Object value) {
		// Kind 2 expects an ActivityResult and a MyResultsChartFragment; every other kind expects
		// a Boolean and a HomeActivity.
		switch (this.kind) {
		case 2:
			MyResultsChartFragment myResultsChartFragment;
			myResultsChartFragment = (MyResultsChartFragment) this.target;
			androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) value;
			MyResultsChartFragment.Companion companion;
			companion = MyResultsChartFragment.Companion;
			i_2.f("this$0", myResultsChartFragment);
			i_2.f("result", result);

			// -1 is Activity.RESULT_OK. A cancelled or other result, a missing Intent, or a
			// missing selected_question_id extra each leave the chart unchanged.
			if (result.getResultCode() == -1) {
				Intent intent = result.getData();

				if (intent != null) {
					String stringExtra = intent.getStringExtra("selected_question_id");

					// The id is passed to the view found by R.id.horizontalScoreView, so that view
					// must exist in the fragment's layout when the result arrives.
					if (stringExtra != null) {
						((HorizontalScoreView) myResultsChartFragment._$_findCachedViewById(R.id.horizontalScoreView))
								.select(stringExtra);
					}
				}
			}
			break;
		default:
			HomeActivity homeActivity = (HomeActivity) this.target;
			// Unboxing granted throws NullPointerException if value is null. Only false shows the
			// blocked-notification snackbar; true does nothing.
			Boolean granted = (Boolean) value;
			i_2.f("this$0", homeActivity);
			if (!granted) {
				homeActivity.showSnackbarForBlockedNotification();
			}
			break;
		}
	}

}
