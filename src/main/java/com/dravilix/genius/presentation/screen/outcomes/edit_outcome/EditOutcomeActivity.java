/*
 * Screen that edits one outcome's text. It reads the id and text from the intent extras, fills the
 * edit field, and wires the toolbar actions to CancelAction, SaveAction and OutcomeTextWatcher.
 * Those handlers call back into this activity's cached views, its id delegate and its lazily
 * created OutcomeViewModel. A coroutine in the lifecycle scope subscribes StateObserver to the
 * view model's state, and StateObserver finishes the screen or shows dialogs and network messages.
 * Companion.start builds the intent that the two string delegates later read, so the key names
 * there must match the delegate keys.
 */
package com.dravilix.genius.presentation.screen.outcomes.edit_outcome;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwnerKt;

import app.intent.StringExtraDelegate;
import app.intent.ViewUtilsKt;
import app.ui.presentation.ObserverAdapter;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.outcomes.OutcomeToolbarsKt;
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseActivity;
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar;

import extensions.FragmentExtensionsKt;

import java.io.Serializable;
import java.util.Arrays;
import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import outcome.OutcomeViewModel;

public final class EditOutcomeActivity extends BaseActivity {
   /**
    * Property descriptors passed to the delegates' getValue: index 0 is outcomeId and index 1 is
    * outcomeText. SaveAction reads index 0 directly, so this order must stay fixed.
    */
   public static final KProperty<Object>[] propertyDelegates;
   public static final Companion Companion;
   /**
    * Maps layout ids to views already found, so repeated findCachedView calls skip findViewById.
    * Ids that find no view are never stored.
    */
   public final LinkedHashMap viewCache = new LinkedHashMap();
   /**
    * Read the extras keyed "outcomeId" and "outcomeText", which Companion.start puts into the
    * intent.
    */
   public final StringExtraDelegate outcomeId = new StringExtraDelegate("outcomeId");
   public final StringExtraDelegate outcomeText = new StringExtraDelegate("outcomeText");
   /**
    * Built on the first getValue by ViewModelInitializer. LazyThreadSafetyMode.NONE does no
    * locking, so that first access must not race across threads.
    */
   public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this));

   static {
      KProperty[] delegates = new KProperty[2];
      delegates[0] = new MutablePropertyReference1Impl(EditOutcomeActivity.class, "outcomeId", "getOutcomeId()Ljava/lang/String;", 0);
      delegates[1] = new MutablePropertyReference1Impl(EditOutcomeActivity.class, "outcomeText", "getOutcomeText()Ljava/lang/String;", 0);
      propertyDelegates = delegates;
      Companion = new Companion();
   }

   /**
    * Returns the view from viewCache, or looks it up and caches it. Returns null when the id is
    * absent from the current layout, so it only finds views after setContentView.
    */
   public final View findCachedView(int id) {
      LinkedHashMap cache = this.viewCache;
      View view = (View) cache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         if (view != null) {
            cache.put(id, view);
         } else {
            view = null;
         }
      }

      return view;
   }

   public EditOutcomeActivity() {
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_create_outcome);
      // Configures the toolbar with the edit title, a cancel label and a save label before its
      // action views are looked up below.
      OutcomeToolbarsKt.setUpOutcomeToolbar((AppToolbar) this.findCachedView(R.id.appToolbar), this.getString(R.string.edit_outcome), this.getString(R.string.cancel), this.getString(R.string.save), 0);
      KProperty<Object>[] delegates = propertyDelegates;
      KProperty<Object> outcomeIdProperty = delegates[0];
      // A non-empty id marks an existing outcome: the field is prefilled with its text and the
      // cursor is placed at the end. For example, text "abc" gives selection 3. With an empty id
      // the field stays empty.
      if (((String) this.outcomeId.getValue(this, outcomeIdProperty)).length() > 0) {
         ((EditText) this.findCachedView(R.id.outcomeEditText)).setText((String) this.outcomeText.getValue(this, delegates[1]));
         EditText outcomeEditTextView = (EditText) this.findCachedView(R.id.outcomeEditText);
         KProperty<Object> outcomeTextProperty = delegates[1];
         StringExtraDelegate textDelegate = this.outcomeText;
         outcomeEditTextView.setSelection(((String) textDelegate.getValue(this, outcomeTextProperty)).length());
      }

      View endActionTextView = ((AppToolbar) this.findCachedView(R.id.appToolbar)).findViewCached(R.id.endActionTextView);
      TextView endActionView = (TextView) endActionTextView;
      EditText outcomeEditText = (EditText) this.findCachedView(R.id.outcomeEditText);
      // Every text change runs OutcomeTextWatcher, which enables or disables the save action and
      // warns at the length limit.
      ViewUtilsKt.setOnTextChangedListener(outcomeEditText, new OutcomeTextWatcher(endActionView, this));
      View startActionTextView = ((AppToolbar) this.findCachedView(R.id.appToolbar)).findViewCached(R.id.startActionTextView);
      TextView startActionView = (TextView) startActionTextView;
      // Both actions receive the end-action view, which they use only as the anchor for hiding the
      // keyboard.
      ViewUtilsKt.setDebouncedClickListener(startActionView, new CancelAction(endActionView, this));
      ViewUtilsKt.setDebouncedClickListener(endActionView, new SaveAction(endActionView, this));

      // Subscribes to the view model's state within the activity's lifecycle scope.
      final class ObserveStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
         ObserveStateCoroutine(Continuation completion) {
            super(2, completion);
         }

         @Override
         public final Object invoke(Object scope, Object completion) {
            // Creates a fresh coroutine instance for the given completion and runs its body at
            // once, with Unit as the resume value.
            return ((ObserveStateCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         }

         @Override
         public final Object invokeSuspend(Object result) {
            // Rethrows if the coroutine was resumed with a failure, before any observer is
            // registered.
            ResultKt.throwOnFailure(result);
            EditOutcomeActivity activity = EditOutcomeActivity.this;
            LiveData state = ((OutcomeViewModel) activity.viewModel.getValue()).state;
            StateObserver observer = new StateObserver(activity);
            // Using the activity as the LiveData owner ties delivery to its lifecycle.
            // StateObserver receives values only while the activity is at least started, and it is
            // removed when the activity is destroyed.
            state.observe(activity, new ObserverAdapter(21, observer));
            return Unit.INSTANCE;
         }

         @Override
         public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new ObserveStateCoroutine((Continuation) completion);
         }
      }

      // The lifecycle scope cancels this coroutine when the activity is destroyed. The body
      // returns right after registering the observer, so the subscription is what keeps running.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveStateCoroutine(null));
   }

   public static final class Companion {
      /**
       * Puts both values into the intent under the keys the delegates read, then starts the
       * activity from the caller.
       */
      public static void start(FragmentActivity activity, String outcomeId, String outcomeText) {
         Pair[] pairs = new Pair[2];
         pairs[0] = new Pair<>("outcomeId", outcomeId);
         pairs[1] = new Pair<>("outcomeText", outcomeText);
         // Each pair is written with the putExtra overload chosen by the value's runtime class, so
         // String values take the first branch. A null value matches none of the instanceof checks
         // and ends in UnsupportedOperationException.
         Pair[] extras = Arrays.copyOf(pairs, 2);
         Intent intent = new Intent(activity, EditOutcomeActivity.class);

         for (Pair extra : extras) {
            Object value = extra.getSecond();
            String key = (String) extra.getFirst();
            if (value instanceof String) {
               intent.putExtra(key, (String) value);
            } else if (value instanceof Integer) {
               intent.putExtra(key, ((Number) value).intValue());
            } else if (value instanceof Boolean) {
               intent.putExtra(key, ((Boolean) value).booleanValue());
            } else if (value instanceof Serializable) {
               intent.putExtra(key, (Serializable) value);
            } else {
               if (!(value instanceof Parcelable)) {
                  throw new UnsupportedOperationException();
               }

               intent.putExtra(key, (Parcelable) value);
            }
         }

         activity.startActivity(intent);
      }
   }
}
