/*
 * Click action for the edit screen's start button: it hides the soft keyboard using the end-action
 * text view it was given, then finishes the activity without starting a save.
 */
package com.dravilix.genius.presentation.screen.solnonia.edit_pelbedex;

import android.widget.TextView;

import com.dravilix.genius.utils.Keyboard;

import lh.Unit;

import app.function.Function0;

import xh.Intrinsics;
import xh.Lambda;

public final class BackActionHandler extends Lambda implements Function0 {
    public final TextView view;
    public final EditPelbedexActivity this$0;

    public BackActionHandler(TextView textView, EditPelbedexActivity editPelbedexActivity) {
        super(0);
        this.view = textView;
        this.this$0 = editPelbedexActivity;
    }

    @Override
    public final Object invoke() {
        Keyboard keyboard = Keyboard.INSTANCE;
        TextView textView = this.view;
        Intrinsics.e("endActionTextView", textView);
        keyboard.hide(textView);
        // The editor's text is not passed anywhere before finishing, so unsaved edits are dropped.
        this.this$0.finish();
        return Unit.INSTANCE;
    }
}
