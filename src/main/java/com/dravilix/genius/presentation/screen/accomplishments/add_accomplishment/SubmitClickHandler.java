/*
 * Click action for the toolbar end button. It reads the editor text and hands an
 * AddAccomplishmentCoroutine carrying it to BuildersKt.c with the view model as scope. It then
 * sets an AccomplishmentAddedHandler as the request handler's block-expired callback and hides the
 * keyboard. The view model comes from the activity's lazy delegate, so a tap can create it if
 * nothing has read it yet.
 */
package com.dravilix.genius.presentation.screen.accomplishments.add_accomplishment;

import android.widget.EditText;
import android.widget.TextView;

import com.dravilix.genius.R;
import com.dravilix.genius.utils.Keyboard;

import app.ui.presentation.AccomplishmentAddedHandler;
import app.ui.presentation.AccomplishmentViewModel;
import viewmodel.AddAccomplishmentCoroutine;

import gi.BuildersKt;

import app.intent.ViewUtilsKt;

import app.function.Function0;

import xh.Intrinsics;
import xh.Lambda;

import lh.Unit;

public final class SubmitClickHandler extends Lambda implements Function0 {
    public final AddAccomplishmentActivity activity;
    public final TextView view;

    public SubmitClickHandler(TextView textView, AddAccomplishmentActivity addAccomplishmentActivity) {
        super(0);
        this.activity = addAccomplishmentActivity;
        this.view = textView;
    }

    @Override
    public final Object e() {
        AddAccomplishmentActivity addAccomplishmentActivity = this.activity;
        AccomplishmentViewModel accomplishmentViewModel = (AccomplishmentViewModel) addAccomplishmentActivity.viewModel$delegate.getValue();
        EditText editText = (EditText) addAccomplishmentActivity.findViewByIdCached(R.id.accomplishmentEditText);
        Intrinsics.e("accomplishmentEditText", editText);
        // The text is read once, at tap time, and handed to the coroutine as it stands.
        String textString = ViewUtilsKt.getTextString(editText);
        accomplishmentViewModel.getClass();
        BuildersKt.c((kotlinx.coroutines.CoroutineScope) accomplishmentViewModel, null, new AddAccomplishmentCoroutine(accomplishmentViewModel, textString, null), 3);
        // A new AccomplishmentAddedHandler is built on every tap, bound to the same view model.
        accomplishmentViewModel.getRequestHandler().setOnBlockExpired(new AccomplishmentAddedHandler(accomplishmentViewModel));
        Keyboard keyboard = Keyboard.INSTANCE;
        TextView textView = this.view;
        Intrinsics.e("endActionTextView", textView);
        keyboard.hide(textView);
        return Unit.INSTANCE;
    }
}
