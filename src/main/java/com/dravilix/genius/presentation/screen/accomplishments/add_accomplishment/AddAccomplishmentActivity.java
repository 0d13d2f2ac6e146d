/*
 * Screen for entering a new accomplishment. onCreate inflates the layout, starts with the toolbar
 * end action disabled, and wires the editor and both toolbar actions to handler objects that call
 * back into this activity. Views are fetched through findViewByIdCached, and the view model is
 * created lazily on first read by ViewModelInitializer. A coroutine on the lifecycle scope then
 * subscribes UiStateHandler to the view model's state, so dialogs, progress and network notices
 * follow it.
 */
package com.dravilix.genius.presentation.screen.accomplishments.add_accomplishment;

import ag.o_2;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseActivity;
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar;

import kotlinx.coroutines.CoroutineScope;
import gi.BuildersKt;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import lh.LazyKt;
import lh.LazyThreadSafetyMode;
import kotlin.Unit;

import app.function.Function2;

import xh.Intrinsics;

import rh.DebugMetadata;
import rh.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.ui.presentation.AccomplishmentViewModel;
import app.ui.presentation.ObserverAdapter;

import app.intent.ViewUtilsKt;

public final class AddAccomplishmentActivity extends BaseActivity {
    /**
     * Created on first getValue with LazyThreadSafetyMode.NONE, which adds no synchronization, so
     * reads must stay on one thread.
     */
    public final Lazy viewModel$delegate;
    /**
     * Maps view id to View; entries are added on first lookup and never removed here.
     */
    public final LinkedHashMap viewCache;
    public static final int DEFAULT_REQUEST_CODE = 0;

    public AddAccomplishmentActivity() {
        super();
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this));
        this.viewCache = new LinkedHashMap();
    }
    /**
     * Returns the cached view for id, or calls findViewById and caches a non-null result; a
     * missing view is not cached, so null is returned and each later call searches again.
     */
    public final View findViewByIdCached(int id) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                linkedHashMap.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }
    /**
     * Greys the toolbar end action with toolbarDisabledTextColor and disables it;
     * AccomplishmentTextHandler re-enables it when the text becomes non-empty.
     */
    public final void disableEndAction() {
        TextView textView = (TextView) ((AppToolbar) findViewByIdCached(R.id.appToolbar)).findViewCached(R.id.endActionTextView);
        textView.setTextColor(ViewUtilsKt.getColorCompat(this, R.color.toolbarDisabledTextColor));
        ViewUtilsKt.disable(textView);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every lookup below, because before it findViewById finds none of these
        // views.
        setContentView(R.layout.activity_add_accomplishment);
        // Submitting stays off until the text handler sees non-empty text.
        disableEndAction();
        TextView textView = (TextView) ((AppToolbar) findViewByIdCached(R.id.appToolbar)).findViewCached(R.id.endActionTextView);
        EditText editText = (EditText) findViewByIdCached(R.id.accomplishmentEditText);
        Intrinsics.e("accomplishmentEditText", editText);
        // Each text change runs AccomplishmentTextHandler, which toggles the end action and warns
        // at 1200 characters.
        ViewUtilsKt.setOnTextChangedListener(editText, new AccomplishmentTextHandler(textView, this));
        TextView textView2 = (TextView) ((AppToolbar) findViewByIdCached(R.id.appToolbar)).findViewCached(R.id.startActionTextView);
        Intrinsics.e("appToolbar.startActionTextView", textView2);
        // The start action hides the keyboard and closes the screen; it receives the end action
        // view only to hide the keyboard from it.
        ViewUtilsKt.setDebouncedClickListener(textView2, new CancelClickHandler(textView, this));
        Intrinsics.e("endActionTextView", textView);
        // The end action sends the current text through SubmitClickHandler.
        ViewUtilsKt.setDebouncedClickListener(textView, new SubmitClickHandler(textView, this));
        // Coroutine step that only registers the state observer and returns Unit without
        // suspending.
        @DebugMetadata(c = "com.dravilix.genius.presentation.screen.accomplishments.add_accomplishment.AddAccomplishmentActivity$onCreate$4", f = "AddAccomplishmentActivity.kt", l = {}, m = "invokeSuspend")
        final class ObserveStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            public ObserveStateCoroutine(Continuation<? super ObserveStateCoroutine> continuation) {
                super(continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new ObserveStateCoroutine((Continuation) continuation);
            }

            @Override
            public final Object f(Object scope, Object completion) {
                return ((ObserveStateCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                AddAccomplishmentActivity addAccomplishmentActivity = AddAccomplishmentActivity.this;
                // Reading the lazy delegate here creates the view model if no handler has done so
                // yet.
                LiveData state = ((AccomplishmentViewModel) addAccomplishmentActivity.viewModel$delegate.getValue()).state;
                UiStateHandler uiStateHandler = new UiStateHandler(addAccomplishmentActivity);
                // With the activity as LifecycleOwner, LiveData delivers only while the activity
                // is active and drops the observer when it is destroyed.
                state.observe(addAccomplishmentActivity, new ObserverAdapter(0, uiStateHandler));
                return Unit.INSTANCE;
            }
        }
        // Handed to BuildersKt.c on the activity's lifecycle scope at the end of onCreate, after
        // every view and handler above is in place.
        BuildersKt.c(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null, new ObserveStateCoroutine(null), 3);
    }
}
