/*
 * A selectable card whose content is the checkable_circle_image_view layout, named to the parent
 * through getChildView. getImageView reads imageViewLazy, whose value comes from
 * ImageViewInitializer looking up circleImageView inside this card.
 */
package com.dravilix.genius.presentation.widget.checkable_circle_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.ui.card.SelectableCardView;

import com.dravilix.genius.R;

import java.util.LinkedHashMap;

import lh.d_2;
import lh.i_2;

import app.function.a_2;

import xh.j_2;

public final class CheckableCircleImageVIew extends SelectableCardView {
    public final i_2 imageViewLazy;

    public final class ImageViewInitializer extends j_2 implements a_2 {
        ImageViewInitializer() {
            super(0);
        }

        @Override
        public final Object e() {
            // The search starts from this card, so the layout named by getChildView must already
            // be inflated when the value is read.
            return (ImageView) CheckableCircleImageVIew.this.findViewById(R.id.circleImageView);
        }
    }

    public CheckableCircleImageVIew(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        xh.i_2.f("context", context);
        xh.i_2.f("attrs", attributeSet);
        new LinkedHashMap();
        this.imageViewLazy = d_2.b(new ImageViewInitializer());
    }

    @Override
    public int getChildView() {
        return R.layout.checkable_circle_image_view;
    }

    /**
     * The call on the next line receives the stored value together with its getter's name before
     * the value is cast to ImageView.
     */
    public final ImageView getImageView() {
        Object value = this.imageViewLazy.getValue();
        xh.i_2.e("<get-imageView>(...)", value);
        return (ImageView) value;
    }
}
