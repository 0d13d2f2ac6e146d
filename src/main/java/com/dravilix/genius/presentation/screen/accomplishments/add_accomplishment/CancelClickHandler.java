/*
 * Click action for the toolbar start button of the add-accomplishment screen. It hides the
 * keyboard, using the end action view as anchor, then finishes the activity without submitting
 * anything.
 */
package com.dravilix.genius.presentation.screen.accomplishments.add_accomplishment;

import android.widget.TextView;

import com.dravilix.genius.utils.Keyboard;

import app.function.Function0;

import xh.Intrinsics;
import xh.Lambda;

import lh.Unit;

public final class CancelClickHandler extends Lambda implements Function0 {
    public final AddAccomplishmentActivity activity;
    public final TextView view;

    public CancelClickHandler(TextView textView, AddAccomplishmentActivity addAccomplishmentActivity) {
        super(0);
        this.view = textView;
        this.activity = addAccomplishmentActivity;
    }

    @Override
    public final Object e() {
        Keyboard keyboard = Keyboard.INSTANCE;
        TextView textView = this.view;
        Intrinsics.e("endActionTextView", textView);
        keyboard.hide(textView);
        // Nothing typed is saved; finish simply closes the screen.
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
