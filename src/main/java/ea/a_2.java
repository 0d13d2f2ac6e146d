package ea;

import ba.i_2;

import ca.e_2;
import ca.f_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the highlight closest to a touch position on the chart.
 */
public class a_2<T extends fa.a_2> implements c_2 {
    public final ArrayList<b_2> b = new ArrayList<>();
    public final T a;

    public a_2(T chart) {
        this.a = chart;
    }

    public ArrayList b(ga.d_2 dataSet, int aInt, float aFloat, e_2.a_2 rounding) {
        ArrayList result = new ArrayList<>();

        List<f_2> entries = dataSet.s(aFloat);

        // No entry lies exactly at this x. Fall back to all entries at the nearest x value.
        if (entries.size() == 0) {
            // Try to find closest x-value and take all entries for that x-value
            final f_2 closest = dataSet.n(aFloat, Float.NaN, rounding);
            if (closest != null) {
                entries = dataSet.s(closest.b());
            }
        }

        // Still empty when the data set has no nearest entry either.
        if (entries.size() == 0)
            return result;

        for (f_2 entry : entries) {
            // Pixel positions come from the data set's own axis, so later distance checks compare
            // screen coordinates.
            ja.b_2 pixels = a.a(dataSet.G()).b(entry.b(), entry.a());
            result.add(new b_2(
                    entry.b(), entry.a(), (float) pixels.b, (float) pixels.c,
                    aInt, dataSet.G()));
        }

        return result;
    }

    public final b_2 e(float xVal, float x, float y) {
        // The list is reused, so it is cleared first to drop highlights from an earlier touch.
        b.clear();

        ca.a_2 data = c();

        if (data != null) {
            final int dataCount = data.c();
            for (int i = 0; i < dataCount; i++) {
                ga.d_2 dataSet = data.b(i);

                if (!dataSet.N())
                    continue;

                b.addAll(b(dataSet, i, xVal,
                        e_2.a_2.CLOSEST));
            }
        }

        if (b.isEmpty())
            return null;

        // Only consider highlights on the axis whose values lie closest to the touch position.

        i_2.a_2 closestAxis = f(b,
                y, i_2.a_2.LEFT) < f(b, y,
                i_2.a_2.RIGHT) ? i_2.a_2.LEFT
                : i_2.a_2.RIGHT;

        // Starting at the chart's maximum distance means farther highlights never win, and null is
        // returned if none is close enough.
        float minDistance = a.getMaxHighlightDistance();

        b_2 closest = null;
        for (int i = 0; i < b.size(); i++) {
            b_2 high = b.get(i);

            if (closestAxis == null || high.h == closestAxis) {
                float tempDistance = d(x, y, high.c, high.d);
                if (tempDistance < minDistance) {
                    minDistance = tempDistance;
                    closest = high;
                }
            }
        }

        return closest;
    }

    /**
     * Returns the minimum distance from a touch value (in pixels) to the
     * closest value (in pixels) that is displayed in the chart.
     */
    public static float f(
            ArrayList<b_2> highlights, float pos, i_2.a_2 axis) {
        // Stays Float.MAX_VALUE when no highlight uses this axis. For example, pos 100 with LEFT
        // highlights at 90 and 130 gives 10.
        float distance = Float.MAX_VALUE;

        for (int i = 0; i < highlights.size(); i++) {
            b_2 high = highlights.get(i);

            if (high.h == axis) {
                float tempDistance = Math.abs(high.d - pos);

                if (tempDistance < distance)
                    distance = tempDistance;
            }
        }

        return distance;
    }

    /**
     * Calculates the distance between the two given points.
     */
    public float d(float x1, float y1, float x2, float y2) {
        final float x = x1 - x2;
        final float y = y1 - y2;
        // Euclidean distance; for example, offsets 3 and 4 give 5.
        return (float) Math.hypot(x, y);
    }

    public ca.a_2 c() {
        return a.getData();
    }

    @Override
    public b_2 a(float x, float y) {
        // The touch is mapped through the left axis, and only its x value is used.
        final ja.b_2 posForGetXValue = a.a(i_2.a_2.LEFT).c(x, y);
        final float xVal = (float) posForGetXValue.b;
        ja.b_2.c(posForGetXValue);

        return e(xVal, x, y);
    }
}
