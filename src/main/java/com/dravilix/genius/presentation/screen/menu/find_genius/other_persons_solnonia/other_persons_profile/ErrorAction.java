/*
 * View action that shows one error message on the other-person profile view. Unlike the
 * no-connection action it carries data, so a new instance is built for each error.
 */
package com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_profile;

import app.module.core.presentation.screen.menu.quaberel.solnonia.profile.OtherPersonsProfileView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import xh.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorAction extends Lambda implements Function1<OtherPersonsProfileView, Unit> {

  /**
   * Set at construction and passed unchanged to showError; the presenter fills it from the
   * AppException's errorMessage.
   */
  public final String message;

  public ErrorAction(String message) {
    super(1);
    this.message = message;
  }

  @Override public Unit invoke(OtherPersonsProfileView $receiver) {
    Intrinsics.e($receiver, "$receiver");
    $receiver.showError(message);
    return Unit.INSTANCE;
  }
}
