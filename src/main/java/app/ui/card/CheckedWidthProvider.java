/*
 * Supplies the stroke width of a selected card: e converts 3 dp to pixels with the stored context,
 * so the result follows the screen density.
 */
package app.ui.card;

import android.content.Context;

import app.intent.ViewUtilsKt;

import xh.j_2;

// Stroke width of a selected card.
public final class CheckedWidthProvider extends j_2 implements wh.a_2 {
    public final Context context;

    public CheckedWidthProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object e() {
        return ViewUtilsKt.dpToPx(context, 3.0F);
    }
}
