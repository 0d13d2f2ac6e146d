/*
 * Holds one chart series: a question id, lists of points and dates, a color and two display flags.
 * equals, hashCode and toString cover every field, including the mutable color and isVisible.
 */
package app.group.model;

import xh.i_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ChartData {
    /**
     * Changing color or isVisible changes equals and hashCode, so an instance used as a hash key
     * has to stay unchanged while it is stored.
     */
    public int color;
    public final List<Date> dates;
    public final boolean isSelected;
    public boolean isVisible;
    public final List<Float> points;
    public final String questionId;

    /**
     * color starts at 0 and isVisible at true; the two lists are stored by reference as given.
     */
    public ChartData(String str, ArrayList arrayList, ArrayList arrayList2, boolean z) {
        i_2.f("questionId", str);
        this.questionId = str;
        this.points = arrayList;
        this.color = 0;
        this.dates = arrayList2;
        this.isVisible = true;
        this.isSelected = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChartData)) {
            return false;
        }
        ChartData chartData = (ChartData) obj;
        if (!i_2.a(this.questionId, chartData.questionId) || !i_2.a(this.points, chartData.points)) {
            return false;
        }
        if (this.color != chartData.color) {
            return false;
        }
        if (!i_2.a(this.dates, chartData.dates) || this.isVisible != chartData.isVisible) {
            return false;
        }
        return this.isSelected == chartData.isSelected;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31, with booleans counting as 1
        // or 0; points and dates must be non-null here.
        int hashCode = this.questionId.hashCode() * 31;
        int i = ((this.points.hashCode() + hashCode) * 31 + this.color) * 31;
        int i2 = (this.dates.hashCode() + i) * 31;
        int i3 = (i2 + (this.isVisible ? 1 : 0)) * 31;
        return i3 + (this.isSelected ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "ChartData(questionId=" + this.questionId + ", points=" + this.points + ", color=" + this.color + ", dates=" + this.dates + ", isVisible=" + this.isVisible + ", isSelected=" + this.isSelected + ")";
    }
}
