/*
 * View action with no data that switches the other-person profile view to its no-connection state.
 * It captures nothing, so a single shared INSTANCE is enough.
 */
package com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_profile;

import app.module.core.presentation.screen.menu.quaberel.solnonia.profile.OtherPersonsProfileView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import xh.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoConnectionAction extends Lambda implements Function1<OtherPersonsProfileView, Unit> {

  public static final NoConnectionAction INSTANCE = new NoConnectionAction();

  public NoConnectionAction() {
    super(1);
  }

  /**
   * Only calls showNoConnection: it passes no message and clears no content.
   */
  @Override public Unit invoke(OtherPersonsProfileView $receiver) {
    Intrinsics.e($receiver, "$receiver");
    $receiver.showNoConnection();
    return Unit.INSTANCE;
  }
}
