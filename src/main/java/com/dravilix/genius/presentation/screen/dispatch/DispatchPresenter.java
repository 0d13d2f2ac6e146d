/*
 * Presenter of the dispatch screen: when a view attaches for the first time, it hands that view
 * the navigate-next action.
 */
package com.dravilix.genius.presentation.screen.dispatch;

import com.dravilix.genius.presentation.screen.base.BasePresenter;
import app.module.core.data.repository.LegacyAuthRepository;
import app.module.core.presentation.screen.dispatch.DispatchContract;
import app.module.core.presentation.screen.dispatch.DispatchView;
import xh.Intrinsics;

public final class DispatchPresenter extends BasePresenter<DispatchView> implements
    DispatchContract {

  public DispatchPresenter(LegacyAuthRepository legacyAuthRepo) {
    Intrinsics.e(legacyAuthRepo, "legacyAuthRepo");
  }

  /**
   * No state is read before navigating, so every first attach leads straight to navigateNext.
   */
  @Override public void onFirstViewAttach() {
    withView(DispatchAction.INSTANCE);
  }
}
