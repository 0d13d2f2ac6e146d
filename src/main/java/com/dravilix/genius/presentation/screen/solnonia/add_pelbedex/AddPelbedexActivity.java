/*
 * Activity for creating a pelbedex from the text in one edit field. onCreate inflates the layout,
 * disables the end action, and wires a text listener that toggles it and warns on long input. It
 * also wires both toolbar actions, then starts a lifecycle-scoped coroutine that subscribes to the
 * view model's state. Views come through findViewCached, which memoizes them in viewCache. The
 * view model is built lazily on first use and then shared by the submit handler and the state
 * observer.
 */
package com.dravilix.genius.presentation.screen.solnonia.add_pelbedex;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseActivity;
import com.dravilix.genius.presentation.widget.progress.ProgressView;
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar;
import com.dravilix.genius.utils.Keyboard;

import app.util.AppHelper;

import extensions.FragmentExtensionsKt;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import xh.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import gi.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import pelbedex.viewmodel.CreatePelbedexCoroutineKt;
import app.presentation.pelbedex.DismissDialogAction;
import pelbedex.viewmodel.PelbedexViewModel;
import pelbedex.viewmodel.ResetStateLambda;

import app.accomplishments.FunctionObserver;

import app.intent.ViewUtilsKt;

/**
 * Screen for entering a new pelbedex. The end action is enabled only for non-blank text, and the
 * start action closes the screen. View-model state drives the progress view, error dialogs and
 * connection banners.
 */
public final class AddPelbedexActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Maps a view id to its View for findViewCached, which only ever adds to it, so found views
     * stay referenced for the activity's lifetime.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * NONE skips locking, so reads must stay on one thread; the reads here come from a click
     * listener and a lifecycleScope coroutine, both on the main thread.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() { 

        @Override
        public final Object invoke() {
            KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(PelbedexViewModel.class);
            return FragmentExtensionsKt.getViewModel(AddPelbedexActivity.this, orCreateKotlinClass);
        }
    });

    /**
     * Calls findViewById only on a cache miss and stores any view it finds. A missing id is not
     * cached and returns null, so each later call repeats the lookup.
     */
    public final View findViewCached(int viewId) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View findViewById = (View) linkedHashMap.get(viewId);
        if (findViewById == null) {
            findViewById = findViewById(viewId);
            if (findViewById != null) {
                linkedHashMap.put(viewId, findViewById);
            } else {
                findViewById = null;
            }
        }
        return findViewById;
    }

    /**
     * Applies the disabled toolbar color and disables the view; the opposite step is done inline
     * in the text listener, not in a separate method.
     */
    public final void disableEndAction() {
        TextView endActionTextView = (TextView) ((AppToolbar) findViewCached(R.id.appToolbar)).findCachedViewById(R.id.endActionTextView);
        endActionTextView.setTextColor(ViewUtilsKt.getColorCompat(this, R.color.toolbarDisabledTextColor));
        ViewUtilsKt.disable(endActionTextView);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_add_pelbedex);
        // The action starts disabled, and only the text listener turns it on.
        disableEndAction();
        final TextView endActionTextView = (TextView) ((AppToolbar) findViewCached(R.id.appToolbar)).findCachedViewById(R.id.endActionTextView);
        EditText editText = (EditText) findViewCached(R.id.pelbedexEditText);
        Intrinsics.checkNotNullExpressionValue("pelbedexEditText", editText);
        ViewUtilsKt.setOnTextChangedListener(editText, new Function1() { 

            @Override
            public final Object invoke(Object obj) {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter("it", str);
                // Whitespace is trimmed before the blank test, so "   " keeps the action disabled
                // while " a" enables it.
                boolean z = StringsKt.trim(str).toString().length() == 0;
                AddPelbedexActivity addPelbedexActivity = AddPelbedexActivity.this;
                if (z) {
                    int i = AddPelbedexActivity.DEFAULT_INDEX;
                    addPelbedexActivity.disableEndAction();
                } else {
                    // -1 is the ARGB int 0xFFFFFFFF, opaque white, replacing the disabled color
                    // set by disableEndAction.
                    endActionTextView.setTextColor(-1);
                    ViewUtilsKt.enable(endActionTextView);
                }
                // The check uses the untrimmed length and runs on every change, so each edit
                // leaving 1200 or more characters shows the dialog again, while 1199 shows
                // nothing.
                if (str.length() >= 1200) {
                    int i2 = AddPelbedexActivity.DEFAULT_INDEX;
                    String string = addPelbedexActivity.getString(R.string.pelbedex_limitation_message);
                    Intrinsics.checkNotNullExpressionValue("getString(R.string.pelbedex_limitation_message)", string);
                    String string2 = addPelbedexActivity.getString(R.string.ok);
                    Intrinsics.checkNotNullExpressionValue("getString(R.string.ok)", string2);
                    // The dialog only informs and closes; the text stays as typed.
                    AppHelper.showDialog(addPelbedexActivity, null, string, string2, null, DismissDialogAction.instance, 73);
                }
                return Unit.INSTANCE;
            }
        });
        TextView startActionTextView = (TextView) ((AppToolbar) findViewCached(R.id.appToolbar)).findCachedViewById(R.id.startActionTextView);
        Intrinsics.checkNotNullExpressionValue("appToolbar.startActionTextView", startActionTextView);
        ViewUtilsKt.setDebouncedClickListener(startActionTextView, new Function0() { 

            @Override
            public final Object invoke() {
                Keyboard keyboard = Keyboard.INSTANCE;
                Intrinsics.checkNotNullExpressionValue("endActionTextView", endActionTextView);
                // The end action view serves as the anchor for hiding the keyboard before the
                // screen closes.
                keyboard.hide(endActionTextView);
                AddPelbedexActivity.this.finish();
                return Unit.INSTANCE;
            }
        });
        Intrinsics.checkNotNullExpressionValue("endActionTextView", endActionTextView);
        ViewUtilsKt.setDebouncedClickListener(endActionTextView, new Function0() { 

            @Override
            public final Object invoke() {
                PelbedexViewModel pelbedexViewModel = (PelbedexViewModel) AddPelbedexActivity.this.viewModelLazy.getValue();
                EditText editText2 = (EditText) AddPelbedexActivity.this.findViewCached(R.id.pelbedexEditText);
                Intrinsics.checkNotNullExpressionValue("pelbedexEditText", editText2);
                // The text is read untrimmed here, even though the enable check used the trimmed
                // form, so leading and trailing spaces reach the view model.
                String textString = ViewUtilsKt.getTextString(editText2);
                pelbedexViewModel.getClass();
                CreatePelbedexCoroutineKt.launchCreatePelbedex(pelbedexViewModel, textString);
                // Each tap installs a new ResetStateLambda as the request handler's
                // onBlockExpired, replacing the one set by an earlier tap.
                pelbedexViewModel.getRequestHandler().onBlockExpired = new ResetStateLambda(pelbedexViewModel);
                Keyboard keyboard = Keyboard.INSTANCE;
                Intrinsics.checkNotNullExpressionValue("endActionTextView", endActionTextView);
                keyboard.hide(endActionTextView);
                return Unit.INSTANCE;
            }
        });
        // lifecycleScope is cancelled when the activity is destroyed, so the coroutine cannot
        // outlive the screen.
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null, new ObserveViewModelCoroutine(null), 3);
    }

    /**
     * Runs once to register the state observer and returns without suspending. The subscription is
     * bound to the activity passed to observe as owner, not to this coroutine.
     */
    @DebugMetadata(c = "com.dravilix.genius.presentation.screen.solnonia.add_pelbedex.AddPelbedexActivity$onCreate$4", f = "AddPelbedexActivity.kt", l = {}, m = "invokeSuspend")
    public final class ObserveViewModelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public ObserveViewModelCoroutine(Continuation<? super ObserveViewModelCoroutine> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new ObserveViewModelCoroutine((Continuation) continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((ObserveViewModelCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failure, before the observer is
            // registered.
            kotlin.ResultKt.throwOnFailure(obj);
            final AddPelbedexActivity addPelbedexActivity = AddPelbedexActivity.this;
            ((PelbedexViewModel) addPelbedexActivity.viewModelLazy.getValue()).state.observe(addPelbedexActivity, new FunctionObserver(new Function1() { 

                @Override
                public final Object invoke(Object obj2) {
                    PelbedexViewModel.ViewState viewState = (PelbedexViewModel.ViewState) obj2;
                    // ReadyState is tested first and closes the screen, so no other branch runs
                    // for it.
                    boolean areEqual = Intrinsics.areEqual(viewState, PelbedexViewModel.ViewState.ReadyState.INSTANCE);
                    AddPelbedexActivity addPelbedexActivity2 = addPelbedexActivity;
                    if (areEqual) {
                        addPelbedexActivity2.finish();
                    } else if (viewState instanceof PelbedexViewModel.ViewState.ErrorState) {
                        String str = ((PelbedexViewModel.ViewState.ErrorState) viewState).message;
                        String string = addPelbedexActivity2.getString(R.string.ok);
                        Intrinsics.checkNotNullExpressionValue("getString(R.string.ok)", string);
                        AppHelper.showDialog(addPelbedexActivity2, null, str, string, null, null, 121);
                    } else {
                        // SuccessState only hides progress; the screen closes only on ReadyState
                        // or the start action.
                        if (Intrinsics.areEqual(viewState, PelbedexViewModel.ViewState.SuccessState.INSTANCE)) {
                            ProgressView progressView = (ProgressView) addPelbedexActivity2.findViewCached(R.id.progressContainerView);
                            progressView.getClass();
                            ViewUtilsKt.hide(progressView);
                        } else if (Intrinsics.areEqual(viewState, PelbedexViewModel.ViewState.LoadingState.INSTANCE)) {
                            ProgressView progressView2 = (ProgressView) addPelbedexActivity2.findViewCached(R.id.progressContainerView);
                            progressView2.getClass();
                            ViewUtilsKt.show(progressView2);
                        } else if (Intrinsics.areEqual(viewState, PelbedexViewModel.ViewState.DoneState.INSTANCE)) {
                            ((TextView) addPelbedexActivity2.findViewCached(R.id.noNetworkTextView)).setText(addPelbedexActivity2.getString(R.string.low_connection));
                            // DoneState and OfflineState share this banner and differ only in the
                            // text set just before it slides in and back out.
                            TextView textView = (TextView) addPelbedexActivity2.findViewCached(R.id.noNetworkTextView);
                            Intrinsics.checkNotNullExpressionValue("noNetworkTextView", textView);
                            ViewUtilsKt.showThenHideWithSlide(addPelbedexActivity2, textView);
                        } else if (Intrinsics.areEqual(viewState, PelbedexViewModel.ViewState.OfflineState.INSTANCE)) {
                            ((TextView) addPelbedexActivity2.findViewCached(R.id.noNetworkTextView)).setText(addPelbedexActivity2.getString(R.string.no_internet));
                            TextView textView2 = (TextView) addPelbedexActivity2.findViewCached(R.id.noNetworkTextView);
                            Intrinsics.checkNotNullExpressionValue("noNetworkTextView", textView2);
                            ViewUtilsKt.showThenHideWithSlide(addPelbedexActivity2, textView2);
                        }
                    }
                    // Any state matching no branch leaves the screen unchanged.
                    return Unit.INSTANCE;
                }
            }, 9));
            return Unit.INSTANCE;
        }
    }
}
