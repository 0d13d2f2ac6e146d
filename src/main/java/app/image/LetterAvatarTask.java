/*
 * Renders a two-letter avatar bitmap and places it on an image view: run picks a size, styles the
 * text from AvatarStyle, draws a circle and the centred label, then wraps the bitmap in a
 * BitmapDrawable. Because it changes the view, the task must run on the thread that owns that
 * view.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextPaint;
import android.widget.ImageView;

import app.avatar.AvatarStyle;
import app.intent.ViewUtilsKt;

import com.dravilix.genius.R;

import androidx.core.content.res.ResourcesCompat;

import xh.Intrinsics;

public final class LetterAvatarTask implements Runnable {
    public final char firstChar;
    public final ImageView imageView;
    public final char secondChar;
    public final int size;

    public LetterAvatarTask(int size, ImageView imageView, char firstChar, char secondChar) {
        this.size = size;
        this.imageView = imageView;
        this.firstChar = firstChar;
        this.secondChar = secondChar;
    }

    // Draws the two characters centred on a filled circle and sets the result on the image view.
    @Override
    public final void run() {
        ImageView imageView = this.imageView;
        int size = this.size;
        // A size of 0 means no size was given, so 110 dp converted to pixels is used instead.
        if (size == 0) {
            Context context = imageView.getContext();
            Intrinsics.e("context", context);
            size = ViewUtilsKt.dpToPx(context, 110.0f);
        }
        Context context2 = imageView.getContext();
        Intrinsics.e("context", context2);
        AvatarStyle avatarStyle = new AvatarStyle(context2);
        avatarStyle.textSize = 50;
        // The empty string forces string concatenation; adding the two chars directly would give
        // their int sum.
        String label = this.firstChar + "" + this.secondChar;
        Intrinsics.f("label", label);
        Paint paint = new TextPaint();
        paint.setAntiAlias(true);
        // Text size 50 is multiplied by scaledDensity, so at a scaled density of 2.0 the paint
        // uses 100 px.
        paint.setTextSize(context2.getResources().getDisplayMetrics().scaledDensity * avatarStyle.textSize);
        paint.setLetterSpacing(0.02f);
        paint.setTypeface(ResourcesCompat.getFont(context2, R.font.centra_no2_book));
        Paint paint2 = new Paint();
        paint2.setAntiAlias(true);
        Rect rect = new Rect(0, 0, size, size);
        // Colour 0 is fully transparent in ARGB, so the corners outside the circle stay
        // see-through.
        paint2.setColor(0);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Intrinsics.e("createBitmap(size, size, ARGB_8888)", bitmap);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawRect(rect, paint2);
        paint.setColor(((Number) avatarStyle.textColor.getValue()).intValue());
        paint2.setColor(((Number) avatarStyle.backgroundColor.getValue()).intValue());
        RectF rectF = new RectF(rect);
        // rectF first holds the label's measured width and height, then is turned into its drawing
        // position.
        rectF.right = paint.measureText(label, 0, label.length());
        rectF.bottom = paint.descent() - paint.ascent();
        float side = size;
        // Centres the label: with size 330 and a label 100 px wide, left = (330 - 100) / 2 = 115;
        // top is found the same way from the text height.
        rectF.left = ((rect.width() - rectF.right) / 2) + rectF.left;
        rectF.top = ((rect.height() - rectF.bottom) / 2.0f) + rectF.top;
        canvas.drawCircle(side / 2.0f, side / 2.0f, side / 2.0f, paint2);
        // ascent is negative, so top - ascent moves the baseline down by the ascent, putting the
        // text's top edge at top.
        canvas.drawText(label, rectF.left, rectF.top - paint.ascent(), paint);
        imageView.setImageDrawable(new BitmapDrawable(context2.getResources(), bitmap));
    }
}
