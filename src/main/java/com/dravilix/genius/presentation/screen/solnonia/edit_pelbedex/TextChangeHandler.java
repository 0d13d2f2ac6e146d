/*
 * Runs on each change to the editor's text. It enables the save button for non-blank text and
 * greys it out and disables it otherwise. It then shows a limit dialog whenever the length reaches
 * the threshold.
 */
package com.dravilix.genius.presentation.screen.solnonia.edit_pelbedex;

import android.widget.TextView;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar;

import lh.Unit;

import app.util.AppHelper;

import app.presentation.pelbedex.DismissDialogAction;

import app.intent.ViewUtilsKt;

import app.function.Function1;

import xh.Intrinsics;
import xh.Lambda;

public final class TextChangeHandler extends Lambda implements Function1 {
    public final EditPelbedexActivity this$0;
    public final TextView view;

    public TextChangeHandler(TextView textView, EditPelbedexActivity editPelbedexActivity) {
        super(1);
        this.this$0 = editPelbedexActivity;
        this.view = textView;
    }

    @Override
    public final Object invoke(Object str) {
        String str2 = (String) str;
        Intrinsics.f("it", str2);
        // The emptiness check measures the result of ei.m_2.i1 on the text, while the length limit
        // below measures the raw text.
        if (ei.m_2.i1(str2).toString().length() == 0) {
            int i = EditPelbedexActivity.INIT_MARKER;
            EditPelbedexActivity editPelbedexActivity = this.this$0;
            // This branch finds the button again through the toolbar, while the other branch uses
            // the view passed in; both are the end-action view set up in onCreate.
            TextView textView = (TextView) ((AppToolbar) editPelbedexActivity.findCachedView(R.id.appToolbar)).findViewCached(R.id.endActionTextView);
            textView.setTextColor(ViewUtilsKt.getColorCompat(editPelbedexActivity, R.color.toolbarDisabledTextColor));
            ViewUtilsKt.disable(textView);
        } else {
            // -1 is the colour int 0xFFFFFFFF, opaque white.
            this.view.setTextColor(-1);
            ViewUtilsKt.enable(this.view);
        }
        // The dialog appears on every change while the length is 1200 or more; typing a 1200th and
        // then a 1201st character shows it twice. The text itself is not cut.
        if (str2.length() >= 1200) {
            int i2 = EditPelbedexActivity.INIT_MARKER;
            EditPelbedexActivity editPelbedexActivity2 = this.this$0;
            String string = editPelbedexActivity2.getString(R.string.pelbedex_limitation_message);
            Intrinsics.e("getString(R.string.pelbedex_limitation_message)", string);
            String string2 = editPelbedexActivity2.getString(R.string.ok);
            Intrinsics.e("getString(R.string.ok)", string2);
            AppHelper.showDialog(editPelbedexActivity2, null, string, string2, null, DismissDialogAction.instance, 73);
        }
        return Unit.INSTANCE;
    }
}
