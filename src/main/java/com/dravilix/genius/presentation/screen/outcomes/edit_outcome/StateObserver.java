/*
 * Maps each OutcomeState from the view model to a screen update. A saved state finishes the
 * activity, an error shows its message in a dialog, loading and retry toggle the progress
 * container, and the completed and offline states slide a message into the network banner. A state
 * matching none of the branches changes nothing.
 */
package com.dravilix.genius.presentation.screen.outcomes.edit_outcome;

import android.widget.TextView;

import app.intent.ViewUtilsKt;
import app.util.AppHelper;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.widget.progress.ProgressView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import outcome.OutcomeViewModel.OutcomeState;

public final class StateObserver extends Lambda implements Function1 {
   public final EditOutcomeActivity this$0;

   @Override
   public final Object invoke(Object value) {
      OutcomeState state = (OutcomeState) value;
      // The single-instance states are compared by equality. ErrorState is matched by type
      // instead, because each instance carries its own message.
      boolean saved = Intrinsics.areEqual(state, OutcomeState.SavedState.instance);
      EditOutcomeActivity activity = this.this$0;
      if (saved) {
         activity.finish();
      } else if (state instanceof OutcomeState.ErrorState) {
         String message = ((OutcomeState.ErrorState) state).message;
         String ok = activity.getString(R.string.ok);
         // The dialog shows the error text from the state itself, with an ok button taken from
         // resources.
         AppHelper.showDialog$default(activity, null, message, ok, null, null, 121);
      } else if (Intrinsics.areEqual(state, OutcomeState.LoadingState.instance)) {
         // Loading hides the progress container, and the retry branch below shows it.
         ProgressView progressView = (ProgressView) activity.findCachedView(R.id.progressContainerView);
         ViewUtilsKt.hide(progressView);
      } else if (Intrinsics.areEqual(state, OutcomeState.RetryState.instance)) {
         ProgressView progressView = (ProgressView) activity.findCachedView(R.id.progressContainerView);
         ViewUtilsKt.show(progressView);
      } else if (Intrinsics.areEqual(state, OutcomeState.CompletedState.instance)) {
         ((TextView) activity.findCachedView(R.id.noNetworkTextView)).setText(activity.getString(R.string.low_connection));
         TextView noNetworkTextView = (TextView) activity.findCachedView(R.id.noNetworkTextView);
         ViewUtilsKt.showThenHideWithSlide(activity, noNetworkTextView);
      } else if (Intrinsics.areEqual(state, OutcomeState.OfflineState.instance)) {
         ((TextView) activity.findCachedView(R.id.noNetworkTextView)).setText(activity.getString(R.string.no_internet));
         TextView noNetworkTextView = (TextView) activity.findCachedView(R.id.noNetworkTextView);
         ViewUtilsKt.showThenHideWithSlide(activity, noNetworkTextView);
      }

      return Unit.INSTANCE;
   }

   public StateObserver(EditOutcomeActivity activity) {
      super(1);
      this.this$0 = activity;
   }
}
