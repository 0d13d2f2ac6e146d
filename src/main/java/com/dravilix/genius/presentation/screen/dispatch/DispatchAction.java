/*
 * Stateless view action that tells a DispatchView to move to the next screen. It captures nothing,
 * so one shared INSTANCE serves every call.
 */
package com.dravilix.genius.presentation.screen.dispatch;

import app.module.core.presentation.screen.dispatch.DispatchView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import xh.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DispatchAction extends Lambda implements Function1<DispatchView, Unit> {

  public static final DispatchAction INSTANCE = new DispatchAction();

  public DispatchAction() {
    super(1);
  }

  /**
   * Returns Unit to fit the Function1 shape that withView accepts.
   */
  @Override public Unit invoke(DispatchView $receiver) {
    Intrinsics.e($receiver, "$receiver");
    $receiver.navigateNext();
    return Unit.INSTANCE;
  }
}
