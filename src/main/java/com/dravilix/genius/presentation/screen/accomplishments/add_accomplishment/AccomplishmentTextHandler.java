/*
 * Text-change callback for the accomplishment editor. On each new text it disables the toolbar end
 * action through the activity when the m_2.i1 form of the text is empty, and otherwise makes the
 * view white and enabled again. Once the raw text reaches 1200 characters it also shows a limit
 * dialog.
 */
package com.dravilix.genius.presentation.screen.accomplishments.add_accomplishment;

import android.widget.TextView;

import com.dravilix.genius.R;

import ei.m_2;

import app.ui.presentation.DismissDialogAction;

import app.util.AppHelper;

import app.intent.ViewUtilsKt;

import lh.Unit;

import app.function.Function1;

import xh.Intrinsics;
import xh.Lambda;

public final class AccomplishmentTextHandler extends Lambda implements Function1 {
    public final AddAccomplishmentActivity activity;
    public final TextView view;

    public AccomplishmentTextHandler(TextView textView, AddAccomplishmentActivity addAccomplishmentActivity) {
        super(1);
        this.activity = addAccomplishmentActivity;
        this.view = textView;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.f("it", str);
        // Emptiness is judged on the m_2.i1 form of the text, while the limit check below uses the
        // raw length.
        boolean isBlank = m_2.i1(str).toString().length() == 0;
        AddAccomplishmentActivity addAccomplishmentActivity = this.activity;
        if (isBlank) {
            int defaultRequestCode = AddAccomplishmentActivity.DEFAULT_REQUEST_CODE;
            addAccomplishmentActivity.disableEndAction();
        } else {
            // -1 is the color int 0xFFFFFFFF, opaque white, which replaces the disabled color set
            // by disableEndAction.
            this.view.setTextColor(-1);
            ViewUtilsKt.enable(this.view);
        }
        // The check runs on every change, so each edit at or over the limit shows the dialog
        // again; for example, 1199 characters shows none and 1200 shows it.
        if (str.length() >= 1200) {
            int defaultRequestCode = AddAccomplishmentActivity.DEFAULT_REQUEST_CODE;
            String string = addAccomplishmentActivity.getString(R.string.accomplishment_limitation_message);
            Intrinsics.e("getString(R.string.accom\u2026hment_limitation_message)", string);
            String string2 = addAccomplishmentActivity.getString(R.string.ok);
            Intrinsics.e("getString(R.string.ok)", string2);
            AppHelper.showDialog(addAccomplishmentActivity, null, string, string2, null, DismissDialogAction.INSTANCE, 73);
        }
        return Unit.INSTANCE;
    }
}
