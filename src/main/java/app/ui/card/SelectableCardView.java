package app.ui.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.intent.ViewUtilsKt;

import com.dravilix.genius.R;
import com.google.android.material.card.MaterialCardView;

import java.util.LinkedHashMap;

import lh.d_2;
import lh.i_2;

public abstract class SelectableCardView
extends MaterialCardView {
    public final i_2 checkedWidthDelegate;
    public final i_2 uncheckedWidthDelegate;

    public SelectableCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        xh.i_2.f("context", context);
        xh.i_2.f("attrs", attributeSet);
        new LinkedHashMap();
        this.checkedWidthDelegate = d_2.b(new CheckedWidthProvider(context));
        this.uncheckedWidthDelegate = d_2.b(new UncheckedWidthProvider(context));
        // getChildView runs from this constructor, before subclass fields are set. Overrides must
        // return a layout id without using their own fields.
        this.addView(View.inflate(context, this.getChildView(), null));
        this.setRadius(ViewUtilsKt.dpToPx(context, 17.0f));
        this.setCardElevation(0.0f);
    }

    private final int getCheckedWidth() {
        return ((Number) this.checkedWidthDelegate.getValue()).intValue();
    }

    private final int getUnCheckedWidth() {
        return ((Number) this.uncheckedWidthDelegate.getValue()).intValue();
    }

    public abstract int getChildView();

    public final boolean isChecked() {
        // Checked state is not stored. It is read back from the stroke width, so any other code
        // that sets the checked width also makes this true.
        // MaterialCardView's constructor asks for it (drawable state) before this class's fields are set.
        return this.checkedWidthDelegate != null && this.getStrokeWidth() == this.getCheckedWidth();
    }

    public final void select() {
        // -1 is the color int 0xFFFFFFFF, which is opaque white.
        this.setStrokeColor(-1);
        this.setStrokeWidth(this.getCheckedWidth());
    }

    public final void unselect() {
        this.setStrokeColor(androidx.core.graphics.ColorUtils.setAlphaComponent(androidx.core.content.ContextCompat.getColor(this.getContext(), R.color.colorGroupLightGrey), 100));
        this.setStrokeWidth(this.getUnCheckedWidth());
    }
}
