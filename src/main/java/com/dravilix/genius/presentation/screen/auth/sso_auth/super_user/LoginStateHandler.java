/*
 * Turns each SuperUserViewModel state into changes on SuperUserActivity. The activity wraps this
 * handler in a FunctionObserver on the view model's state LiveData, so invoke runs once for each
 * delivered state. Error, empty and cancelled states show a dialog through
 * SuperUserActivity.showMessage, which also re-enables the buttons. Loading disables both buttons
 * and shows the progress view, and Ready undoes that. A loaded saved user moves on to HomeActivity
 * and closes this screen, a rejected one opens DontHaveAccountActivity, and a loaded client user
 * only relabels the current-user button; a state matching no branch is ignored.
 */
package com.dravilix.genius.presentation.screen.auth.sso_auth.super_user;

import android.content.Intent;
import android.os.Parcelable;

import app.auth.superuser.SuperUserViewModel;
import app.intent.ViewUtilsKt;
import app.notification.payload.AppOpenData;
import app.notification.payload.NotificationDataType;

import com.dravilix.genius.presentation.screen.auth.DontHaveAccountActivity;
import com.dravilix.genius.presentation.screen.home.HomeActivity;
import com.dravilix.genius.presentation.widget.progress.ProgressView;
import com.google.android.material.button.MaterialButton;

import java.io.Serializable;
import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginStateHandler extends Lambda implements Function1 {
    public final SuperUserActivity activity;

    /**
     * super(1) gives the one-argument arity Function1 needs; the activity kept here is the only
     * target of every branch below.
     */
    public LoginStateHandler(SuperUserActivity superUserActivity) {
        super(1);
        this.activity = superUserActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Set to 1 only when the saved user carries a non-null, non-empty e-mail, and otherwise
        // left at 0.
        int i = 0;
        // The cast assumes the LiveData only delivers SuperUserState values; any other object
        // would throw ClassCastException here.
        SuperUserViewModel.SuperUserState state = (SuperUserViewModel.SuperUserState) obj;
        if (state instanceof SuperUserViewModel.SuperUserState.ErrorMessage) {
            SuperUserActivity.showMessage(this.activity, ((SuperUserViewModel.SuperUserState.ErrorMessage) state).message);
        } else if (Intrinsics.areEqual(state, SuperUserViewModel.SuperUserState.Ready.INSTANCE)) {
            this.activity.resetLoadingState();
        } else if (state instanceof SuperUserViewModel.SuperUserState.SavedUserLoaded) {
            // Loading UI is cleared before navigating, and finish() at the end removes this
            // screen, so Back from home does not come here again.
            this.activity.resetLoadingState();
            Intent intent = new Intent(this.activity, HomeActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP
            intent.setFlags(67108864);
            SuperUserViewModel.SuperUserState.SavedUserLoaded savedUserLoaded = (SuperUserViewModel.SuperUserState.SavedUserLoaded) state;
            String userEmail = savedUserLoaded.userEmail;
            if (userEmail != null && userEmail.length() != 0) {
                i = 1;
            }
            if (i == 1) {
                intent.putExtra("app_open_data_type", new AppOpenData(new NotificationDataType.GroupDetailData(userEmail)));
            }
            this.activity.startActivity(intent);
            // Finishing after startActivity closes the super-user screen once home has been
            // requested.
            this.activity.finish();
        } else if (state instanceof SuperUserViewModel.SuperUserState.ClientUserLoaded) {
            ((MaterialButton) this.activity.findViewByIdCached(com.dravilix.genius.R.id.currentUserButton)).setText(((SuperUserViewModel.SuperUserState.ClientUserLoaded) state).clientUserId);
        } else if (Intrinsics.areEqual(state, SuperUserViewModel.SuperUserState.Empty.INSTANCE)) {
            // Empty is posted when the typed client e-mail is blank, so the dialog asks for one.
            String string = this.activity.getString(com.dravilix.genius.R.string.please_enter_client_email);
            SuperUserActivity.showMessage(this.activity, string);
        } else if (Intrinsics.areEqual(state, SuperUserViewModel.SuperUserState.Rejected.INSTANCE)) {
            SuperUserActivity superUserActivity = this.activity;
            // The pair array is created with length 0, so the loop adds no extras; a String,
            // Integer, Boolean, Serializable or Parcelable value would map to the matching
            // putExtra overload, and any other type would throw UnsupportedOperationException.
            Pair[] pairs = Arrays.copyOf(new Pair[0], 0);
            Intent intent = new Intent(superUserActivity, DontHaveAccountActivity.class);
            for (Pair pair : pairs) {
                Object value = pair.getSecond();
                Object key = pair.getFirst();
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
            // Unlike the saved-user branch, this one does not finish the activity, so it stays
            // beneath DontHaveAccountActivity on the back stack.
            superUserActivity.startActivity(intent);
        } else if (Intrinsics.areEqual(state, SuperUserViewModel.SuperUserState.Cancelled.INSTANCE)) {
            // Cancelled is posted when the e-mail is non-blank but fails the e-mail validator,
            // hence the invalid-email text.
            String string = this.activity.getString(com.dravilix.genius.R.string.invalid_email);
            SuperUserActivity.showMessage(this.activity, string);
        } else if (Intrinsics.areEqual(state, SuperUserViewModel.SuperUserState.Loading.INSTANCE)) {
            // Both buttons are disabled while loading so a second tap cannot start another
            // sign-in; resetLoadingState in the activity reverses exactly these three changes.
            MaterialButton currentUserButton = (MaterialButton) this.activity.findViewByIdCached(com.dravilix.genius.R.id.currentUserButton);
            ViewUtilsKt.disable(currentUserButton);
            MaterialButton signInAsSuperUserButton = (MaterialButton) this.activity.findViewByIdCached(com.dravilix.genius.R.id.signInAsSuperUserButton);
            ViewUtilsKt.disable(signInAsSuperUserButton);
            ProgressView progressContainerView = (ProgressView) this.activity.findViewByIdCached(com.dravilix.genius.R.id.progressContainerView);
            ViewUtilsKt.show(progressContainerView);
        } else if (Intrinsics.areEqual(state, SuperUserViewModel.SuperUserState.NoConnection.INSTANCE)) {
            SuperUserActivity superUserActivity = this.activity;
            // The no-internet text goes through showMessage, which already resets the loading
            // state before the dialog.
            String string = superUserActivity.getString(com.dravilix.genius.R.string.no_internet);
            SuperUserActivity.showMessage(superUserActivity, string);
            this.activity.resetLoadingState();
        }
        // Kotlin's Function1 needs a return value, so Unit stands in for void.
        return Unit.INSTANCE;
    }
}
