/*
 * Click action for the edit screen's end button: it hides the keyboard, reads the Pelbedex extra
 * and the editor's current text, and launches an edit request on PelbedexViewModel. The result is
 * not handled here; StateObserver reacts to the view model's state, finishing the screen on submit
 * or showing an error dialog.
 */
package com.dravilix.genius.presentation.screen.solnonia.edit_pelbedex;

import android.widget.EditText;
import android.widget.TextView;

import com.dravilix.genius.R;
import com.dravilix.genius.utils.Keyboard;

import gi.BuildersKt;

import lh.Unit;

import app.galvanex.Pelbedex;

import app.presentation.pelbedex.EditPelbedexActionCoroutine;
import app.presentation.pelbedex.PelbedexViewModel;
import app.presentation.pelbedex.ResetStateAction;

import app.intent.ViewUtilsKt;

import app.function.Function0;

import xh.Intrinsics;
import xh.Lambda;

public final class SaveActionHandler extends Lambda implements Function0 {
    public final TextView view;
    public final EditPelbedexActivity this$0;

    public SaveActionHandler(TextView textView, EditPelbedexActivity editPelbedexActivity) {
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
        EditPelbedexActivity editPelbedexActivity = this.this$0;
        PelbedexViewModel pelbedexViewModel = (PelbedexViewModel) editPelbedexActivity.viewModel.getValue();
        Pelbedex pelbedex = (Pelbedex) editPelbedexActivity.pelbedexArg.getValue();
        // The Pelbedex extra must be present, otherwise this check fails. That holds when the screen
        // is started through Launcher.start.
        Intrinsics.c(pelbedex);
        EditText editText = (EditText) editPelbedexActivity.findCachedView(R.id.pelbedexEditText);
        Intrinsics.e("pelbedexEditText", editText);
        // The text is read at click time, so whatever the editor holds at that moment is what gets
        // sent.
        String textString = ViewUtilsKt.getTextString(editText);
        pelbedexViewModel.getClass();
        new EditPelbedexActionCoroutine(pelbedexViewModel, pelbedex, textString).launchIn(pelbedexViewModel);
        // onBlockExpired is set after the edit is launched, to a ResetStateAction on the same view
        // model; each save click replaces the previous one.
        pelbedexViewModel.getRequestHandler().onBlockExpired = new ResetStateAction(pelbedexViewModel);
        return Unit.INSTANCE;
    }
}
