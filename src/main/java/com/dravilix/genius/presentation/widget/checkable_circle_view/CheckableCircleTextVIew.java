/*
 * A selectable card whose content is the checkable_circle_text_view layout, named to the parent
 * through getChildView. getTextView reads textViewLazy, whose value comes from TextViewInitializer
 * looking up circleTextView inside this card.
 */
package com.dravilix.genius.presentation.widget.checkable_circle_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.ui.card.SelectableCardView;

import com.dravilix.genius.R;

import java.util.LinkedHashMap;

import lh.d_2;
import lh.i_2;

import app.function.a_2;

import xh.j_2;

public final class CheckableCircleTextVIew extends SelectableCardView {
    public final i_2 textViewLazy;

    public final class TextViewInitializer extends j_2 implements a_2 {
        TextViewInitializer() {
            super(0);
        }

        @Override
        public final Object e() {
            // The search starts from this card, so the layout named by getChildView must already
            // be inflated when the value is read.
            return (TextView) CheckableCircleTextVIew.this.findViewById(R.id.circleTextView);
        }
    }

    public CheckableCircleTextVIew(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        xh.i_2.f("context", context);
        xh.i_2.f("attrs", attributeSet);
        new LinkedHashMap();
        this.textViewLazy = d_2.b(new TextViewInitializer());
    }

    @Override
    public int getChildView() {
        return R.layout.checkable_circle_text_view;
    }

    /**
     * The call on the next line receives the stored value together with its getter's name before
     * the value is cast to TextView.
     */
    public final TextView getTextView() {
        Object value = this.textViewLazy.getValue();
        xh.i_2.e("<get-textView>(...)", value);
        return (TextView) value;
    }
}
