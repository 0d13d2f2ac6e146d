/*
 * Turns each value posted to the screen's uiState into a direct call on the container fragment: a
 * dialog, hiding the keyboard, or a short-lived network banner. The public invoke(Object) is the
 * Function1 entry point and narrows its argument before the private overload picks a branch.
 * ShowMessageState is matched by type and every other state by equality with its INSTANCE.
 */
package app.quaberel;

import android.widget.TextView;

import app.intent.ViewUtilsKt;
import app.util.AppHelper;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.menu.find_genius.find_genius_container.QuabeRelContainerFragment;
import com.dravilix.genius.presentation.widget.tabView.TabView;
import com.dravilix.genius.utils.Keyboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Maps each QuabeRelUiState to a one-off UI action on the fragment. InitialState and any state
 * not matched below do nothing.
 */
public final class FragmentStateObserver extends Lambda implements Function1 {
   public final QuabeRelContainerFragment fragment;

   public FragmentStateObserver(QuabeRelContainerFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object state) {
      // The cast throws ClassCastException for any object that is not a state. A null passes the
      // cast, then matches no branch, so nothing happens.
      this.invoke((QuabeRelViewModel.QuabeRelUiState) state);
      return Unit.INSTANCE;
   }

   private void invoke(QuabeRelViewModel.QuabeRelUiState state) {
      if (state instanceof QuabeRelViewModel.QuabeRelUiState.ShowMessageState) {
         String okText = this.fragment.getString(R.string.ok);
         // Only the OK button text is supplied here; the other optional arguments are left null.
         AppHelper.showFragmentDialog$default(this.fragment, null, okText, null, null, 121);
      } else if (Intrinsics.areEqual(state, QuabeRelViewModel.QuabeRelUiState.HideKeyboardState.INSTANCE)) {
         Keyboard keyboard = Keyboard.INSTANCE;
         TabView tabView = (TabView) this.fragment.findViewByIdCached(R.id.tabView);
         // tabView is the view handed to Keyboard.hide for hiding the keyboard.
         keyboard.hide(tabView);
      } else {
         TextView noNetworkTextView;
         if (Intrinsics.areEqual(state, QuabeRelViewModel.QuabeRelUiState.LowConnectionState.INSTANCE)) {
            // LowConnectionState and NoInternetState share one banner view and differ only in the
            // string set on it before showThenHideForFragment runs.
            noNetworkTextView = (TextView) this.fragment.findViewByIdCached(R.id.noNetworkTextView);
            noNetworkTextView.setText(this.fragment.getString(R.string.low_connection));
            noNetworkTextView = (TextView) this.fragment.findViewByIdCached(R.id.noNetworkTextView);
            ViewUtilsKt.showThenHideForFragment(this.fragment, noNetworkTextView);
         } else if (Intrinsics.areEqual(state, QuabeRelViewModel.QuabeRelUiState.NoInternetState.INSTANCE)) {
            noNetworkTextView = (TextView) this.fragment.findViewByIdCached(R.id.noNetworkTextView);
            noNetworkTextView.setText(this.fragment.getString(R.string.no_internet));
            noNetworkTextView = (TextView) this.fragment.findViewByIdCached(R.id.noNetworkTextView);
            ViewUtilsKt.showThenHideForFragment(this.fragment, noNetworkTextView);
         }
      }

   }
}
