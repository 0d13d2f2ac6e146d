/*
 * Final page of the password reset flow: the constructor supplies its layout, and the sign-in
 * button hands control to the hosting activity.
 */
package com.dravilix.genius.presentation.screen.auth.legacy.reset_password.reset_pages;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dravilix.genius.R;

import app.intent.ViewUtilsKt;
import kotlin.Unit;
import password.reset.PasswordResetRouter;

/**
 * Last reset page: the password is changed; its button signs in with it.
 */
public final class PasswordCreatedFragment extends Fragment {
   public PasswordCreatedFragment() {
      super(R.layout.activity_reset_password_created_view);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      // The host must implement PasswordResetRouter, or the cast throws on tap.
      ViewUtilsKt.setDebouncedClickListener(view.findViewById(R.id.signInButton), () -> {
         ((PasswordResetRouter) requireActivity()).goToLogin();
         return Unit.INSTANCE;
      });
   }
}
