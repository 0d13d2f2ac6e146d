/*
 * Request body pairing a timezone with a udid string. Gson maps the fields to the JSON keys
 * Timezone and UDID, and equality, hashing and toString cover both fields.
 */
package app.pelbedex.request;

import com.google.gson.annotations.SerializedName;

import xh.Intrinsics;

public final class UpdateTimezoneRequestBody {
    /**
     * Gson uses this key, not the field name, when writing and reading, so renaming the Java field
     * leaves the JSON unchanged.
     */
    @SerializedName("Timezone")
    private String timezone;

    @SerializedName("UDID")
    private String udid;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateTimezoneRequestBody(timezone=");
        sb.append(this.timezone);
        sb.append(", UDID=");
        return android.support.v4.media.a_2.e(sb, this.udid, ')');
    }

    public UpdateTimezoneRequestBody(String timezone, String udid) {
        this.timezone = timezone;
        this.udid = udid;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof app.pelbedex.request.UpdateTimezoneRequestBody)) {
            return false;
        }

        UpdateTimezoneRequestBody other = (UpdateTimezoneRequestBody) o;
        if (!Intrinsics.areEqual(this.timezone, other.timezone)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.udid, other.udid)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.timezone.hashCode();
        // The hash is timezone.hashCode() * 31 + udid.hashCode(), so swapping two different
        // strings between the fields changes it.
        return result * 31 + this.udid.hashCode();
    }
}
