/*
 * A reset page where the user types a PIN. The submit button sends the current text to
 * EnterPinPresenter and hides the keyboard, and when the presenter confirms the PIN the router
 * moves the host's pager to the new-password page. Presenter feedback comes back as a field error
 * on the PIN input, an error dialog, a toast, or loading toggles. Typing in the PIN field clears
 * the shown error. The page keeps its own view cache, cachedViews, separate from the base class's
 * map and emptied through clearViews when the view is destroyed.
 */
package com.dravilix.genius.presentation.screen.auth.legacy.reset_password.reset_pages.enter_pin;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.auth.legacy.reset_password.reset_pages.BaseResetPasswordFragment;
import com.dravilix.genius.presentation.widget.progress.ProgressView;
import com.dravilix.genius.utils.Keyboard;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.util.AppHelper;
import enterpin.EnterPinPresenter;
import enterpin.EnterPinView;
import app.intent.ViewUtilsKt;
import functions.Function0;
import app.function.Function1;
import kotlin.Unit;
import password.reset.PasswordResetRouter;

import java.util.LinkedHashMap;

public final class EnterPinFragment extends BaseResetPasswordFragment<EnterPinView, EnterPinPresenter> implements EnterPinView {
   public static final int DEFAULT_VALUE = 0;
   public final int layoutId = R.layout.activity_reset_password_pin_view;
   public final LinkedHashMap cachedViews = new LinkedHashMap<>();

   @Override
   public final int getLayoutId() {
      return layoutId;
   }

   @Override
   public final void showMessage(String message) {
      // A duration of 1 is Toast.LENGTH_LONG.
      Toast.makeText(requireContext(), message, 1).show();
   }

   @Override
   public final void showError(String message) {
      String buttonText = getString(R.string.ok);
      AppHelper.showFragmentDialog(this, message, buttonText, null, null, 121);
   }

   @Override
   public final void hideLoading() {
      // This mirrors the base setLoading, but goes through this class's own cache.
      MaterialButton submitPinButton = (MaterialButton) findViewByIdCached(R.id.submitPinButton);
      ViewUtilsKt.enable(submitPinButton);
      ProgressView progressContainerView = (ProgressView) findViewByIdCached(R.id.progressContainerView);
      ViewUtilsKt.hide(progressContainerView);
   }

   @Override
   public final void showLoading() {
      MaterialButton submitPinButton = (MaterialButton) findViewByIdCached(R.id.submitPinButton);
      ViewUtilsKt.disable(submitPinButton);
      ProgressView progressContainerView = (ProgressView) findViewByIdCached(R.id.progressContainerView);
      ViewUtilsKt.show(progressContainerView);
   }

   @Override
   public final void onPinConfirmed() {
      // listener is null while the fragment is detached, so a confirmation that arrives then moves
      // no page.
      PasswordResetRouter router = listener;
      if (router != null) {
         router.showNewPassword();
      }
   }

   @Override
   public final void showPinError(int messageRes) {
      ((TextInputLayout) findViewByIdCached(R.id.pinTextInput)).setError(getString(messageRes));
   }

   @Override
   public final void onDestroyView() {
      // The base onDestroyView already calls clearViews, which dispatches to this class's
      // override, so the second call finds the map empty.
      super.onDestroyView();
      clearViews();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Lookups here succeed because getView() is already set once onViewCreated runs.
      MaterialButton submitPinButton = (MaterialButton) findViewByIdCached(R.id.submitPinButton);
      ViewUtilsKt.setDebouncedClickListener(submitPinButton, new Function0() {
         @Override
         public Object invoke() {
            EnterPinFragment fragment = EnterPinFragment.this;
            EnterPinPresenter presenter = fragment.getPresenter();
            TextInputEditText pinCodeEditText = (TextInputEditText) fragment.findViewByIdCached(R.id.pinCodeEditText);
            // The PIN text is read at tap time, and the keyboard is then hidden using the button
            // as the anchor view.
            presenter.submitPin(ViewUtilsKt.getTextString(pinCodeEditText));
            Keyboard keyboard = Keyboard.INSTANCE;
            MaterialButton button = (MaterialButton) fragment.findViewByIdCached(R.id.submitPinButton);
            keyboard.hide(button);
            return Unit.INSTANCE;
         }
      });
      TextInputEditText pinCodeEditText = (TextInputEditText) findViewByIdCached(R.id.pinCodeEditText);
      // Every text change turns the error off, which also removes its text; a later showPinError
      // sets a new error and shows it again.
      ViewUtilsKt.setOnTextChangedListener(pinCodeEditText, new Function1() {
         @Override
         public Object invoke(Object it) {
            ((TextInputLayout) EnterPinFragment.this.findViewByIdCached(R.id.pinTextInput))
               .setErrorEnabled(false);
            return Unit.INSTANCE;
         }
      });
   }

   /**
    * Searches under getView(). It returns null when S is null or the id is absent, and only views it finds
    * are cached.
    */
   public final View findViewByIdCached(int id) {
      // For example, the first call for pinCodeEditText searches the view tree, and later calls
      // return the stored view until clearViews runs.
      LinkedHashMap map = cachedViews;
      View view = (View) map.get(id);
      if (view == null) {
         View root = getView();
         if (root != null) {
            view = root.findViewById(id);
            if (view != null) {
               map.put(id, view);
               return view;
            }
         }
         view = null;
      }

      return view;
   }

   @Override
   public final void clearViews() {
      cachedViews.clear();
   }
}
