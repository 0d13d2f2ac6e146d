/*
 * Nested notification preferences read by Gson. The two boxed Boolean flags stay null when their
 * key is missing, keeping "absent" apart from false, and frequency defaults to 0.
 */
package settings.model;

import com.google.gson.annotations.SerializedName;

public final class NotificationSettings {
    @SerializedName("solnonia")
    private Boolean solnonia;

    @SerializedName("other")
    private Boolean other;

    @SerializedName("frequency")
    private int frequency;

    public final int getFrequency() {
        return frequency;
    }

    public final Boolean getSolnonia() {
        return solnonia;
    }

    public final Boolean getOther() {
        return other;
    }
}
