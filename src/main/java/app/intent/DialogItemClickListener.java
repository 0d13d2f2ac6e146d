/*
 * Dialog click listener that forwards the dialog and the clicked item index to a two-argument
 * callback, then dismisses the dialog.
 */
package app.intent;

import android.content.DialogInterface;

import app.profile.editsave.ProfileEditSaveAction;

public final class DialogItemClickListener implements DialogInterface.OnClickListener {
    public final boolean dismissOnSelect;
    public final wh.p_2 onItemSelected;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        xh.i_2.f("$onItemSelected", this.onItemSelected);
        xh.i_2.e("dialog", dialogInterface);
        this.onItemSelected.f(dialogInterface, Integer.valueOf(i));
        if (this.dismissOnSelect) {
            dialogInterface.dismiss();
        }
    }

    public DialogItemClickListener(ProfileEditSaveAction profileEditSaveAction) {
        this.onItemSelected = profileEditSaveAction;
        // This is the only constructor and it sets the flag to true, so every selection closes the
        // dialog after the callback returns.
        this.dismissOnSelect = true;
    }
}
