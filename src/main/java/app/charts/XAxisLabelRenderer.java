package app.charts;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.stats.TypedFactory;

import ia.h_2;

/**
 * X-axis renderer that formats labels with the given TypedFactory. Its last branch draws labels
 * both above and below the chart.
 */
public final class XAxisLabelRenderer extends h_2 {

    public XAxisLabelRenderer(ja.g viewPortHandler, ba.h_2 xAxis, ja.e_2 trans, TypedFactory valueFormatter) {
        super(viewPortHandler, xAxis, trans);
        this.valueFormatter = valueFormatter;
    }

    @Override
    public final void m(Canvas canvas) {
        float position;
        ba.h_2 xAxis = this.h;
        // Nothing is drawn unless both a and s are set on the axis.
        if (xAxis.a && xAxis.s) {
            float yOffset = xAxis.c;
            Paint paint = e;
            paint.setTypeface(xAxis.d);
            paint.setTextSize(xAxis.e);
            paint.setColor(xAxis.f);
            // b = 0.5 is used for every position. c is 1 for rows at the top edge and 0 for rows
            // at the bottom.
            ja.c_2 point = ja.c_2.b(0.0f, 0.0f);
            ba.h_2.a_2 labelPosition = xAxis.F;
            if (labelPosition == ba.h_2.a_2.TOP) {
                point.b = 0.5f;
                point.c = 1.0f;
                position = ((ja.g) a_5).b.top - yOffset;
            } else if (labelPosition == ba.h_2.a_2.TOP_INSIDE) {
                point.b = 0.5f;
                point.c = 1.0f;
                // Inside positions also shift by E, the opposite way from the outside ones.
                position = ((ja.g) a_5).b.top + yOffset + xAxis.E;
            } else if (labelPosition == ba.h_2.a_2.BOTTOM) {
                point.b = 0.5f;
                point.c = 0.0f;
                position = ((ja.g) a_5).b.bottom + yOffset;
            } else if (labelPosition == ba.h_2.a_2.BOTTOM_INSIDE) {
                point.b = 0.5f;
                point.c = 0.0f;
                position = (((ja.g) a_5).b.bottom - yOffset) - xAxis.E;
            } else {
                // labels are drawn both above and below the chart
                point.b = 0.5f;
                point.c = 1.0f;
                float top = ((ja.g) a_5).b.top - yOffset;

                // positions interleaves x and y, and only the x slots are filled from l. For
                // example, m = 3 gives 6 slots with x at 0, 2 and 4.
                int i = xAxis.m * 2;
                float[] positions = new float[i];
                for (int j = 0; j < i; j += 2) {
                    positions[j] = xAxis.l[j / 2];
                }
                c.g(positions);
                for (int k = 0; k < i; k += 2) {
                    float x = positions[k];
                    // Labels whose transformed x fails h are skipped.
                    if (!((ja.g) a_5).h(x)) continue;
                    j(canvas, valueFormatter.a(xAxis.l[k / 2]), x, top, point);
                }
                // After the top row, the anchor and position are reset so that k draws the bottom
                // row.
                point.b = 0.5f;
                point.c = 0.0f;
                position = ((ja.g) a_5).b.bottom + yOffset;
            }
            k(canvas, position, point);
            // Releases point, which was taken with ja.c_2.b above.
            ja.c_2.d(point);
        }
    }

    public final da.c_2 valueFormatter;
}
