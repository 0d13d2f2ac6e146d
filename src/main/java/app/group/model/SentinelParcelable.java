/*
 * Defines a Parcelable with no fields. writeToParcel writes one int, 1, and the creator reads and
 * ignores one int. Each instance therefore takes exactly one int in a parcel, and every read
 * creates a new instance.
 */
package app.group.model;

import android.os.Parcel;
import android.os.Parcelable;

import xh.i_2;

public final class SentinelParcelable implements Parcelable {
    public static final Creator<SentinelParcelable> CREATOR = new SentinelCreator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        i_2.f("out", parcel);
        // The reader never checks this value; it only keeps the write and read sides at one int
        // each.
        parcel.writeInt(1);
    }

    public static final class SentinelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            i_2.f("parcel", parcel);
            parcel.readInt();
            return new SentinelParcelable();
        }

        @Override
        public final Object[] newArray(int i) {
            return new SentinelParcelable[i];
        }
    }
}
