/*
 * Fragment counterpart of the dummy activity. It fetches its presenter from Koin's root scope
 * under DummyContract and calls an overridable onPaused hook from the inherited r2 callback.
 */
package com.dravilix.genius.presentation.screen.base.dummy;

import com.dravilix.genius.presentation.screen.base.BaseFragment;
import app.module.core.presentation.screen.base.ErrorMessageView;
import app.module.core.presentation.screen.base.MvpPresenter;
import app.module.core.presentation.screen.base.dummy.DummyContract;
import lib.shared.ext.CoroutineUtils;
import kotlin.jvm.internal.Reflection;

public abstract class DummyFragment extends BaseFragment implements ErrorMessageView {

  @Override
  public MvpPresenter createPresenter() {
    return CoroutineUtils.getKoin(this).rootScope.get(Reflection.a(DummyContract.class), null, null);
  }

  /**
   * Empty by default. Subclasses override it to react once the base r2 has run.
   */
  @Override public void onPaused(){}

  @Override public void r2() {
    super.r2();
    onPaused();
  }
}
