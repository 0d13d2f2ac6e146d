/*
 * Immutable value for one chart legend entry: an ID, a color name and int color, label text, a
 * count, a percentage and a flag for whether a score is shown. Equality, hashing and toString all
 * cover the same seven fields, so entries built from equal values compare and hash equal.
 */
package chart.legend;

import app.runtime.Intrinsics;

public final class LegendEntity {
    public final int legendId;
    public final String colorName;
    public final int color;
    public final String text;
    public final int legendCount;
    public final int percent;
    public final boolean isScoreVisible;

    /**
     * colorName and text must be non-null; the numeric fields accept any int with no range check
     * here, so percent is not held to 0–100.
     */
    public LegendEntity(int legendId, String colorName, int color, String text, int legendCount, int percent, boolean isScoreVisible) {
        Intrinsics.checkNotNullParameter("colorName", colorName);
        Intrinsics.checkNotNullParameter("text", text);
        this.legendId = legendId;
        this.colorName = colorName;
        this.color = color;
        this.text = text;
        this.legendCount = legendCount;
        this.percent = percent;
        this.isScoreVisible = isScoreVisible;
    }

    /**
     * Folds the fields in declaration order as h = h*31 + field, using string hashes for colorName
     * and text and 1 or 0 for isScoreVisible; for example, legendId 1 gives 31 + colorName's hash
     * before the next multiply. Int overflow wraps, as Java defines.
     */
    public final int hashCode() {
        int hashCode = ((this.legendId * 31) + this.colorName.hashCode()) * 31;
        int color = this.color;
        int result = (((((((hashCode + color) * 31) + this.text.hashCode()) * 31) + this.legendCount) * 31) + this.percent) * 31;
        int scoreVisible = this.isScoreVisible ? 1 : 0;
        int scoreHash = scoreVisible;
        if (scoreVisible != 0) {
            scoreHash = 1;
        }
        return result + scoreHash;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegendEntity)) {
            return false;
        }
        LegendEntity legendEntity = (LegendEntity) obj;
        if (this.legendId != legendEntity.legendId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colorName, legendEntity.colorName)) {
            return false;
        }
        if (this.color != legendEntity.color) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, legendEntity.text) || this.legendCount != legendEntity.legendCount || this.percent != legendEntity.percent) {
            return false;
        }
        boolean scoreVisible = this.isScoreVisible;
        boolean otherScoreVisible = legendEntity.isScoreVisible;
        // Returns true only when both flags match: a true flag needs the other flag true, and a
        // false flag needs it false.
        return scoreVisible ? otherScoreVisible : !otherScoreVisible;
    }

    /**
     * legendId is printed under the label "id".
     */
    public final String toString() {
        return "LegendEntity(id=" + this.legendId + ", colorName=" + this.colorName + ", color=" + this.color + ", text=" + this.text + ", legendCount=" + this.legendCount + ", percent=" + this.percent + ", isScoreVisible=" + this.isScoreVisible + ")";
    }
}
