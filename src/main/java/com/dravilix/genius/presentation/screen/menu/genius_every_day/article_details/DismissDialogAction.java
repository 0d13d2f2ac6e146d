/*
 * A dialog button action that only dismisses the dialog. showErrorDialog uses the shared DISMISS
 * instance for every request type except GET_ARTICLE_DETAILS, so those dialogs leave the activity
 * open.
 */
package com.dravilix.genius.presentation.screen.menu.genius_every_day.article_details;

import android.content.DialogInterface;

import app.function.l_2;

import xh.j_2;

public final class DismissDialogAction extends j_2 implements l_2 {
    public static final DismissDialogAction DISMISS = new DismissDialogAction();

    @Override
    public final Object invoke(Object value) {
        DialogInterface dialog = (DialogInterface) value;
        dialog.dismiss();
        return lh.j_2.a;
    }

    public DismissDialogAction() {
        super(1);
    }
}
