/*
 * Wraps the legends list together with a maximum count for multiple colors, both mapped by Gson
 * and both possibly null. Only the list has a getter, but both fields take part in equals,
 * hashCode and toString.
 */
package model.legend;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LegendWrapperResponse {
    @SerializedName("legends")
    private List<LegendResponse> legendsResponse;

    @SerializedName("multipleColorMaxCount")
    private Integer multipleColorMaxCount;

    public final List<LegendResponse> getLegendsResponse() {
        return legendsResponse;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LegendWrapperResponse)) {
            return false;
        }
        LegendWrapperResponse other = (LegendWrapperResponse) o;
        // List equality compares elements in order using LegendResponse.equals, so the same
        // legends in a different order make the wrappers unequal.
        if (!Intrinsics.areEqual(legendsResponse, other.legendsResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(multipleColorMaxCount, other.multipleColorMaxCount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With a null list and a count of 3, the result is 0 * 31 + 3 = 3.
        int result = (legendsResponse == null ? 0 : legendsResponse.hashCode()) * 31;
        return result + (multipleColorMaxCount != null ? multipleColorMaxCount.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LegendWrapperResponse(legendsResponse=" + legendsResponse
                + ", multipleColorMaxCount=" + multipleColorMaxCount + ")";
    }
}
