package com.dravilix.genius.presentation.screen.auth.legacy.reset_password.reset_pages;

import android.content.Context;

import com.dravilix.genius.presentation.screen.base.BaseFragmentLegacy;

import presentation.mvp.MvpView;
import presentation.mvp.Presenter;
import password.reset.PasswordResetRouter;

import java.util.LinkedHashMap;

/**
 * Base for the reset pages. It picks up the hosting activity as its router.
 */
public abstract class BaseResetPasswordFragment<V extends MvpView, P extends Presenter<V>> extends BaseFragmentLegacy<V, P> {
   public final LinkedHashMap views = new LinkedHashMap<>();
   public PasswordResetRouter listener;

   @Override
   public void clearViews() {
      views.clear();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // If the host is not a PasswordResetRouter, listener stays null, so callers must null-check
      // it.
      if (context instanceof PasswordResetRouter) {
         listener = (PasswordResetRouter) context;
      }
   }

   @Override
   public void d0() {
      super.d0();
      clearViews();
   }

   @Override
   public final void e0() {
      Q = true;
      // Drops the reference to the host activity.
      listener = null;
   }
}
