/*
 * Runs a coroutine step that subscribes the container fragment's screen to the view model's state
 * LiveData, using the fragment's view lifecycle owner. The nested SolnoniaStateHandler receives
 * each ContainerState and updates the matching views, or shows an error dialog, or opens
 * AddPelbedexActivity. The collector itself never suspends: invokeSuspend registers the observer
 * and returns at once, and later UI work happens whenever the LiveData emits. Each run of
 * invokeSuspend registers one more observer, so the step should run once per view lifecycle.
 */
package solnonia.container;

import extensions.FragmentExtensionsKt;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.function.Function1;
import app.function.BinaryFunction;
import app.intent.ViewUtilsKt;
import app.galvanex.PelbedexFilter;
import app.ui.presentation.ObserverAdapter;
import app.util.AppHelper;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.solnonia.add_pelbedex.AddPelbedexActivity;
import com.dravilix.genius.presentation.screen.solnonia.solnonia_container.SolnoniaContainerFragment;
import com.dravilix.genius.presentation.widget.progress.ProgressView;
import com.dravilix.genius.presentation.widget.swipe_refresh.AppSwipeRefreshLayout;
import com.dravilix.genius.presentation.widget.tabView.TabView;
import com.dravilix.genius.utils.Keyboard;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import coroutines.internal.DebugMetadata;
import coroutines.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Map;

import runtime.Intrinsics;
import runtime.Lambda;

import kotlin.Pair;
import kotlin.Unit;

@DebugMetadata(c = "com.dravilix.genius.presentation.screen.solnonia.solnonia_container.SolnoniaContainerFragment$observe$3", f = "SolnoniaContainerFragment.kt", l = {}, m = "invokeSuspend")
public final class SolnoniaObserveCollector extends SuspendLambda implements BinaryFunction<Object, Object, Object> {

    // The fragment supplies the view model, the lifecycle owner and every view the handler
    // updates.
    public final SolnoniaContainerFragment fragment;

    public SolnoniaObserveCollector(SolnoniaContainerFragment solnoniaContainerFragment, Continuation<? super SolnoniaObserveCollector> continuation) {
        super(continuation);
        this.fragment = solnoniaContainerFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The incoming value is ignored, and only the fragment carries over to the new instance
        // bound to the given continuation.
        return (Continuation<Unit>) (Continuation) new SolnoniaObserveCollector(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh instance for this scope and runs its body synchronously with Unit as the
        // resumed result.
        return ((SolnoniaObserveCollector) (Object) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows the failure if the coroutine was resumed with one, so no observer is registered
        // in that case.
        kotlin.ResultKt.throwOnFailure(obj);

        int companion = SolnoniaContainerFragment.STABLE;

        SolnoniaContainerViewModel viewModel = this.fragment.getViewModel();

        LiveData state = viewModel.getState();

        SolnoniaContainerFragment fragment = this.fragment;

        // Binding to the view lifecycle rather than to the fragment stops delivery once the view
        // is destroyed, which matters because the handler dereferences cached views.
        LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();

        SolnoniaStateHandler observer = new SolnoniaStateHandler(fragment);

        // The handler is wrapped in ObserverAdapter before it is attached to the LiveData.
        state.observe(lifecycleOwner, new ObserverAdapter(8, observer));

        return Unit.INSTANCE;
    }

    // Maps each ContainerState onto the screen: an error dialog, progress and refresh indicators,
    // network banners, tab counts, and opening AddPelbedexActivity.
    public static final class SolnoniaStateHandler extends Lambda implements Function1 {

        public final SolnoniaContainerFragment fragment;

        /**
         * Arity 1 matches the single state argument that invoke receives.
         */
        public SolnoniaStateHandler(SolnoniaContainerFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke(Object obj) {
            // Every emitted value is cast to ContainerState, so any other type throws
            // ClassCastException.
            SolnoniaContainerViewModel.ContainerState containerState = (SolnoniaContainerViewModel.ContainerState) obj;

            if (containerState instanceof SolnoniaContainerViewModel.ContainerState.ErrorState) {
                String message = ((SolnoniaContainerViewModel.ContainerState.ErrorState) containerState).getMessage();

                SolnoniaContainerFragment containerFragment = this.fragment;

                String okText = containerFragment.getString(R.string.ok);
                Intrinsics.checkNotNullExpressionValue("getString(R.string.ok)", okText);
                // The dialog shows the state's message with the localized OK text as its button
                // label.
                AppHelper.showFragmentDialog(containerFragment, message, okText, null, null, 121);

            } else {
                // LoadedState ends both loading indicators, stopping the swipe refresh and hiding
                // the progress view.
                if (Intrinsics.areEqual(containerState, SolnoniaContainerViewModel.ContainerState.LoadedState.INSTANCE)) {
                    ((AppSwipeRefreshLayout) fragment.findCachedView(R.id.solnoniaSwipeRefreshLayout)).setRefreshing(false);
                    ViewUtilsKt.hide((ProgressView) fragment.findCachedView(R.id.progressContainerView));

                } else {
                    // LoadingState hides the keyboard from the end-action field, then opens
                    // AddPelbedexActivity.
                    if (Intrinsics.areEqual(containerState, SolnoniaContainerViewModel.ContainerState.LoadingState.INSTANCE)) {
                        Keyboard keyboard = Keyboard.INSTANCE;
                        TextView textView = (TextView) fragment.findCachedView(R.id.endActionTextView);
                        Intrinsics.checkNotNullExpressionValue("endActionTextView", textView);
                        keyboard.hide(textView);

                        // The extras array is empty, so the loop below adds nothing, and the
                        // intent carries only its target class.
                        Pair[] pairArr = new Pair[0];
                        SolnoniaContainerFragment containerFragment = fragment;

                        Activity activity = containerFragment.requireActivity();

                        Pair[] pairArr2 = (Pair[]) Arrays.copyOf(pairArr, pairArr.length);

                        Pair[] copyArgsIfNeeded = (Pair[]) Arrays.copyOf(pairArr2, pairArr2.length);

                        Intent intent = new Intent(activity, AddPelbedexActivity.class);

                        // Each pair becomes an extra keyed by its first element, with its type
                        // checked in this order: String, Integer, Boolean, Serializable,
                        // Parcelable. String is tested before Serializable so that it uses the
                        // String overload. With zero pairs, the first iteration reaches the start
                        // branch.
                        int length = copyArgsIfNeeded.length;
                        int i = 0;

                        while (true) {
                            if (i >= length) {

                                // The activity is started only after every pair has been copied
                                // into the intent.
                                activity.startActivity(intent);

                                return Unit.INSTANCE;
                            }

                            Pair pair = copyArgsIfNeeded[i];
                            i++;

                            Object obj2 = pair.getSecond();

                            String str = (String) pair.getFirst();

                            if (obj2 instanceof String) {
                                intent.putExtra(str, (String) obj2);

                            } else {
                                if (obj2 instanceof Integer) {
                                    intent.putExtra(str, ((Number) obj2).intValue());

                                } else {
                                    if (obj2 instanceof Boolean) {
                                        intent.putExtra(str, ((Boolean) obj2).booleanValue());

                                    } else {
                                        if (obj2 instanceof Serializable) {
                                            intent.putExtra(str, (Serializable) obj2);

                                        } else {
                                            // A value that matches none of the supported types
                                            // throws UnsupportedOperationException, and the
                                            // activity is then not started.
                                            if (!(obj2 instanceof Parcelable))
                                                throw new UnsupportedOperationException();
                                            intent.putExtra(str, (Parcelable) obj2);

                                        }
                                    }

                                }
                            }
                        }
                    } else {
                        // RefreshedState and OfflineState only choose the banner text here and
                        // share the display code after this chain.
                        int i2;
                        TextView textView2;
                        if (Intrinsics.areEqual(containerState, SolnoniaContainerViewModel.ContainerState.RefreshedState.INSTANCE)) {
                            textView2 = (TextView) fragment.findCachedView(R.id.noNetworkTextView);
                            i2 = R.string.low_connection;

                        } else {
                            if (Intrinsics.areEqual(containerState, SolnoniaContainerViewModel.ContainerState.OfflineState.INSTANCE)) {
                                textView2 = (TextView) fragment.findCachedView(R.id.noNetworkTextView);
                                i2 = R.string.no_internet;

                            } else {
                                // EmptyState shows the progress view and leaves the banner alone.
                                if (Intrinsics.areEqual(containerState, SolnoniaContainerViewModel.ContainerState.EmptyState.INSTANCE)) {
                                    ViewUtilsKt.show((ProgressView) fragment.findCachedView(R.id.progressContainerView));
                                    return Unit.INSTANCE;
                                }

                                // ContentAvailableState turns the swipe-refresh spinner on, which
                                // a later LoadedState turns off.
                                if (Intrinsics.areEqual(containerState, SolnoniaContainerViewModel.ContainerState.ContentAvailableState.INSTANCE)) {
                                    ((AppSwipeRefreshLayout) fragment.findCachedView(R.id.solnoniaSwipeRefreshLayout)).setRefreshing(true);
                                    return Unit.INSTANCE;
                                }

                                if (containerState instanceof SolnoniaContainerViewModel.ContainerState.CountState) {

                                    Map<PelbedexFilter, Integer> map = ((SolnoniaContainerViewModel.ContainerState.CountState) containerState).getCount();

                                    // Every filter gets a count, and a filter missing from the map
                                    // shows 0. The tab index is the enum ordinal, so reordering
                                    // PelbedexFilter changes which tab each count goes to.
                                    for (PelbedexFilter pelbedexFilter : PelbedexFilter.values()) {
                                        TabView tabView = (TabView) fragment.findCachedView(R.id.tabView);

                                        int ordinal = pelbedexFilter.ordinal();

                                        // A null count map fails this check before any tab is
                                        // updated.
                                        Intrinsics.checkNotNullParameter("<this>", map);

                                        Object obj3 = map.get(pelbedexFilter);

                                        if (obj3 == null) {
                                            obj3 = 0;
                                        }

                                        // If the map holds 4 for the filter with ordinal 2, this
                                        // calls updateTabCount(2, 4).
                                        tabView.updateTabCount(ordinal, ((Number) obj3).intValue());
                                    }
                                }
                                // Any state not matched above also ends here without changing the
                                // screen.
                                return Unit.INSTANCE;
                            }

                        }

                        // The text is set before the banner is shown, so the banner never appears
                        // with stale wording.
                        textView2.setText(fragment.getString(i2));

                        TextView textView3 = (TextView) fragment.findCachedView(R.id.noNetworkTextView);
                        Intrinsics.checkNotNullExpressionValue("noNetworkTextView", textView3);
                        // The banner view is looked up again here and handed, together with the
                        // fragment, to ViewUtilsKt.showThenHideForFragment.
                        ViewUtilsKt.showThenHideForFragment(fragment, textView3);
                    }
                }
            }
            return Unit.INSTANCE;
        }
    }
}
