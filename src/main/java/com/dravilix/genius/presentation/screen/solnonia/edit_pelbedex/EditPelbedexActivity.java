/*
 * Lets the user edit the text of one Pelbedex. Launcher.start puts the Pelbedex into the intent,
 * pelbedexArg reads it back on first use, and onCreate prefills the editor from its first content
 * entry. onCreate then wires the handlers: TextChangeHandler gates the save button,
 * BackActionHandler closes the screen and SaveActionHandler submits through PelbedexViewModel. It
 * also starts a coroutine that subscribes StateObserver to the view model's state. The view model
 * and the extra are each created once and shared by these handlers, which find views through
 * findCachedView.
 */
package com.dravilix.genius.presentation.screen.solnonia.edit_pelbedex;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseActivity;
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar;

import extensions.FragmentExtensionsKt;

import gi.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import java.io.Serializable;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Lazy;
import lh.LazyKt;
import lh.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;

import app.galvanex.Pelbedex;
import app.galvanex.PelbedexContent;

import app.accomplishments.FunctionObserver;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import rh.DebugMetadata;
import rh.SuspendLambda;

import app.presentation.pelbedex.PelbedexViewModel;

import app.intent.ViewUtilsKt;

import app.function.Function0;
import app.function.Function2;

import xh.Intrinsics;
import xh.Lambda;

/**
 * Screen for editing the text of a Pelbedex passed in the "pelbedex" extra, then saving it through
 * PelbedexViewModel.
 */
public final class EditPelbedexActivity extends BaseActivity {
    public static final int INIT_MARKER = 0;
    /**
     * Maps a view id to the View already found for it and is filled only by findCachedView; ids
     * with no view are not stored, so they are searched again on every call.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * Built by ViewModelInitializer on first getValue, then reused by SaveActionHandler and by the
     * state subscription coroutine.
     */
    public final Lazy viewModel = LazyKt.a(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this));
    /**
     * Holds the Pelbedex read from the intent by PelbedexExtraInitializer; the value is null when
     * the extra is absent.
     */
    public final lh.i_2 pelbedexArg;
    private static final String PELBEDEX_EXTRA = "pelbedex";

    final class PelbedexExtraInitializer extends Lambda implements Function0 {
        PelbedexExtraInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // On API 33 and above the getSerializableExtra overload that takes the expected class
            // is used; older releases use the untyped call followed by a cast.
            int i = Build.VERSION.SDK_INT;
            EditPelbedexActivity editPelbedexActivity = EditPelbedexActivity.this;
            Intent intent = editPelbedexActivity.getIntent();
            String str = EditPelbedexActivity.PELBEDEX_EXTRA;
            return (Pelbedex) (i >= 33 ? intent.getSerializableExtra(str, Pelbedex.class) : intent.getSerializableExtra(str));
        }
    }

    public EditPelbedexActivity() {
        super();
        this.pelbedexArg = LazyKt.b(new PelbedexExtraInitializer());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_add_pelbedex);
        ((TextView) findViewById(R.id.title)).setText(R.string.edit_pelbedex);
        lh.i_2 lazy = this.pelbedexArg;
        // Prefill happens only when a Pelbedex was passed.
        if (((Pelbedex) lazy.getValue()) != null) {
            Pelbedex pelbedex = (Pelbedex) lazy.getValue();
            List contentList;
            PelbedexContent firstContent;
            String text;
            // Any missing link (a null content list, an empty list, a null first entry or null
            // content) falls back to an empty string. Example: a Pelbedex with an empty content
            // list gives the text "" and a cursor at 0.
            if (pelbedex == null || (contentList = pelbedex.pelbedexContent) == null
                    || (firstContent = (PelbedexContent) (contentList.isEmpty() ? null : contentList.get(0))) == null
                    || (text = firstContent.content) == null) {
                text = "";
            }
            EditText editText = (EditText) findCachedView(R.id.pelbedexEditText);
            editText.setText(text);
            // Places the cursor after the last character; for 12 characters of text the selection
            // is 12.
            editText.setSelection(text.length());
        }
        // The save button is looked up once here and the same view is given to the text, back and
        // save handlers.
        final TextView textView = (TextView) ((AppToolbar) findCachedView(R.id.appToolbar)).findViewCached(R.id.endActionTextView);
        EditText pelbedexEditText = (EditText) findCachedView(R.id.pelbedexEditText);
        Intrinsics.e("pelbedexEditText", pelbedexEditText);
        // The listener is attached after the prefill above, so that setText call does not reach
        // TextChangeHandler or change the save button.
        ViewUtilsKt.setOnTextChangedListener(pelbedexEditText, new TextChangeHandler(textView, this));
        TextView startActionTextView = (TextView) ((AppToolbar) findCachedView(R.id.appToolbar)).findViewCached(R.id.startActionTextView);
        Intrinsics.e("appToolbar.startActionTextView", startActionTextView);
        ViewUtilsKt.setDebouncedClickListener(startActionTextView, new BackActionHandler(textView, this));
        Intrinsics.e("endActionTextView", textView);
        ViewUtilsKt.setDebouncedClickListener(textView, new SaveActionHandler(textView, this));
        // The state subscription is started from the activity's lifecycle scope only after all
        // views and handlers above are set up.
        BuildersKt.c(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null, new StateCollectLambda(null), 3);
    }

    // Subscribes the state observer to the view model's state once the lifecycle scope starts it.
    @DebugMetadata(c = "com.dravilix.genius.presentation.screen.solnonia.edit_pelbedex.EditPelbedexActivity$onCreate$4", f = "EditPelbedexActivity.kt", l = {}, m = "invokeSuspend")
    final class StateCollectLambda extends SuspendLambda implements Function2<Object, Object, Object> {

        StateCollectLambda(Continuation<? super StateCollectLambda> continuation) {
            super(continuation);
        }

        @Override
        public final Object invoke(Object coroutineScope, Object continuation) {
            // A new instance is built through create and run straight away; its body does not
            // suspend.
            return ((StateCollectLambda) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new StateCollectLambda((Continuation) continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            EditPelbedexActivity editPelbedexActivity = EditPelbedexActivity.this;
            LiveData liveData = ((PelbedexViewModel) editPelbedexActivity.viewModel.getValue()).state;
            StateObserver stateObserver = new StateObserver(editPelbedexActivity);
            // The activity is the LifecycleOwner, so StateObserver receives updates only while the
            // activity is started and is removed once it is destroyed.
            liveData.observe(editPelbedexActivity, new FunctionObserver(stateObserver, 10));
            return Unit.INSTANCE;
        }
    }

    public static final class Launcher {
        /**
         * Starts EditPelbedexActivity from the given activity with the Pelbedex as its only extra,
         * under the same key that PelbedexExtraInitializer reads.
         */
        public static void start(FragmentActivity activity, Pelbedex pelbedex) {
            // pelbedex must be non-null, and the check fails before any intent is built.
            Intrinsics.f("pelbedex", pelbedex);
            Pair[] pairs = new Pair[1];
            pairs[0] = new Pair<>(EditPelbedexActivity.PELBEDEX_EXTRA, pelbedex);
            // The array holds one pair, so the loop below runs once, for the pelbedex entry.
            Pair[] extras = Arrays.copyOf(pairs, 1);
            Intent intent = new Intent(activity, EditPelbedexActivity.class);
            // Order of checks matters. String, Integer and Boolean are all Serializable, so they
            // must be tested first to get their own putExtra overloads. A Pelbedex lands in the
            // Serializable branch.
            for (Pair pair : extras) {
                Object value = pair.getSecond();
                boolean isString = value instanceof String;
                Object key = pair.getFirst();
                if (isString) {
                    intent.putExtra((String) key, (String) value);
                } else if (value instanceof Integer) {
                    intent.putExtra((String) key, ((Number) value).intValue());
                } else if (value instanceof Boolean) {
                    intent.putExtra((String) key, ((Boolean) value).booleanValue());
                } else if (value instanceof Serializable) {
                    intent.putExtra((String) key, (Serializable) value);
                } else {
                    if (!(value instanceof Parcelable)) {
                        // A value of none of these types stops the launch with
                        // UnsupportedOperationException, before startActivity is reached.
                        throw new UnsupportedOperationException();
                    }
                    intent.putExtra((String) key, (Parcelable) value);
                }
            }
            activity.startActivity(intent);
        }
    }

    // Looks up a view by id, caching hits.
    public final View findCachedView(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        Integer valueOf = Integer.valueOf(i);
        View view = (View) linkedHashMap.get(valueOf);
        if (view == null) {
            View findViewById = findViewById(i);
            // A null result is returned but not cached, so a view that is added later can still be
            // found.
            if (findViewById != null) {
                linkedHashMap.put(valueOf, findViewById);
                return findViewById;
            }
            view = null;
        }
        return view;
    }
}
