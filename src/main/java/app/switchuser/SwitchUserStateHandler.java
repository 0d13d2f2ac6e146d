/*
 * Reacts to each switch-user view model state on the activity. ShowError and NoInternet open the
 * error dialog, and Loading disables the old-user button and the switch-user text and shows the
 * progress view. OldUserName fills in and shows the old-user button. The navigation states reset
 * the loading state, start the next screen and finish this activity. buildIntent can copy
 * key/value pairs into an intent as extras, though every call here passes an empty array.
 */
package app.switchuser;

import android.content.Intent;
import android.os.Parcelable;
import android.widget.TextView;

import app.intent.ViewUtilsKt;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.auth.DontHaveAccountActivity;
import com.dravilix.genius.presentation.screen.auth.sso_auth.login.LoginActivity;
import com.dravilix.genius.presentation.screen.auth.sso_auth.super_user.SuperUserActivity;
import com.dravilix.genius.presentation.screen.auth.sso_auth.switch_user.SwitchUserActivity;
import com.dravilix.genius.presentation.screen.home.HomeActivity;
import com.dravilix.genius.presentation.widget.progress.ProgressView;
import com.google.android.material.button.MaterialButton;

import java.io.Serializable;

import app.function.l_2;

import xh.i_2;
import xh.j_2;
import kotlin.Pair;

public final class SwitchUserStateHandler extends j_2 implements l_2 {

    public final SwitchUserActivity activity;

    public SwitchUserStateHandler(SwitchUserActivity switchUserActivity) {
        super(1);
        this.activity = switchUserActivity;
    }

    // Puts each key/value pair into the intent as an extra of the matching type
    private static Intent buildIntent(Intent intent, Pair[] extras) {
        for (Pair extra : extras) {
            Object value = extra.getSecond();
            Object key = extra.getFirst();
            // The type tests run in order, so a String, Integer or Boolean is stored with its own
            // putExtra before the Serializable check, which would also accept it. Keys are cast to
            // String. A value that matches none of the types, null included, raises
            // UnsupportedOperationException.
            if (value instanceof String) {
                intent.putExtra((String) key, (String) value);
            } else if (value instanceof Integer) {
                intent.putExtra((String) key, ((Number) value).intValue());
            } else if (value instanceof Boolean) {
                intent.putExtra((String) key, ((Boolean) value).booleanValue());
            } else if (value instanceof Serializable) {
                intent.putExtra((String) key, (Serializable) value);
            } else {
                if (!(value instanceof Parcelable)) {
                    throw new UnsupportedOperationException();
                }
                intent.putExtra((String) key, (Parcelable) value);
            }
        }
        return intent;
    }

    @Override
    public final Object invoke(Object $forValue) {
        SwitchUserViewModel.State state = (SwitchUserViewModel.State) $forValue;
        boolean z = state instanceof SwitchUserViewModel.State.ShowError;
        SwitchUserActivity activity = this.activity;
        if (z) {
            SwitchUserActivity.showErrorDialog(activity, ((SwitchUserViewModel.State.ShowError) state).message);
        } else if (!i_2.a(state, SwitchUserViewModel.State.Idle.INSTANCE)) {
            Intent intent;
            if (i_2.a(state, SwitchUserViewModel.State.NavigateToHome.INSTANCE)) {
                // Each navigating branch resets the loading state before it leaves the screen.
                SwitchUserActivity.resetLoadingState(activity);
                Intent intent2 = new Intent(activity, HomeActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP
                intent2.setFlags(67108864);
                activity.startActivity(intent2);
                // Finishing after startActivity takes this screen off the back stack, so Back does
                // not return to it.
                activity.finish();
            } else if (!i_2.a(state, SwitchUserViewModel.State.NavigateToLogin.INSTANCE)) {
                if (state instanceof SwitchUserViewModel.State.NavigateToSuperUser) {
                    SwitchUserActivity.resetLoadingState(activity);
                    // The super-user screen is started without the clear-top flag used for home
                    // and login.
                    activity.startActivity(buildIntent(new Intent(activity, SuperUserActivity.class), new Pair[0]));
                    activity.finish();
                } else if (state instanceof SwitchUserViewModel.State.OldUserName) {
                    ((MaterialButton) activity.findViewByIdCached(R.id.oldUserButton)).setText(((SwitchUserViewModel.State.OldUserName) state).name);
                    ViewUtilsKt.show((MaterialButton) activity.findViewByIdCached(R.id.oldUserButton));
                } else if (i_2.a(state, SwitchUserViewModel.State.Loading.INSTANCE)) {
                    int i = SwitchUserActivity.DEFAULT_CODE;
                    // Loading disables both ways to pick a user and shows the progress view.
                    MaterialButton materialButton = (MaterialButton) activity.findViewByIdCached(R.id.oldUserButton);
                    i_2.e("oldUserButton", materialButton);
                    ViewUtilsKt.disable(materialButton);
                    TextView textView = (TextView) activity.findViewByIdCached(R.id.switchUserTextView);
                    i_2.e("switchUserTextView", textView);
                    ViewUtilsKt.disable(textView);
                    ProgressView progressView = (ProgressView) activity.findViewByIdCached(R.id.progressContainerView);
                    progressView.getClass();
                    ViewUtilsKt.show(progressView);
                } else if (i_2.a(state, SwitchUserViewModel.State.NavigateToNewUser.INSTANCE)) {
                    SwitchUserActivity.resetLoadingState(activity);
                    // This branch finishes first and then starts LoginActivity followed by
                    // DontHaveAccountActivity, so the second screen is placed above the login
                    // screen.
                    activity.finish();
                    activity.startActivity(buildIntent(new Intent(activity, LoginActivity.class), new Pair[0]));
                    activity.startActivity(buildIntent(new Intent(activity, DontHaveAccountActivity.class), new Pair[0]));
                } else if (i_2.a(state, SwitchUserViewModel.State.NoInternet.INSTANCE)) {
                    String string = activity.getString(R.string.no_internet);
                    i_2.e("getString(R.string.no_internet)", string);
                    // NoInternet shows the no_internet text in the error dialog and resets
                    // loading, but stays on this screen.
                    SwitchUserActivity.showErrorDialog(activity, string);
                    SwitchUserActivity.resetLoadingState(activity);
                }
            } else {
                // NavigateToLogin uses the same clear-top start and finish as the home branch,
                // with LoginActivity as the target.
                SwitchUserActivity.resetLoadingState(activity);
                intent = new Intent(activity, LoginActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP
                intent.setFlags(67108864);
                activity.startActivity(intent);
                activity.finish();
            }
        } else {
            // Idle only resets the loading state.
            SwitchUserActivity.resetLoadingState(activity);
        }
        return lh.j_2.a;
    }
}
