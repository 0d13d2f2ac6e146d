/*
 * Click handler for the toolbar's start action: it hides the soft keyboard, using the end-action
 * view as the anchor, and then finishes the activity it was built with. The screen closes without
 * sending anything to the view model.
 */
package com.dravilix.genius.presentation.screen.outcomes.edit_outcome;

import android.widget.TextView;

import com.dravilix.genius.utils.Keyboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CancelAction extends Lambda implements Function0 {
   public final TextView $endActionView;
   public final EditOutcomeActivity this$0;

   @Override
   public final Object invoke() {
      Keyboard keyboard = Keyboard.INSTANCE;
      TextView endActionView = this.$endActionView;
      keyboard.hide(endActionView);
      this.this$0.finish();
      return Unit.INSTANCE;
   }

   public CancelAction(TextView endActionView, EditOutcomeActivity activity) {
      super(0);
      this.$endActionView = endActionView;
      this.this$0 = activity;
   }
}
