/*
 * Wraps a single NotificationDataType so it can cross an Android Parcel as one value.
 * writeToParcel hands the wrapped payload to Parcel.writeParcelable, and AppOpenDataCreator reads
 * it back with readParcelable. Because of this, each payload subclass with its own CREATOR comes
 * back as its concrete kind.
 */
package app.notification.payload;

import android.os.Parcel;
import android.os.Parcelable;

import xh.i_2;

public final class AppOpenData implements Parcelable {

    public final NotificationDataType notificationDataType;

    public AppOpenData(NotificationDataType notificationDataType) {
        i_2.f("notificationDataType", notificationDataType);
        this.notificationDataType = notificationDataType;
    }

    public final NotificationDataType getNotificationDataType() {
        return this.notificationDataType;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppOpenData)) {
            return false;
        }
        AppOpenData appLinkData = (AppOpenData) other;
        if (!i_2.a(this.notificationDataType, appLinkData.notificationDataType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is just the payload's hash, which matches equals, since equals also looks only
        // at this one field.
        return this.notificationDataType.hashCode();
    }

    @Override
    public final String toString() {
        return "AppOpenData(notificationDataType=" + this.notificationDataType + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        i_2.f("out", out);
        // writeParcelable records the payload's class name ahead of its data, which lets
        // readParcelable pick the matching nested creator when reading.
        out.writeParcelable(this.notificationDataType, flags);
    }

    public static final class AppOpenDataCreator implements Creator {

        @Override
        public final AppOpenData createFromParcel(Parcel parcel) {
            i_2.f("parcel", parcel);
            // AppOpenData's class loader is passed so the class name written by writeParcelable
            // can be resolved to the payload classes in this package.
            return new AppOpenData((NotificationDataType) parcel.readParcelable(AppOpenData.class.getClassLoader()));
        }

        @Override
        public final AppOpenData[] newArray(int size) {
            return new AppOpenData[size];
        }
    }

    /**
     * Android finds the creator through this public static field by the exact name CREATOR, so the
     * field must keep that name.
     */
    public static final Parcelable.Creator<AppOpenData> CREATOR = new AppOpenDataCreator();
}
