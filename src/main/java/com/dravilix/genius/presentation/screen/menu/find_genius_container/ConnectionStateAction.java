/*
 * Two view actions for the container's connection states, written as enum constants so each is a
 * single shared Function1. noConnection clears the container's content before showing the
 * no-connection state, while lowConnection only shows the low-connection state and keeps the
 * content.
 */
package com.dravilix.genius.presentation.screen.menu.find_genius_container;

import app.module.core.presentation.screen.menu.findgeniuscontainer.QuabeRelContainerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import xh.Intrinsics;

public enum ConnectionStateAction implements Function1<QuabeRelContainerView, Unit> {
  noConnection() {
    @Override public Unit invoke(QuabeRelContainerView $receiver) {
      Intrinsics.e($receiver, "$receiver");
      $receiver.clearContent();
      $receiver.showNoConnection();
      return Unit.INSTANCE;
    }
  },
  lowConnection() {
    @Override public Unit invoke(QuabeRelContainerView $receiver) {
      Intrinsics.e($receiver, "$receiver");
      $receiver.showLowConnection();
      return Unit.INSTANCE;
    }
  };

  private ConnectionStateAction() {
  }
}
