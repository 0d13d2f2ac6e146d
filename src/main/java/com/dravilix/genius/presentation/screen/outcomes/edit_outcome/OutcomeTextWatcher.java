/*
 * Reacts to every change of the outcome text. Blank or whitespace-only text greys out and disables
 * the toolbar's save action, and any other text makes it white and enabled. Text of 1200
 * characters or more also opens a dialog with the limitation message.
 */
package com.dravilix.genius.presentation.screen.outcomes.edit_outcome;

import android.widget.TextView;

import app.intent.ViewUtilsKt;
import app.util.AppHelper;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import outcome.DismissDialogLambda;

public final class OutcomeTextWatcher extends Lambda implements Function1 {
   public final EditOutcomeActivity this$0;
   public final TextView $endActionView;

   @Override
   public final Object invoke(Object value) {
      String it = (String) value;
      // Trimming first makes whitespace count as blank: for example, "   " has length 3, trims to
      // 0, and disables save.
      boolean isBlank = StringsKt.trim((CharSequence) it).toString().length() == 0;
      EditOutcomeActivity activity = this.this$0;
      if (isBlank) {
         // This branch finds the end action again through the toolbar's cache instead of using
         // $endActionView; both lookups use endActionTextView.
         TextView endActionView = (TextView) ((AppToolbar) activity.findCachedView(R.id.appToolbar)).findViewCached(R.id.endActionTextView);
         endActionView.setTextColor(ViewUtilsKt.getColorCompat(activity, R.color.toolbarDisabledTextColor));
         ViewUtilsKt.disable(endActionView);
      } else {
         TextView endActionView = this.$endActionView;
         // -1 is opaque white
         endActionView.setTextColor(-1);
         ViewUtilsKt.enable(endActionView);
      }

      // The check runs on each change, so every edit at or above 1200 characters shows the dialog
      // again. For example, typing from 1200 to 1201 characters shows it twice.
      if (it.length() >= 1200) {
         String message = activity.getString(R.string.outcome_limitation_message);
         String ok = activity.getString(R.string.ok);
         AppHelper.showDialog$default(activity, null, message, ok, null, DismissDialogLambda.instance, 73);
      }

      return Unit.INSTANCE;
   }

   public OutcomeTextWatcher(TextView endActionView, EditOutcomeActivity activity) {
      super(1);
      this.this$0 = activity;
      this.$endActionView = endActionView;
   }
}
