/*
 * Presenter of the daily genius container: it brackets the screen with tracking calls and maps
 * connection failures onto the view. Tracking starts when the first view attaches and ends in
 * onDestroy, so the two calls pair up over the presenter's life. For connection errors, the type
 * of the AppException's cause picks the action.
 */
package com.dravilix.genius.presentation.screen.menu.genius_every_day.genius_every_day_container;

import com.dravilix.genius.data.exceptions.LowConnectionException;
import com.dravilix.genius.data.exceptions.NoConnectionException;
import com.dravilix.genius.presentation.screen.base.BasePresenter;
import app.module.core.data.error.AppException;
import app.module.core.presentation.screen.menu.geniuseveryday.container.GeniusEveryDayContainerContract;
import app.module.core.presentation.screen.menu.geniuseveryday.container.GeniusEveryDayContainerView;
import app.module.core.tracking.screen.TrackedScreen;
import lib.shared.ext.CoroutineUtils;
import xh.Intrinsics;

public final class GeniusEveryDayContainerPresenter extends BasePresenter<GeniusEveryDayContainerView> implements
    GeniusEveryDayContainerContract {

  /**
   * The screen end is recorded before the base class's onDestroy runs.
   */
  @Override public void onDestroy() {
    CoroutineUtils.trackScreenEnd(TrackedScreen.GENIUS_EVERY_DAY);
    super.onDestroy();
  }

  @Override public void onConnectionError(AppException exception) {
    Intrinsics.e(exception, "exception");
    Throwable th = exception.error;
    if (th instanceof NoConnectionException) {
      withView(EveryDayConnectionAction.noConnection);
    }
    Throwable th2 = exception.error;
    if (th2 instanceof LowConnectionException) {
      withView(EveryDayConnectionAction.lowConnection);
    }
  }

  @Override public void onFirstViewAttach() {
    CoroutineUtils.trackScreenStart(TrackedScreen.GENIUS_EVERY_DAY);
  }
}
