/*
 * Turns each PelbedexViewModel.ViewState seen by the edit screen into a UI change. A submitted
 * state finishes the activity, and an error state opens a dialog with an OK button. The loading
 * and loaded states show and hide the progress view, and the ready and offline states slide in a
 * connection notice. Views are found through the activity's findCachedView, so the content layout
 * must already be set. The branches are tested in order and at most one runs per state; a state
 * that matches none leaves the screen unchanged.
 */
package com.dravilix.genius.presentation.screen.solnonia.edit_pelbedex;

import android.widget.TextView;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.widget.progress.ProgressView;

import lh.Unit;

import app.util.AppHelper;

import app.presentation.pelbedex.PelbedexViewModel;

import app.intent.ViewUtilsKt;

import app.function.Function1;

import xh.Intrinsics;
import xh.Lambda;

public final class StateObserver extends Lambda implements Function1 {
    public final EditPelbedexActivity this$0;

    public StateObserver(EditPelbedexActivity editPelbedexActivity) {
        super(1);
        this.this$0 = editPelbedexActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean a = Intrinsics.a(obj, PelbedexViewModel.ViewState.SubmittedState.INSTANCE);
        EditPelbedexActivity editPelbedexActivity = this.this$0;
        if (a) {
            editPelbedexActivity.finish();
        } else if (obj instanceof PelbedexViewModel.ViewState.ErrorState) {
            // The error's message is passed to the dialog as is, together with the OK label.
            String message = ((PelbedexViewModel.ViewState.ErrorState) obj).message;
            String string = editPelbedexActivity.getString(R.string.ok);
            Intrinsics.e("getString(R.string.ok)", string);
            AppHelper.showDialog(editPelbedexActivity, null, message, string, null, null, 121);
        } else if (Intrinsics.a(obj, PelbedexViewModel.ViewState.LoadedState.INSTANCE)) {
            // LoadedState and LoadingState toggle the same progress container view, one hiding it
            // and the other showing it.
            ProgressView progressView = (ProgressView) editPelbedexActivity.findCachedView(R.id.progressContainerView);
            progressView.getClass();
            ViewUtilsKt.hide(progressView);
        } else if (Intrinsics.a(obj, PelbedexViewModel.ViewState.LoadingState.INSTANCE)) {
            ProgressView progressView2 = (ProgressView) editPelbedexActivity.findCachedView(R.id.progressContainerView);
            progressView2.getClass();
            ViewUtilsKt.show(progressView2);
        } else if (Intrinsics.a(obj, PelbedexViewModel.ViewState.ReadyState.INSTANCE)) {
            ((TextView) editPelbedexActivity.findCachedView(R.id.noNetworkTextView)).setText(editPelbedexActivity.getString(R.string.low_connection));
            TextView textView = (TextView) editPelbedexActivity.findCachedView(R.id.noNetworkTextView);
            Intrinsics.e("noNetworkTextView", textView);
            ViewUtilsKt.showThenHideWithSlide(editPelbedexActivity, textView);
        } else if (Intrinsics.a(obj, PelbedexViewModel.ViewState.OfflineState.INSTANCE)) {
            ((TextView) editPelbedexActivity.findCachedView(R.id.noNetworkTextView)).setText(editPelbedexActivity.getString(R.string.no_internet));
            TextView textView2 = (TextView) editPelbedexActivity.findCachedView(R.id.noNetworkTextView);
            Intrinsics.e("noNetworkTextView", textView2);
            ViewUtilsKt.showThenHideWithSlide(editPelbedexActivity, textView2);
        }
        return Unit.INSTANCE;
    }
}
