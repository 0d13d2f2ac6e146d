/*
 * Parcelable value holding two on/off flags and a NotificationFrequency. writeToParcel stores them
 * as an int, the enum name and an int, and NotificationSettingsCreator rebuilds an instance by
 * reading them back in that same order. equals and hashCode cover all three fields.
 */
package app.notification;

import android.os.Parcel;
import android.os.Parcelable;

import xh.i_2;

public final class NotificationSettings implements Parcelable {

    /**
     * Android finds this static field by its name when it unparcels, so the field must keep the
     * name CREATOR. It hands the reads to NotificationSettingsCreator.
     */
    public static final Parcelable.Creator<NotificationSettings> CREATOR = new NotificationSettings.NotificationSettingsCreator();

    public NotificationFrequency notificationFrequency;

    public boolean isSolnoniaEnabled;

    public boolean isOtherEnabled;

    public NotificationSettings(boolean isSolnoniaEnabled, NotificationFrequency notificationFrequency, boolean isOtherEnabled) {
        i_2.f("notificationFrequency", notificationFrequency);
        this.isSolnoniaEnabled = isSolnoniaEnabled;
        this.notificationFrequency = notificationFrequency;
        this.isOtherEnabled = isOtherEnabled;
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof NotificationSettings)) {
            return false;
        }
        NotificationSettings NotificationSettings = (NotificationSettings)obj;
        if(this.isSolnoniaEnabled != NotificationSettings.isSolnoniaEnabled) {
            return false;
        }
        // Frequency is an enum, so comparing references is the same as comparing values.
        if(this.notificationFrequency != NotificationSettings.notificationFrequency) {
            return false;
        }
        if(this.isOtherEnabled != NotificationSettings.isOtherEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Booleans count as 1 or 0. hash = (31 * solnonia + frequency hash) * 31 + other. For
        // example, true, f, false gives (31 + f) * 31.
        int n = (this.isSolnoniaEnabled ? 1 : 0);
        return (this.isOtherEnabled ? 1 : 0) +
                (this.notificationFrequency.hashCode() + n * 31) * 31;
    }

    @Override
    public final String toString() {
        return "NotificationSettings(isSolnoniaEnabled=" + this.isSolnoniaEnabled + ", notificationFrequency=" +
                this.notificationFrequency + ", isOtherEnabled=" + this.isOtherEnabled + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        i_2.f("out", parcel);
        // Write order is solnonia flag, frequency name, other flag. createFromParcel must read in
        // exactly this order.
        parcel.writeInt((this.isSolnoniaEnabled ? 1 : 0));
        // The constant is written by name, not by ordinal, so valueOf on the read side needs that
        // exact name. If the name matches no constant, valueOf throws IllegalArgumentException.
        parcel.writeString(this.notificationFrequency.name());
        parcel.writeInt((this.isOtherEnabled ? 1 : 0));
    }

    public static final class NotificationSettingsCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            i_2.f("parcel", parcel);
            // Java evaluates arguments left to right, so the reads run int, string, int and match
            // the write order. Any nonzero int reads as true, not just 1.
            return new NotificationSettings((parcel.readInt() != 0),
                    NotificationFrequency.valueOf(parcel.readString()),
                    parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int n) {
            // Returns an array of n nulls, with no elements created.
            return new NotificationSettings[n];
        }
    }
}
