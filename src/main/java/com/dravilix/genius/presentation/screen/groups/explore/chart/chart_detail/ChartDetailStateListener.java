/*
 * Reacts to integer states for ChartDetailActivity: state 2 arms canFinish and a later state 1
 * finishes the activity with the selected question. For example, states 1, 2, 1 ignore the first
 * 1, arm on 2 and finish on the second 1.
 */
package com.dravilix.genius.presentation.screen.groups.explore.chart.chart_detail;

import core.Unit;

import app.function.Function1;

import kotlin.jvm.internal.Ref.BooleanRef;
import runtime.Lambda;

public final class ChartDetailStateListener extends Lambda implements Function1 {
   /**
    * Shared with the creator, so the armed flag persists across calls.
    */
   public final BooleanRef canFinish;
   public final ChartDetailActivity activity;

   public ChartDetailStateListener(BooleanRef canFinish, ChartDetailActivity activity) {
      super(1);
      this.canFinish = canFinish;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object state) {
      this.invoke(((Number)state).intValue());
      return Unit.INSTANCE;
   }

   // Finishing is only allowed after state 2 has been seen once.
   public final void invoke(int state) {
      if (state == 2) {
         this.canFinish.element = true;
      } else if (state == 1 && this.canFinish.element) {
         ChartDetailActivity.finishWithSelectedQuestion(this.activity);
      }

   }
}
