package com.dravilix.genius.presentation.screen.auth.legacy.reset_password.reset_pages.new_password;

import android.os.Bundle;
import android.view.View;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.auth.legacy.reset_password.reset_pages.BaseResetPasswordFragment;
import com.google.android.material.textfield.TextInputLayout;

import app.util.AppHelper;
import newpassword.NewPasswordPresenter2;
import newpassword.NewPasswordView;
import newpassword.ViewClickListener;

/**
 * Third reset page: the new password, typed twice. NewPasswordPresenter calls the view's members
 * as their comments say.
 */
public final class NewPasswordFragment extends BaseResetPasswordFragment<NewPasswordView, NewPasswordPresenter2> implements NewPasswordView {
   @Override
   public int getLayoutId() {
      return R.layout.activity_reset_password_new_password_view;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      findCachedViewById(R.id.submitButton).setOnClickListener(new ViewClickListener(0, this));
   }

   /** Called on each Save, so only the current try's error shows. */
   public void clearErrors() {
      ((TextInputLayout) findCachedViewById(R.id.passwordTextInput)).setErrorEnabled(false);
      ((TextInputLayout) findCachedViewById(R.id.retypePasswordTextInput)).setErrorEnabled(false);
   }

   /** Called as the request starts. */
   @Override
   public void showKeyboard() {
      setLoading(R.id.submitButton, true);
   }

   /** Called when the request has ended. */
   @Override
   public void navigateBack() {
      setLoading(R.id.submitButton, false);
   }

   /** Called when the password has been changed. */
   @Override
   public void hideKeyboard() {
      if (listener != null) {
         listener.showPasswordCreated();
      }
   }

   /** Called when the password breaks the rules the page states. */
   @Override
   public void onPasswordChanged() {
      ((TextInputLayout) findCachedViewById(R.id.passwordTextInput)).setError(getString(R.string.new_password_rules));
   }

   /** Called when the password is blank. */
   @Override
   public void showPasswordEmpty() {
      ((TextInputLayout) findCachedViewById(R.id.passwordTextInput)).setError(getString(R.string.password_is_empty));
   }

   /** Called when the two passwords differ. */
   @Override
   public void showPasswordMismatch() {
      ((TextInputLayout) findCachedViewById(R.id.retypePasswordTextInput)).setError(getString(R.string.passwords_do_not_match));
   }

   @Override
   public void showMessage(String message) {
      AppHelper.showFragmentDialog(this, message, getString(R.string.ok), null, null, 121);
   }
}
