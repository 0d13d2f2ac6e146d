/*
 * Renders each AccomplishmentViewModel.UiState on the add-accomplishment screen. An error opens a
 * dialog with its message, and ClosedState finishes the activity. LoadingState shows the progress
 * view and FailureState hides it. AddedState and NoConnectionState each put a message in the
 * network notice and slide it in and out, and any other state is ignored. It runs for each state
 * delivered to the observer registered in onCreate.
 */
package com.dravilix.genius.presentation.screen.accomplishments.add_accomplishment;

import android.widget.TextView;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.widget.progress.ProgressView;

import app.ui.presentation.AccomplishmentViewModel;

import app.util.AppHelper;

import app.intent.ViewUtilsKt;

import app.function.Function1;

import xh.Intrinsics;
import xh.Lambda;

import lh.Unit;

public final class UiStateHandler extends Lambda implements Function1 {
    public final AddAccomplishmentActivity activity;

    public UiStateHandler(AddAccomplishmentActivity addAccomplishmentActivity) {
        super(1);
        this.activity = addAccomplishmentActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        AccomplishmentViewModel.UiState uiState = (AccomplishmentViewModel.UiState) obj;
        // ErrorState carries a message, so it is tested by type; the other states are single
        // instances compared by equality.
        boolean isError = uiState instanceof AccomplishmentViewModel.UiState.ErrorState;
        AddAccomplishmentActivity addAccomplishmentActivity = this.activity;
        if (isError) {
            String message = ((AccomplishmentViewModel.UiState.ErrorState) uiState).message;
            String string = addAccomplishmentActivity.getString(R.string.ok);
            Intrinsics.e("getString(R.string.ok)", string);
            AppHelper.showDialog(addAccomplishmentActivity, null, message, string, null, null, 121);
        } else if (Intrinsics.a(uiState, AccomplishmentViewModel.UiState.ClosedState.INSTANCE)) {
            addAccomplishmentActivity.finish();
        } else if (Intrinsics.a(uiState, AccomplishmentViewModel.UiState.FailureState.INSTANCE)) {
            // FailureState only hides the progress view and shows nothing else.
            ProgressView progressView = (ProgressView) addAccomplishmentActivity.findViewByIdCached(R.id.progressContainerView);
            progressView.getClass();
            ViewUtilsKt.hide(progressView);
        } else if (Intrinsics.a(uiState, AccomplishmentViewModel.UiState.LoadingState.INSTANCE)) {
            ProgressView progressView2 = (ProgressView) addAccomplishmentActivity.findViewByIdCached(R.id.progressContainerView);
            progressView2.getClass();
            ViewUtilsKt.show(progressView2);
        } else {
            TextView textView;
            int messageRes;
            if (Intrinsics.a(uiState, AccomplishmentViewModel.UiState.AddedState.INSTANCE)) {
                // AddedState uses the same network notice, with the low_connection text.
                textView = (TextView) addAccomplishmentActivity.findViewByIdCached(R.id.noNetworkTextView);
                messageRes = R.string.low_connection;
            } else {
                if (!Intrinsics.a(uiState, AccomplishmentViewModel.UiState.NoConnectionState.INSTANCE)) {
                    // States not handled above return here without touching the notice.
                    return Unit.INSTANCE;
                }
                textView = (TextView) addAccomplishmentActivity.findViewByIdCached(R.id.noNetworkTextView);
                messageRes = R.string.no_internet;
            }
            String string2 = addAccomplishmentActivity.getString(messageRes);
            textView.setText(string2);
            // The notice is fetched again through the cache, which returns the view whose text was
            // just set.
            TextView textView2 = (TextView) addAccomplishmentActivity.findViewByIdCached(R.id.noNetworkTextView);
            Intrinsics.e("noNetworkTextView", textView2);
            ViewUtilsKt.showThenHideWithSlide(addAccomplishmentActivity, textView2);
        }
        return Unit.INSTANCE;
    }
}
