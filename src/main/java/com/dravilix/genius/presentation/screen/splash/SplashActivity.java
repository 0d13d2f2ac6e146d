/*
 * Splash screen that stays up for at least 1500 ms before opening the SSO login screen.
 * openLoginScreen receives the time already spent. The activity either waits out the rest of the
 * time on a Handler or navigates at once, and both paths finish the splash.
 */
package com.dravilix.genius.presentation.screen.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewStub;

import com.dravilix.genius.presentation.screen.auth.sso_auth.login.SsoLoginActivity;
import com.dravilix.genius.presentation.screen.base.BaseActivity;
import app.module.core.util.ActionRunnable;
import app.module.core.util.StringUtils;
import app.module.core.presentation.screen.splash.SplashPresenter;
import app.module.core.presentation.screen.splash.SplashView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import xh.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplashActivity extends BaseActivity<SplashView, SplashPresenter> implements
    SplashView {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A bare ViewStub is the whole content, so no layout is inflated for the splash.
    setContentView(new ViewStub(this));
  }

  @Override public void openLoginScreen(long elapsedTimeMs) {
    if (elapsedTimeMs < 1500) {
      // Opens the login screen once the rest of the 1500 ms splash time has passed
      final class OpenLoginAction extends Lambda<Unit> implements Function0<Unit> {

        OpenLoginAction() {
          super(0);
        }

        @Override public Unit invoke() {
          Activity activity = SplashActivity.this;
          activity.startActivity(new Intent(activity, SsoLoginActivity.class));
          SplashActivity.this.finish();
          return Unit.INSTANCE;
        }
      }
      // A Handler built with no arguments posts to the current thread's Looper, here the main
      // thread.
      Handler $this$delay$iv = new Handler();
      OpenLoginAction this$runnable$iv = new OpenLoginAction();
      int value = StringUtils.value;
      // Remaining wait: with 400 ms elapsed, the delay is 1100 ms. A negative elapsed time makes
      // it longer than 1500 ms.
      long millis = 1500 - elapsedTimeMs;
      Intrinsics.e(this$runnable$iv, "action");
      $this$delay$iv.postDelayed(new ActionRunnable(this$runnable$iv), (int) millis);
      return;
    }
    // At or past 1500 ms there is no wait. The login screen opens now, and finish removes the
    // splash from the back stack.
    startActivity(new Intent(this, SsoLoginActivity.class));
    finish();
  }
}
