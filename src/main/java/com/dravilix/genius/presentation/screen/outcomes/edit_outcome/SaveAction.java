/*
 * Click handler for the toolbar's end action. It hides the keyboard, reads the outcome id from the
 * activity's delegate and the current text from the edit field, and launches OutcomeSaveCoroutine
 * on the view model. The result reaches the screen only through the view model's state, which
 * StateObserver turns into finish, dialog or progress updates.
 */
package com.dravilix.genius.presentation.screen.outcomes.edit_outcome;

import android.widget.EditText;
import android.widget.TextView;

import app.intent.ViewUtilsKt;

import com.dravilix.genius.R;
import com.dravilix.genius.utils.Keyboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import outcome.CompletedStateLambda;
import outcome.OutcomeSaveCoroutine;
import outcome.OutcomeViewModel;

public final class SaveAction extends Lambda implements Function0 {
   public final TextView $endActionView;
   public final EditOutcomeActivity this$0;

   @Override
   public final Object invoke() {
      Keyboard keyboard = Keyboard.INSTANCE;
      TextView endActionView = this.$endActionView;
      keyboard.hide(endActionView);
      EditOutcomeActivity activity = this.this$0;
      OutcomeViewModel viewModel = (OutcomeViewModel) activity.viewModel.getValue();
      // Uses the same outcomeId descriptor that onCreate passes, so the delegate returns the id
      // extra.
      KProperty<Object> outcomeIdProperty = EditOutcomeActivity.propertyDelegates[0];
      String outcomeId = (String) activity.outcomeId.getValue(activity, outcomeIdProperty);
      EditText outcomeEditText = (EditText) activity.findCachedView(R.id.outcomeEditText);
      // The text is read at tap time exactly as the field holds it, including leading or trailing
      // spaces. Only blank text is blocked, by OutcomeTextWatcher disabling this action.
      String outcomeText = ViewUtilsKt.getTextString(outcomeEditText);
      BuildersKt.launch(viewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OutcomeSaveCoroutine(viewModel, outcomeId, outcomeText, null));
      // Assigned after the launch on every tap, so each tap replaces the previous handler with a
      // new CompletedStateLambda bound to this view model.
      viewModel.getRequestHandler().onBlockExpired = new CompletedStateLambda(viewModel);
      return Unit.INSTANCE;
   }

   public SaveAction(TextView endActionView, EditOutcomeActivity activity) {
      super(0);
      this.$endActionView = endActionView;
      this.this$0 = activity;
   }
}
