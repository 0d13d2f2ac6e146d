/*
 * Holds one legend entry mapped by Gson from five nullable JSON fields. Equality and hashing cover
 * all five fields, so two entries with the same values are interchangeable in sets and maps.
 */
package model.legend;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class LegendResponse {
    @SerializedName("id")
    private Integer id;

    @SerializedName("colorName")
    private String colorName;

    /**
     * The JSON key is "colorHEX" while the field is colorHex; renaming either side breaks the
     * mapping.
     */
    @SerializedName("colorHEX")
    private String colorHex;

    @SerializedName("text")
    private String text;

    @SerializedName("legendCount")
    private Integer legendCount;

    public final String getColorHex() {
        return colorHex;
    }

    public final String getColorName() {
        return colorName;
    }

    public final Integer getId() {
        return id;
    }

    public final Integer getLegendCount() {
        return legendCount;
    }

    public final String getText() {
        return text;
    }

    /**
     * Compares all five fields in declaration order through Intrinsics.areEqual, which treats two
     * nulls as equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LegendResponse)) {
            return false;
        }
        LegendResponse other = (LegendResponse) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(colorName, other.colorName)) {
            return false;
        }
        if (!Intrinsics.areEqual(colorHex, other.colorHex)) {
            return false;
        }
        if (!Intrinsics.areEqual(text, other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(legendCount, other.legendCount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded with a multiplier of 31, and null counts as 0. For example, id 1 with
        // every other field null gives 31, 961, 29791, 923521 and then adds 0, so the result is
        // 923521.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        result = (result + (colorName == null ? 0 : colorName.hashCode())) * 31;
        result = (result + (colorHex == null ? 0 : colorHex.hashCode())) * 31;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        return result + (legendCount != null ? legendCount.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LegendResponse(id=" + id + ", colorName=" + colorName + ", colorHex=" + colorHex
                + ", text=" + text + ", legendCount=" + legendCount + ")";
    }
}
