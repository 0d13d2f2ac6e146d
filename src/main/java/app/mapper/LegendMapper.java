/*
 * Turns a LegendResponse into a Legend, parsing its hex color with android.graphics.Color and
 * computing the legend's count as a whole percentage of the totalCount the caller passes in.
 */
package app.mapper;

import kotlin.ResultKt;

import android.graphics.Color;

import androidx.fragment.app.v_2;

import app.legend.Legend;
import model.legend.LegendResponse;
import xh.i_2;

public final class LegendMapper extends v_2 {
    public Legend legendFromResponse(LegendResponse legendResponse, int totalCount) {
        int percent;
        i_2.f("legendResponse", legendResponse);
        Object colorResult;
        String colorHex = "";
        try {
            String responseColorHex = legendResponse.getColorHex();
            if (responseColorHex != null) {
                colorHex = responseColorHex;
            }
            // Color.parseColor throws IllegalArgumentException for a string it cannot read; the
            // catch turns any throwable into a Kotlin Result failure instead of letting it escape.
            colorResult = Integer.valueOf(Color.parseColor(colorHex));
        } catch (Throwable throwable) {
            colorResult = ResultKt.createFailure(throwable);
        }
        // An unparsable color becomes -1
        Integer color = (Integer) (lh.g.a(colorResult) == null ? colorResult : -1);
        Integer legendCount = legendResponse.getLegendCount();
        int count = legendCount != null ? legendCount.intValue() : 0;
        if (totalCount == 0) {
            percent = 0;
        } else {
            // Integer division truncates, so a count of 1 out of 3 gives 33. count * 100 is
            // computed in int and stays exact only while count is at most 21474836.
            percent = (count * 100) / totalCount;
        }
        Integer id = legendResponse.getId();
        int idValue = id != null ? id.intValue() : 0;
        String colorName = legendResponse.getColorName();
        if (colorName == null) {
            colorName = "";
        }
        int colorValue = color.intValue();
        String text = legendResponse.getText();
        return new Legend(idValue, colorName, colorValue, text != null ? text : "", count, percent, false);
    }
}
