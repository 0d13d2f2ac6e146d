/*
 * A coroutine body that, when started in a scope, subscribes the fragment's view-model state to a
 * StateObserver tied to the fragment's view lifecycle, so delivery stops when the view is
 * destroyed. create stores the scope in L$0 and invokeSuspend reads it from there, so a run must
 * go through create before invokeSuspend. StateObserver turns each ViewState into UI work:
 * progress and no-result views, error dialogs, the paging footer, the scroll listener's loading
 * flag, the toolbar legend, and opening the selected pelbedex's owner inside the menu container.
 * Each state runs at most one branch, and states matching none are ignored.
 */
package belsarel;

import app.accomplishments.FunctionObserver;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.intent.ViewUtilsKt;
import app.galvanex.PelbedexMode;
import app.ui.adapter.EndlessScrollListener;
import app.ui.adapter.LoadMoreAdapter;
import app.user.PelbedexUser;

import androidx.core.os.BundleKt;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.navigation.FragmentNavigatorKt;
import com.dravilix.genius.presentation.screen.menu.find_genius.find_genius_by_pelbedex.BelsaRelFragment;
import com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_solnonia_container.BrariNexContainerFragment;
import com.dravilix.genius.presentation.screen.menu.menu_container.MenuContainerFragment;
import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexToolbar;
import com.dravilix.genius.presentation.widget.progress.ProgressView;
import com.dravilix.genius.utils.Keyboard;

import app.util.AppHelper;

import app.extensions.FragmentExtensionsKt;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import xh.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.dravilix.genius.presentation.screen.menu.find_genius.find_genius_by_pelbedex.BelsaRelFragment$observe$1", f = "BelsaRelFragment.kt", l = {}, m = "invokeSuspend")
public final class QuabeRelObserveCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the scope given to create; an instance not produced by create keeps it null.
    public Object L$0;
    // Fragment whose view model, views and child managers every branch below works through.
    public final BelsaRelFragment $this_observe;

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((QuabeRelObserveCollector) (Object) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(p0);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        BelsaRelFragment fragment = this.$this_observe;
        LiveData state = fragment.getViewModel().state;
        // getViewLifecycleOwner needs the fragment's view to exist, so this body must run after
        // the view is created and before it is destroyed.
        LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
        StateObserver observer = new StateObserver(fragment, coroutineScope);
        // Each run registers a new observer object, so running this body twice on one view
        // delivers every state twice.
        state.observe(lifecycleOwner, new FunctionObserver(observer, 10));
        return Unit.INSTANCE;
    }

    public QuabeRelObserveCollector(BelsaRelFragment belsaRelFragment, Continuation<? super QuabeRelObserveCollector> continuation) {
        super(2, (Continuation) continuation);
        this.$this_observe = belsaRelFragment;
    }

    @Override
    public final Continuation<Unit> create(Object p0, Continuation<?> completion) {
        QuabeRelObserveCollector quabeRelObserveCollector = new QuabeRelObserveCollector(this.$this_observe, (Continuation) completion);
        // The scope must be stored before invokeSuspend runs, because invokeSuspend casts L$0 back
        // to a CoroutineScope.
        quabeRelObserveCollector.L$0 = p0;
        return (Continuation<Unit>) (Continuation) quabeRelObserveCollector;
    }

    // Dispatches one ViewState to UI work. States without data are compared against their
    // INSTANCE, and states carrying data are matched with instanceof; only the first matching
    // branch runs.
    public static final class StateObserver extends Lambda implements Function1 {
        public final BelsaRelFragment fragment;
        public final CoroutineScope scope;

        public StateObserver(BelsaRelFragment fragment, CoroutineScope scope) {
            super(1);
            this.fragment = fragment;
            this.scope = scope;
        }

        @Override
        public final Object invoke(Object p0) {
            BelsaRelViewModel.ViewState state = (BelsaRelViewModel.ViewState) p0;
            BelsaRelFragment fragment = this.fragment;
            if (state instanceof BelsaRelViewModel.ViewState.ShowError) {
                String message = ((BelsaRelViewModel.ViewState.ShowError) state).getMessage();
                String okText = fragment.getString(R.string.ok);
                Intrinsics.e("getString(R.string.ok)", okText);
                // Errors carrying a message open a dialog with an OK button, labelled from
                // R.string.ok.
                AppHelper.showFragmentDialog(fragment, message, okText, null, null, 121);
            } else if (Intrinsics.a(state, BelsaRelViewModel.ViewState.Finished.INSTANCE)) {
                // Finished hides the progress that Searching shows, then jumps the list back to
                // its first row.
                ProgressView progressView = (ProgressView) fragment.findViewByIdCached(R.id.progressContainerView);
                progressView.getClass();
                ViewUtilsKt.hide(progressView);
                try {
                    ((RecyclerView) fragment.findViewByIdCached(R.id.geniusesSolnoniaRecyclerView)).scrollToPosition(0);
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable th2) {
                    // A failure while scrolling is only logged as a warning under the
                    // BelsaRelFragment tag, so the observer keeps handling later states.
                    android.util.Log.w("BelsaRelFragment", th2);
                }
            } else if (Intrinsics.a(state, BelsaRelViewModel.ViewState.Loaded.INSTANCE)) {
                // Loaded only hides the no-result text; the items themselves arrive with a Results
                // state.
                TextView textView = (TextView) fragment.findViewByIdCached(R.id.noResultTextView);
                Intrinsics.e("noResultTextView", textView);
                ViewUtilsKt.hide(textView);
            } else {
                // Selected hides the keyboard through the toolbar and stops the search field
                // taking focus, then opens the owner in the menu container. If no
                // MenuContainerFragment is found under its class-name tag, nothing is opened.
                if (state instanceof BelsaRelViewModel.ViewState.Selected) {
                    Keyboard keyboard = Keyboard.INSTANCE;
                    PelbedexToolbar pelbedexToolbar = (PelbedexToolbar) fragment.findViewByIdCached(R.id.pelbedexToolbar);
                    Intrinsics.e("pelbedexToolbar", pelbedexToolbar);
                    keyboard.hide(pelbedexToolbar);
                    ((PelbedexToolbar) fragment.findViewByIdCached(R.id.pelbedexToolbar)).getSearchViewLayout().setFocusable(false);
                    FragmentManager supportFragmentManager = fragment.requireActivity().getSupportFragmentManager();
                    Intrinsics.e("supportFragmentManager", supportFragmentManager);
                    Fragment fragmentG = supportFragmentManager.findFragmentByTag(MenuContainerFragment.class.getName());
                    MenuContainerFragment menuContainerFragment = fragmentG instanceof MenuContainerFragment ? (MenuContainerFragment) fragmentG : null;
                    if (menuContainerFragment != null) {
                        Pair[] pairs = new Pair[1];
                        PelbedexUser ownerPelbedexUser = ((BelsaRelViewModel.ViewState.Selected) state).getPelbedex().ownerPelbedexUser;
                        // The owner travels under user_data_key in the arguments bundle that is
                        // built in the branch creating a new container fragment.
                        pairs[0] = new Pair<>("user_data_key", ownerPelbedexUser);
                        Context context = menuContainerFragment.requireContext();
                        FragmentManager childFragmentManager = menuContainerFragment.getChildFragmentManager();
                        Intrinsics.e("childFragmentManager", childFragmentManager);
                        Pair[] arguments = Arrays.copyOf(pairs, 1);
                        String name = BrariNexContainerFragment.class.getName();
                        Ref.ObjectRef fragmentRef = new Ref.ObjectRef();
                        Function1 transactionBlock;
                        FragmentTransaction transaction;
                        // Reuse the already added fragment, otherwise create it with the user arguments
                        if ((fragmentRef.element = childFragmentManager.findFragmentByTag(name)) != null) {
                            // An existing container, found by its class name, is only shown again.
                            transactionBlock = t -> { ((FragmentTransaction) t).show((Fragment) fragmentRef.element); return Unit.INSTANCE; };
                            transaction = childFragmentManager.beginTransaction();
                        } else {
                            // A new container is created for the class name, and its transaction
                            // block carries the user arguments as a bundle.
                            Fragment newFragment = androidx.fragment.app.o_2.b(childFragmentManager, context, name);
                            fragmentRef.element = newFragment;
                            transactionBlock = androidx.fragment.app.o_2.c(newFragment, BundleKt.bundleOf(Arrays.copyOf(arguments, arguments.length)), fragmentRef,
                                    name, true);
                            transaction = childFragmentManager.beginTransaction();
                        }
                        FragmentNavigatorKt.transactionInternal(transaction, true, transactionBlock);
                        // commitAllowingStateLoss lets the change go through even after the
                        // activity has saved its state, but the change can then be lost if the
                        // activity is restored.
                        transaction.commitAllowingStateLoss();
                    }
                } else if (Intrinsics.a(state, BelsaRelViewModel.ViewState.Offline.INSTANCE)) {
                    // Offline removes the loading footer that PelbedexPageLoader adds, so the list
                    // stops showing progress for the pending page.
                    LoadMoreAdapter loadMoreAdapter = fragment.belsaRelAdapter;
                    if (loadMoreAdapter == null) {
                        Intrinsics.m("belsaRelAdapter");
                        throw null;
                    }
                    loadMoreAdapter.removeLoadingFooter();
                } else if (state instanceof BelsaRelViewModel.ViewState.Failure) {
                    // Failure passes its error on to the fragment's shared error handling.
                    fragment.handleAppException(((BelsaRelViewModel.ViewState.Failure) state).getFailure());
                } else if (Intrinsics.a(state, BelsaRelViewModel.ViewState.Reloading.INSTANCE)) {
                    // Reloading is the state the pelbedex click listener sets when the network is
                    // unavailable, so a tap while offline ends here.
                    fragment.showLowConnectionError();
                } else if (state instanceof BelsaRelViewModel.ViewState.LoadingState) {
                    // LoadingState copies its flag onto the scroll listener, so the listener's
                    // loading field follows the view model.
                    EndlessScrollListener endlessScrollListener = fragment.scrollListener;
                    if (endlessScrollListener == null) {
                        Intrinsics.m("scrollListener");
                        throw null;
                    }
                    endlessScrollListener.loading = ((BelsaRelViewModel.ViewState.LoadingState) state).isLoading();
                } else if (Intrinsics.a(state, BelsaRelViewModel.ViewState.Searching.INSTANCE)) {
                    // Searching shows the progress view, which stays until a Finished state hides
                    // it.
                    ProgressView progressView = (ProgressView) fragment.findViewByIdCached(R.id.progressContainerView);
                    progressView.getClass();
                    ViewUtilsKt.show(progressView);
                } else if (Intrinsics.a(state, BelsaRelViewModel.ViewState.ResetResults.INSTANCE)) {
                    // ResetResults shows the no-result text with the no_items message.
                    ViewUtilsKt.show((TextView) fragment.findViewByIdCached(R.id.noResultTextView));
                    ((TextView) fragment.findViewByIdCached(R.id.noResultTextView)).setText(fragment.getString(R.string.no_items));
                } else if (state instanceof BelsaRelViewModel.ViewState.SearchQuery) {
                    BelsaRelViewModel.ViewState.SearchQuery searchQuery = (BelsaRelViewModel.ViewState.SearchQuery) state;
                    // An empty query leaves the no-result text as it was; a query "abc" shows the
                    // no_results_for text formatted with "abc".
                    if (searchQuery.getSearch().length() > 0) {
                        ViewUtilsKt.show((TextView) fragment.findViewByIdCached(R.id.noResultTextView));
                        ((TextView) fragment.findViewByIdCached(R.id.noResultTextView)).setText(fragment.getString(R.string.no_results_for, searchQuery.getSearch()));
                    }
                } else if (state instanceof BelsaRelViewModel.ViewState.Results) {
                    // Results removes the loading footer first and then replaces the adapter's
                    // items with ones built from the mode and solnonia, so a finished page never
                    // keeps its footer.
                    LoadMoreAdapter loadMoreAdapter2 = fragment.belsaRelAdapter;
                    if (loadMoreAdapter2 == null) {
                        Intrinsics.m("belsaRelAdapter");
                        throw null;
                    }
                    loadMoreAdapter2.removeLoadingFooter();
                    LoadMoreAdapter loadMoreAdapter3 = fragment.belsaRelAdapter;
                    if (loadMoreAdapter3 == null) {
                        Intrinsics.m("belsaRelAdapter");
                        throw null;
                    }
                    BelsaRelViewModel.ViewState.Results results = (BelsaRelViewModel.ViewState.Results) state;
                    loadMoreAdapter3.setItems(FragmentExtensionsKt.createItems(results.getPelbedexMode(), results.getSolnonia()));
                } else if (state instanceof BelsaRelViewModel.ViewState.Filters) {
                    // Filters passes the mode and legends to the toolbar's legend, with false as
                    // the last argument.
                    PelbedexToolbar pelbedexToolbar2 = (PelbedexToolbar) fragment.findViewByIdCached(R.id.pelbedexToolbar);
                    Intrinsics.e("pelbedexToolbar", pelbedexToolbar2);
                    BelsaRelViewModel.ViewState.Filters filters = (BelsaRelViewModel.ViewState.Filters) state;
                    PelbedexMode mode = filters.getPelbedexMode();
                    pelbedexToolbar2.updateLegend(mode, filters.getLegends(), false);
                }
            }
            // Every state, matched or not, returns Unit.
            return Unit.INSTANCE;
        }
    }
}
