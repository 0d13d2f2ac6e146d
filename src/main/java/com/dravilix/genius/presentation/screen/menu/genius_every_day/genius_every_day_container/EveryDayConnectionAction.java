/*
 * Connection-state actions for the daily genius container, one shared enum constant each. Unlike
 * the find-genius container's actions, noConnection here does not clear content first; each
 * constant only calls the matching show method on the view.
 */
package com.dravilix.genius.presentation.screen.menu.genius_every_day.genius_every_day_container;

import app.module.core.presentation.screen.menu.geniuseveryday.container.GeniusEveryDayContainerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import xh.Intrinsics;

public enum EveryDayConnectionAction implements Function1<GeniusEveryDayContainerView, Unit> {
  noConnection() {
    @Override public Unit invoke(GeniusEveryDayContainerView $receiver) {
      Intrinsics.e($receiver, "$receiver");
      $receiver.showNoConnection();
      return Unit.INSTANCE;
    }
  },
  lowConnection() {
    @Override public Unit invoke(GeniusEveryDayContainerView $receiver) {
      Intrinsics.e($receiver, "$receiver");
      $receiver.showLowConnection();
      return Unit.INSTANCE;
    }
  };

  private EveryDayConnectionAction() {
  }
}
