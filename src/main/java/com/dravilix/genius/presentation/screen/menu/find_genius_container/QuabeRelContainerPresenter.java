/*
 * Maps connection failures reported to the container onto its view: the type of the cause inside
 * the AppException picks the no-connection or low-connection action.
 */
package com.dravilix.genius.presentation.screen.menu.find_genius_container;

import com.dravilix.genius.data.exceptions.LowConnectionException;
import com.dravilix.genius.data.exceptions.NoConnectionException;
import com.dravilix.genius.presentation.screen.base.BasePresenter;
import app.module.core.data.error.AppException;
import app.module.core.presentation.screen.menu.findgeniuscontainer.QuabeRelContainerContract;
import app.module.core.presentation.screen.menu.findgeniuscontainer.QuabeRelContainerView;
import xh.Intrinsics;

public final class QuabeRelContainerPresenter extends BasePresenter<QuabeRelContainerView> implements
    QuabeRelContainerContract {

  /**
   * The two checks are separate ifs, not else-if, and each tests the cause on its own. A cause of
   * any other type, or a null cause, leaves the view untouched.
   */
  @Override public void onConnectionError(AppException exception) {
    Intrinsics.e(exception, "exception");
    Throwable th = exception.error;
    if (th instanceof NoConnectionException) {
      withView(ConnectionStateAction.noConnection);
    }
    Throwable th2 = exception.error;
    if (th2 instanceof LowConnectionException) {
      withView(ConnectionStateAction.lowConnection);
    }
  }
}
