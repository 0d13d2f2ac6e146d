/*
 * Base activity for screens that need no logic of their own: it does not build its presenter
 * directly but fetches it from Koin's root scope under the DummyContract type.
 */
package com.dravilix.genius.presentation.screen.base.dummy;

import com.dravilix.genius.presentation.screen.base.BaseActivity;
import app.module.core.presentation.screen.base.ErrorMessageView;
import app.module.core.presentation.screen.base.MvpPresenter;
import app.module.core.presentation.screen.base.dummy.DummyContract;
import lib.shared.ext.CoroutineUtils;
import kotlin.jvm.internal.Reflection;

public abstract class DummyActivity extends BaseActivity implements ErrorMessageView {

  @Override
  public MvpPresenter createPresenter() {
    return CoroutineUtils.getKoin(this).rootScope.get(Reflection.a(DummyContract.class), null, null);
  }
}
