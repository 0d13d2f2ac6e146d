/*
 * Custom view that draws one optional character centered in a rounded, bordered box, with size,
 * colors, border and font taken from a SymbolStyle. onMeasure requests the style's width and
 * height, onLayout insets the shared bounds rectangle by half the stroke width, and onDraw fills
 * it, strokes it and draws the character on top. setSymbol stores the character, re-measures its
 * glyph and invalidates; symbolSize, used for vertical centering, stays current only through that
 * path. SymbolStyle is an immutable value class with field-wise equality and a mask-driven copy
 * helper.
 */
package app.symbol;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;
import android.view.View;

import app.font.FontLoader;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"ViewConstructor"})
public final class SymbolView extends View {
    public final SymbolStyle style;
    // Null means an empty box; assigning this public field directly skips the re-measure and
    // redraw that setSymbol performs.
    public Character symbol;
    // Tight pixel bounds of the current glyph, 0 by 0 when there is none.
    public Size symbolSize;
    
    public final int width;
    public final int height;
    public final float cornerRadius;
    public final RectF bounds;
    
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final Paint textPaint;

    // Takes the glyph's ink bounds from Paint.getTextBounds for the single character, which can be
    // smaller than the text size; null yields 0 by 0 without touching textPaint.
    public final Size measure(Character symbol) {
        if (symbol != null) {
	        char character = symbol;
            Rect rect = new Rect();
            this.textPaint.getTextBounds(String.valueOf(character), 0, 1, rect);
            return new Size(rect.width(), rect.height());
        } else {
            return new Size(0, 0);
        }
    }

    public final Character getSymbol() {
        return this.symbol;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // keep the stroke fully inside the view
        float border = this.strokePaint.getStrokeWidth() / 2;
        // With stroke width 4 and a 100 by 60 view, bounds become 2,2 to 98,58, so the stroke's
        // outer edge meets the view's edge.
        RectF bounds = this.bounds;
        bounds.left = border;
        bounds.top = border;
        bounds.right = getMeasuredWidth() - border;
        bounds.bottom = getMeasuredHeight() - border;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The style's width and height are only a request: resolveSizeAndState returns the
        // parent's size under EXACTLY and clamps to it under AT_MOST.
        setMeasuredDimension(View.resolveSizeAndState(width, widthMeasureSpec, 0), View.resolveSizeAndState(height, heightMeasureSpec, 0));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // A non-null Character always yields a one-character string, so hasSymbol is true exactly
        // when symbol is non-null.
        boolean hasSymbol = false;
        Character current = symbol;
        if (current != null) {
            CharSequence text = current.toString();
            if (text != null) {
                if (text.length() > 0) {
                    hasSymbol = true;
                }
            }
        }

        SymbolStyle style = this.style;
        Paint fillPaint = this.fillPaint;

        // A set character switches the fill to backgroundActiveColor; the fill paint is recolored
        // on every draw.
        int fillColor;
        if (hasSymbol) {
            fillColor = style.backgroundActiveColor;
        } else {
            fillColor = style.backgroundColor;
        }

        fillPaint.setColor(fillColor);
        RectF bounds = this.bounds;
        float radius = this.cornerRadius;
        // Fill is drawn before the stroke on the same rectangle so the border sits over the fill's
        // edge.
        canvas.drawRoundRect(bounds, radius, radius, fillPaint);
        Paint strokePaint = this.strokePaint;
        canvas.drawRoundRect(bounds, radius, radius, strokePaint);
        current = this.symbol;
        String label;
        // An empty label makes drawText draw nothing, leaving only the box.
        if (current == null || (label = current.toString()) == null) {
            label = "";
        }

        // Text is center-aligned, so this x is the box middle: a 100-wide view with stroke 4 gives
        // 2 + 96 / 2 = 50.
        float centerX = strokePaint.getStrokeWidth() / 2 + bounds.width() / 2;
        // Half the box height plus half the glyph height sets the baseline so the glyph straddles
        // the center; getHeight() / 2 is integer division, so a 21-pixel glyph adds 10. With
        // height 60, stroke 4 and a 20-pixel glyph: 28 + 10 = 38, drawn at 40.
        float baseline = bounds.height() / 2 + this.symbolSize.getHeight() / 2;
        canvas.drawText(label, centerX, strokePaint.getStrokeWidth() / 2 + baseline, this.textPaint);
    }

    // The size is measured from the new value before invalidate schedules onDraw, which reads
    // symbolSize. Like any invalidate call, this must run on the UI thread.
    public final void setSymbol(Character value) {
        this.symbol = value;
        this.symbolSize = this.measure(value);
        this.invalidate();
    }

    public SymbolView(Context context, SymbolStyle symbolStyle) {
        super(context);

        new LinkedHashMap();
        Intrinsics.checkNotNullParameter(symbolStyle, "symbolStyle");

        this.style = symbolStyle;
        this.width = symbolStyle.width;
        this.height = symbolStyle.height;
        this.cornerRadius = symbolStyle.borderCornerRadius;
        this.bounds = new RectF();
        // symbol is still null at this point, so measure returns 0 by 0 from its null branch and
        // does not read textPaint, which is assigned further down.
        this.symbolSize = measure(symbol);
        // Three paints are built once from the style: a fill, an antialiased stroke of
        // borderWidth, and antialiased center-aligned text in textSize with the typeface
        // FontLoader returns for fontFamily.
        Paint paint = new Paint();
        paint.setColor(symbolStyle.backgroundColor);
        paint.setStyle(Paint.Style.FILL);

        this.fillPaint = paint;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(symbolStyle.borderColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth((float) symbolStyle.borderWidth);
        this.strokePaint = paint;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(symbolStyle.textColor);
        paint.setTextSize((float) symbolStyle.textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(FontLoader.getFont(context, symbolStyle.fontFamily));
        this.textPaint = paint;
    }
    
    // Immutable drawing settings; colors are packed int values and fontFamily is an int identifier
    // handed to FontLoader.
    public static final class SymbolStyle {
        public final int width;
        public final int height;

        public final int backgroundColor;
        public final int backgroundActiveColor;

        public final int borderWidth;
        public final int borderColor;
        public final float borderCornerRadius;

        public final int fontFamily;
        public final int textSize;
        public final int textColor;
        public final boolean isEditable;

        public SymbolStyle(
            int width,
            int height,
            int backgroundColor,
            int backgroundActiveColor,
            int borderColor,
            int borderWidth,
            float borderCornerRadius,
            int textColor,
            int textSize,
            int fontFamily,
            boolean isEditable
        ) {
            this.width = width;
            this.height = height;

            this.backgroundColor = backgroundColor;
            this.backgroundActiveColor = backgroundActiveColor;

            this.borderColor = borderColor;
            this.borderWidth = borderWidth;
            this.borderCornerRadius = borderCornerRadius;

            this.textColor = textColor;
            this.textSize = textSize;
            this.fontFamily = fontFamily;

            this.isEditable = isEditable;
        }

        /**
         * Compares every field; Float.compare makes NaN radii equal to each other and separates
         * 0.0 from -0.0.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof SymbolStyle) {
                    SymbolStyle other = (SymbolStyle) obj;

                    if (this.width != other.width) {
                        return false;
                    }

                    if (this.height != other.height) {
                        return false;
                    }

                    if (this.backgroundColor != other.backgroundColor) {
                        return false;
                    }

                    if (this.backgroundActiveColor != other.backgroundActiveColor) {
                        return false;
                    }

                    if (this.borderColor != other.borderColor) {
                        return false;
                    }

                    if (this.borderWidth != other.borderWidth) {
                        return false;
                    }

                    if (Float.compare(this.borderCornerRadius, other.borderCornerRadius) != 0) {
                        return false;
                    }

                    if (this.textColor != other.textColor) {
                        return false;
                    }

                    if (this.textSize != other.textSize) {
                        return false;
                    }

                    if (this.fontFamily != other.fontFamily) {
                        return false;
                    }

                    if (this.isEditable != other.isEditable) {
                        return false;
                    }

                    return true;
                }

                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            // A 31-multiplier fold over the fields in constructor parameter order, with the radius
            // through Float.floatToIntBits and isEditable as 1 or 0; width 2 and height 3 start it
            // at 2 * 31 + 3 = 65.
            int result = (((((this.width * 31 + this.height) * 31 + this.backgroundColor) * 31 + this.backgroundActiveColor) * 31 + this.borderColor) * 31 + this.borderWidth) * 31;
            result = ((((Float.floatToIntBits(this.borderCornerRadius) + result) * 31 + this.textColor) * 31 + this.textSize) * 31 + this.fontFamily) * 31;
            return result + (this.isEditable ? 1 : 0);
        }

        @Override
        public final String toString() {
            return "Style(width=" + this.width + ", height=" + this.height + ", backgroundColor=" + this.backgroundColor + ", backgroundActiveColor=" + this.backgroundActiveColor + ", borderColor=" + this.borderColor + ", borderWidth=" + this.borderWidth + ", borderCornerRadius=" + this.borderCornerRadius + ", textColor=" + this.textColor + ", textSize=" + this.textSize + ", fontFamily=" + this.fontFamily + ", isEditable=" + this.isEditable + ')';
        }

        // each set bit in mask keeps the value of the given style
        public static SymbolStyle copy(SymbolStyle style, int backgroundColor, int backgroundActiveColor, int textColor, int mask) {
            // A cleared bit takes the matching argument for the three colors (bits 4, 8 and 128)
            // and zero or false for every other field; mask 2047 copies the whole style, and 2043
            // keeps all but backgroundColor.
            int width = (mask & 1) != 0 ? style.width : 0;
            int height = (mask & 2) != 0 ? style.height : 0;
            int newBackgroundColor = (mask & 4) != 0 ? style.backgroundColor : backgroundColor;
            int newBackgroundActiveColor = (mask & 8) != 0 ? style.backgroundActiveColor : backgroundActiveColor;
            int borderColor = (mask & 16) != 0 ? style.borderColor : 0;
            int borderWidth = (mask & 32) != 0 ? style.borderWidth : 0;
            float borderCornerRadius = (mask & 64) != 0 ? style.borderCornerRadius : 0.0F;
            int newTextColor = (mask & 128) != 0 ? style.textColor : textColor;
            int textSize = (mask & 256) != 0 ? style.textSize : 0;
            int fontFamily = (mask & 512) != 0 ? style.fontFamily : 0;
            boolean isEditable = (mask & 1024) != 0 ? style.isEditable : false;
            style.getClass();

            return new SymbolStyle(width, height, newBackgroundColor, newBackgroundActiveColor, borderColor, borderWidth, borderCornerRadius, newTextColor, textSize, fontFamily, isEditable);
        }
    }
}
