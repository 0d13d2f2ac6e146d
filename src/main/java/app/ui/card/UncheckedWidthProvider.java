/*
 * Supplies the stroke width of an unselected card: e converts 1.5 dp to pixels, half the selected
 * width, using the stored context's density.
 */
package app.ui.card;

import android.content.Context;

import app.intent.ViewUtilsKt;

import xh.j_2;

// Stroke width of an unselected card.
public final class UncheckedWidthProvider extends j_2 implements wh.a_2 {
    public final Context context;

    public UncheckedWidthProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object e() {
        return ViewUtilsKt.dpToPx(context, 1.5F);
    }
}
