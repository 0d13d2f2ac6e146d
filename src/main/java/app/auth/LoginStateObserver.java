/*
 * Turns each login UI state into an action on the captured LoginActivity. Error and Unauthorized
 * show a one-button dialog, and Loading disables the sign-in button and shows the progress view.
 * TokenAvailable, Success and LoggedIn start the home, super-user or switch-user screen and finish
 * the login activity. Failed opens the no-account screen but leaves the login activity running.
 * States arrive one at a time through the LiveData observer that LoginSetUpListenersContinuation
 * registers.
 */
package app.auth;

import android.content.Intent;
import android.os.Parcelable;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.auth.DontHaveAccountActivity;
import com.dravilix.genius.presentation.screen.auth.sso_auth.login.LoginActivity;
import com.dravilix.genius.presentation.screen.auth.sso_auth.super_user.SuperUserActivity;
import com.dravilix.genius.presentation.screen.auth.sso_auth.switch_user.SwitchUserActivity;
import com.dravilix.genius.presentation.screen.home.HomeActivity;
import com.dravilix.genius.presentation.widget.progress.ProgressView;
import com.google.android.material.button.MaterialButton;

import java.io.Serializable;
import java.util.Arrays;

import app.intent.ViewUtilsKt;

import app.notification.payload.AppOpenData;
import app.notification.payload.NotificationDataType;

import app.util.AppHelper;

import kotlin.Pair;

import app.function.l_2;

import xh.i_2;
import xh.j_2;

public final class LoginStateObserver extends j_2 implements l_2 {
    /**
     * The screen every branch acts on; it is fixed at construction, so one observer instance
     * serves one activity.
     */
    public final LoginActivity $activity;

    @Override
    public final Object invoke(Object obj) {
        // Anything that is not a UiState fails this cast with a ClassCastException before any
        // branch runs.
        LoginViewModel.UiState uiState = (LoginViewModel.UiState) obj;
        boolean isError = uiState instanceof LoginViewModel.UiState.Error;
        if (isError) {
            // The Error branch makes the same showSignInLoading call as Completed, then adds a
            // dialog carrying the state's message.
            this.$activity.showSignInLoading();
            String message = ((LoginViewModel.UiState.Error) uiState).getMessage();
            LoginActivity loginActivity = this.$activity;
            String string = loginActivity.getString(R.string.ok);
            // The message comes straight from the Error state and the button is labelled with the
            // ok string; the remaining arguments are passed as null or as the fixed value shown.
            AppHelper.showDialog(loginActivity, null, message, string, null, null, 121);
            return lh.j_2.a;
        } else if (i_2.a(uiState, LoginViewModel.UiState.Loading.INSTANCE)) {
            // Loading disables the sign-in button and shows the progress overlay; this branch does
            // not undo either change.
            MaterialButton materialButton = (MaterialButton) this.$activity.findViewCached(R.id.signInButton);
            ViewUtilsKt.disable(materialButton);
            ProgressView progressView = (ProgressView) this.$activity.findViewCached(R.id.progressContainerView);
            ViewUtilsKt.show(progressView);
            return lh.j_2.a;
        } else if (i_2.a(uiState, LoginViewModel.UiState.Completed.INSTANCE)) {
            this.$activity.showSignInLoading();
            return lh.j_2.a;
        } else {
            boolean isTokenAvailable = uiState instanceof LoginViewModel.UiState.TokenAvailable;
            if (isTokenAvailable) {
                Intent intent = new Intent(this.$activity, HomeActivity.class);
                // Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.setFlags(67108864);
                String payload = ((LoginViewModel.UiState.TokenAvailable) uiState).getSelectedGroupId();
                // A null or empty group id skips the extra, so home opens plainly; for "g1" the
                // intent carries an AppOpenData wrapping GroupDetailData("g1") under the key
                // app_open_data_type.
                if (!(payload == null || payload.length() == 0)) {
                    NotificationDataType.GroupDetailData groupDetailData = new NotificationDataType.GroupDetailData(payload);
                    intent.putExtra("app_open_data_type", new AppOpenData(groupDetailData));
                }
                // The activity is finished right after the launch, so pressing back from home does
                // not return to the login screen.
                this.$activity.startActivity(intent);
                this.$activity.finish();
                return lh.j_2.a;
            } else if (uiState instanceof LoginViewModel.UiState.Success) {
                // Copying an empty array gives an empty array, so this loop never runs and the
                // intent carries no extras. The type checks follow the putExtra overloads. String,
                // Integer and Boolean are tested before Serializable because all three are
                // Serializable and would otherwise take the generic overload.
                Pair[] extras = Arrays.copyOf(new Pair[0], 0);
                Intent intent = new Intent(this.$activity, SuperUserActivity.class);
                for (Pair extra : extras) {
                    Object value = extra.getSecond();
                    Object key = extra.getFirst();
                    if (value instanceof String) {
                        intent.putExtra((String) key, (String) value);
                    } else if (value instanceof Integer) {
                        intent.putExtra((String) key, ((Number) value).intValue());
                    } else if (value instanceof Boolean) {
                        intent.putExtra((String) key, ((Boolean) value).booleanValue());
                    } else if (value instanceof Serializable) {
                        intent.putExtra((String) key, (Serializable) value);
                    } else if (value instanceof Parcelable) {
                        intent.putExtra((String) key, (Parcelable) value);
                    } else {
                        throw new UnsupportedOperationException();
                    }
                }
                this.$activity.startActivity(intent);
                this.$activity.finish();
                return lh.j_2.a;
            } else if (i_2.a(uiState, LoginViewModel.UiState.Failed.INSTANCE)) {
                Pair[] extras = Arrays.copyOf(new Pair[0], 0);
                Intent intent = new Intent(this.$activity, DontHaveAccountActivity.class);
                for (Pair extra : extras) {
                    Object value = extra.getSecond();
                    Object key = extra.getFirst();
                    if (value instanceof String) {
                        intent.putExtra((String) key, (String) value);
                    } else if (value instanceof Integer) {
                        intent.putExtra((String) key, ((Number) value).intValue());
                    } else if (value instanceof Boolean) {
                        intent.putExtra((String) key, ((Boolean) value).booleanValue());
                    } else if (value instanceof Serializable) {
                        intent.putExtra((String) key, (Serializable) value);
                    } else if (value instanceof Parcelable) {
                        intent.putExtra((String) key, (Parcelable) value);
                    } else {
                        throw new UnsupportedOperationException();
                    }
                }
                this.$activity.startActivity(intent);
                return lh.j_2.a;
            } else if (i_2.a(uiState, LoginViewModel.UiState.Unauthorized.INSTANCE)) {
                LoginActivity loginActivity = this.$activity;
                // Unauthorized reuses the dialog call from the Error branch, but its text is the
                // fixed no_internet string rather than a message carried by the state.
                String message = loginActivity.getString(R.string.no_internet);
                String string = this.$activity.getString(R.string.ok);
                AppHelper.showDialog(loginActivity, null, message, string, null, null, 121);
                return lh.j_2.a;
            } else if (i_2.a(uiState, LoginViewModel.UiState.LoggedIn.INSTANCE)) {
                Pair[] extras = Arrays.copyOf(new Pair[0], 0);
                // LoggedIn opens the switch-user screen with the same empty extras handling, then
                // finishes the login activity.
                Intent intent = new Intent(this.$activity, SwitchUserActivity.class);
                for (Pair extra : extras) {
                    Object value = extra.getSecond();
                    Object key = extra.getFirst();
                    if (value instanceof String) {
                        intent.putExtra((String) key, (String) value);
                    } else if (value instanceof Integer) {
                        intent.putExtra((String) key, ((Number) value).intValue());
                    } else if (value instanceof Boolean) {
                        intent.putExtra((String) key, ((Boolean) value).booleanValue());
                    } else if (value instanceof Serializable) {
                        intent.putExtra((String) key, (Serializable) value);
                    } else if (value instanceof Parcelable) {
                        intent.putExtra((String) key, (Parcelable) value);
                    } else {
                        throw new UnsupportedOperationException();
                    }
                }
                this.$activity.startActivity(intent);
                this.$activity.finish();
                return lh.j_2.a;
            } else {
                i_2.a(uiState, LoginViewModel.UiState.Idle.INSTANCE);
            }
        }
        // Reached only when no branch above returned, which means the Idle comparison or the end
        // of the chain; no view or navigation change is made.
        return lh.j_2.a;
    }

    public LoginStateObserver(LoginActivity loginActivity) {
        super(1);
        this.$activity = loginActivity;
    }
}
