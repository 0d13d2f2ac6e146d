/*
 * Collects the e-mail for a password reset and passes it to the presenter. The presenter calls
 * back through the view methods below to toggle loading, report errors or advance the flow.
 */
package com.dravilix.genius.presentation.screen.auth.legacy.reset_password.reset_pages.send_email;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.auth.legacy.reset_password.reset_pages.BaseResetPasswordFragment;
import com.dravilix.genius.utils.Keyboard;
import com.google.android.material.textfield.TextInputLayout;

import app.intent.ViewUtilsKt;
import app.pelbedex.contract.SearchContractView;
import app.pelbedex.contract.SearchPresenter;
import app.util.AppHelper;
import kotlin.Unit;

/**
 * First reset page: the e-mail the PIN goes to.
 */
public final class SendEmailFragment extends BaseResetPasswordFragment<SearchContractView, SearchPresenter> implements SearchContractView {
   @Override
   public int getLayoutId() {
      return R.layout.activity_reset_password_email_view;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Clearing the field's error first means only the presenter's verdict on this tap is shown;
      // the text is read at tap time.
      ViewUtilsKt.setDebouncedClickListener(findCachedViewById(R.id.sendEmailButton), () -> {
         ((TextInputLayout) findCachedViewById(R.id.emailTextInput)).setErrorEnabled(false);
         getPresenter().onEmailSendClick(ViewUtilsKt.getTextString((EditText) findCachedViewById(R.id.emailEditText)));
         // The keyboard closes once the e-mail has been handed to the presenter.
         Keyboard.INSTANCE.hide(view);
         return Unit.INSTANCE;
      });
   }

   @Override
   public void showLoading() {
      // Loading is shown on the send button itself.
      setLoading(R.id.sendEmailButton, true);
   }

   @Override
   public void hideLoading() {
      // Undoes showLoading on the same button.
      setLoading(R.id.sendEmailButton, false);
   }

   /** The PIN was sent: on to the PIN page. */
   @Override
   public void showEmpty() {
      // Without a listener, the flow does not advance.
      if (listener != null) {
         listener.showPinInput();
      }
   }

   @Override
   public void showError(String message) {
      // Only an OK button is offered.
      AppHelper.showFragmentDialog(this, message, getString(R.string.ok), null, null, 121);
   }

   /** The e-mail's own error (empty or not an e-mail address). */
   @Override
   public void showTitle(String message) {
      ((TextInputLayout) findCachedViewById(R.id.emailTextInput)).setError(message);
   }
}
