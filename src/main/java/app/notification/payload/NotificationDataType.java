/*
 * Defines the payload kinds a notification can carry, each able to cross an Android Parcel by
 * itself. Every subclass writes only its own fields, and its nested creator reads them back in the
 * same order. No kind writes a type tag of its own; callers such as AppOpenData rely on
 * writeParcelable and readParcelable to record and resolve the concrete class. The stateless kinds
 * write one int and return a shared INSTANCE when read, the Group kinds write one string, and
 * PelbedexData writes two strings in a fixed order.
 */
package app.notification.payload;

import android.os.Parcel;
import android.os.Parcelable;

import xh.i_2;

/**
 * Base for the notification payload kinds. ClearAllData, DeferredData, DismissAllData,
 * DismissedData and ReplyData carry no state, the Group kinds carry a groupId, and PelbedexData
 * carries an id plus an optional label.
 */
public abstract class NotificationDataType implements Parcelable {

    public static final class ClearAllData extends NotificationDataType {

        /**
         * The creator returns this shared object instead of building a new one, so every
         * ClearAllData read from a parcel is this same reference.
         */
        public static final ClearAllData INSTANCE = new ClearAllData();

        public static final Parcelable.Creator<ClearAllData> CREATOR = new ClearAllDataCreator();

        public static final class ClearAllDataCreator implements Creator {

            @Override
            public final ClearAllData createFromParcel(Parcel parcel) {
                i_2.f("parcel", parcel);
                // The int is read and dropped only to move the parcel position past the marker
                // that writeToParcel wrote, which keeps any data after it aligned.
                parcel.readInt();
                return ClearAllData.INSTANCE;
            }

            @Override
            public final ClearAllData[] newArray(int size) {
                return new ClearAllData[size];
            }
        }

        @Override
        public final int describeContents() {
            // Zero means the payload holds no file descriptors, which is true for every kind here
            // since they write only ints and strings.
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            i_2.f("out", out);
            // The value 1 is never inspected on read, but it must stay paired with the readInt in
            // the creator: dropping one side alone would make the reader take four bytes that
            // belong to whatever follows.
            out.writeInt(1);
        }
    }

    /**
     * Follows the same singleton and one-int layout as ClearAllData.
     */
    public static final class DeferredData extends NotificationDataType {

        public static final DeferredData INSTANCE = new DeferredData();

        public static final Parcelable.Creator<DeferredData> CREATOR = new DeferredDataCreator();

        public static final class DeferredDataCreator implements Creator {

            @Override
            public final DeferredData createFromParcel(Parcel parcel) {
                i_2.f("parcel", parcel);
                // Consumes the int written by writeToParcel below; the returned object is always
                // the shared INSTANCE.
                parcel.readInt();
                return DeferredData.INSTANCE;
            }

            @Override
            public final DeferredData[] newArray(int size) {
                return new DeferredData[size];
            }
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            i_2.f("out", out);
            // Must stay paired with the readInt in DeferredDataCreator.
            out.writeInt(1);
        }
    }

    /**
     * Follows the same singleton and one-int layout as ClearAllData.
     */
    public static final class DismissAllData extends NotificationDataType {

        public static final DismissAllData INSTANCE = new DismissAllData();

        public static final Parcelable.Creator<DismissAllData> CREATOR = new DismissAllDataCreator();

        public static final class DismissAllDataCreator implements Creator {

            @Override
            public final DismissAllData createFromParcel(Parcel parcel) {
                i_2.f("parcel", parcel);
                // Consumes the marker int so that reads after this payload start at the right
                // offset.
                parcel.readInt();
                return DismissAllData.INSTANCE;
            }

            @Override
            public final DismissAllData[] newArray(int size) {
                return new DismissAllData[size];
            }
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            i_2.f("out", out);
            // Must stay paired with the readInt in DismissAllDataCreator.
            out.writeInt(1);
        }
    }

    /**
     * Follows the same singleton and one-int layout as ClearAllData.
     */
    public static final class DismissedData extends NotificationDataType {

        public static final DismissedData INSTANCE = new DismissedData();

        public static final Parcelable.Creator<DismissedData> CREATOR = new DismissedDataCreator();

        public static final class DismissedDataCreator implements Creator {

            @Override
            public final DismissedData createFromParcel(Parcel parcel) {
                i_2.f("parcel", parcel);
                // Consumes the marker int; its value is ignored and INSTANCE is returned whatever
                // was stored.
                parcel.readInt();
                return DismissedData.INSTANCE;
            }

            @Override
            public final DismissedData[] newArray(int size) {
                return new DismissedData[size];
            }
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            i_2.f("out", out);
            // Must stay paired with the readInt in DismissedDataCreator.
            out.writeInt(1);
        }
    }

    /**
     * GroupDetailData, GroupDismissData, GroupOpenData and GroupPreviewData, and GroupSummaryData
     * all use the same parcel layout of a single string. Nothing in the bytes tells them apart, so
     * only the class name recorded by writeParcelable selects the right creator.
     */
    public static final class GroupDetailData extends NotificationDataType {

        public final String groupId;

        public static final Parcelable.Creator<GroupDetailData> CREATOR = new GroupDetailDataCreator();

        public final String getGroupId() {
            return this.groupId;
        }

        public GroupDetailData(String groupId) {
            super();
            // Unparceling goes through this constructor too, so a string read back from a parcel
            // reaches the same i_2.f call as one passed in directly.
            i_2.f("groupId", groupId);
            this.groupId = groupId;
        }

        public static final class GroupDetailDataCreator implements Creator {

            @Override
            public final GroupDetailData createFromParcel(Parcel parcel) {
                i_2.f("parcel", parcel);
                // The single readString consumes exactly the one string that writeToParcel below
                // wrote.
                return new GroupDetailData(parcel.readString());
            }

            @Override
            public final GroupDetailData[] newArray(int size) {
                return new GroupDetailData[size];
            }
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            i_2.f("out", out);
            // Only the groupId is written; adding a field here needs a matching read in the
            // creator, in the same position.
            out.writeString(this.groupId);
        }
    }

    /**
     * Same layout as GroupDetailData, but groupId is exposed only through the public field, with
     * no getter.
     */
    public static final class GroupDismissData extends NotificationDataType {

        public final String groupId;

        public static final Parcelable.Creator<GroupDismissData> CREATOR = new GroupDismissDataCreator();

        public GroupDismissData(String groupId) {
            super();
            i_2.f("groupId", groupId);
            this.groupId = groupId;
        }

        public static final class GroupDismissDataCreator implements Creator {

            @Override
            public final GroupDismissData createFromParcel(Parcel parcel) {
                i_2.f("parcel", parcel);
                // Reads back the one string written by writeToParcel and rebuilds the object
                // through the constructor.
                return new GroupDismissData(parcel.readString());
            }

            @Override
            public final GroupDismissData[] newArray(int size) {
                return new GroupDismissData[size];
            }
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            i_2.f("out", out);
            // Must mirror the single readString in GroupDismissDataCreator.
            out.writeString(this.groupId);
        }
    }

    /**
     * Same one-string layout as GroupDetailData, with a getter for groupId.
     */
    public static final class GroupOpenData extends NotificationDataType {

        public final String groupId;

        public static final Parcelable.Creator<GroupOpenData> CREATOR = new GroupOpenDataCreator();

        public final String getGroupId() {
            return this.groupId;
        }

        public GroupOpenData(String groupId) {
            super();
            i_2.f("groupId", groupId);
            this.groupId = groupId;
        }

        public static final class GroupOpenDataCreator implements Creator {

            @Override
            public final GroupOpenData createFromParcel(Parcel parcel) {
                i_2.f("parcel", parcel);
                // Reads back the one string written by writeToParcel and rebuilds the object
                // through the constructor.
                return new GroupOpenData(parcel.readString());
            }

            @Override
            public final GroupOpenData[] newArray(int size) {
                return new GroupOpenData[size];
            }
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            i_2.f("out", out);
            // Must mirror the single readString in GroupOpenDataCreator.
            out.writeString(this.groupId);
        }
    }

    /**
     * Same one-string layout as the other Group kinds, with no getter.
     */
    public static final class GroupPreviewData extends NotificationDataType {

        public final String groupId;

        public static final Parcelable.Creator<GroupPreviewData> CREATOR = new GroupPreviewDataCreator();

        public GroupPreviewData(String groupId) {
            super();
            i_2.f("groupId", groupId);
            this.groupId = groupId;
        }

        public static final class GroupPreviewDataCreator implements Creator {

            @Override
            public final GroupPreviewData createFromParcel(Parcel parcel) {
                i_2.f("parcel", parcel);
                // Reads back the one string written by writeToParcel and rebuilds the object
                // through the constructor.
                return new GroupPreviewData(parcel.readString());
            }

            @Override
            public final GroupPreviewData[] newArray(int size) {
                return new GroupPreviewData[size];
            }
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            i_2.f("out", out);
            // Must mirror the single readString in GroupPreviewDataCreator.
            out.writeString(this.groupId);
        }
    }

    /**
     * Same one-string layout as the other Group kinds, with no getter.
     */
    public static final class GroupSummaryData extends NotificationDataType {

        public final String groupId;

        public static final Parcelable.Creator<GroupSummaryData> CREATOR = new GroupSummaryDataCreator();

        public GroupSummaryData(String groupId) {
            super();
            i_2.f("groupId", groupId);
            this.groupId = groupId;
        }

        public static final class GroupSummaryDataCreator implements Creator {

            @Override
            public final GroupSummaryData createFromParcel(Parcel parcel) {
                i_2.f("parcel", parcel);
                // Reads back the one string written by writeToParcel and rebuilds the object
                // through the constructor.
                return new GroupSummaryData(parcel.readString());
            }

            @Override
            public final GroupSummaryData[] newArray(int size) {
                return new GroupSummaryData[size];
            }
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            i_2.f("out", out);
            // Must mirror the single readString in GroupSummaryDataCreator.
            out.writeString(this.groupId);
        }
    }

    /**
     * The parcel layout is two strings, pelbedexId followed by label. Parcel.writeString accepts
     * null and readString returns null for it, so a null label survives the round trip as null.
     */
    public static final class PelbedexData extends NotificationDataType {

        public final String pelbedexId;

        public final String label;

        public static final Parcelable.Creator<PelbedexData> CREATOR = new PelbedexDataCreator();

        /**
         * label is never checked and may be null. Only pelbedexId goes through the check.
         */
        public PelbedexData(String pelbedexId, String label) {
            super();
            i_2.f("pelbedexId", pelbedexId);
            this.pelbedexId = pelbedexId;
            this.label = label;
        }

        public final String getLabel() {
            return this.label;
        }

        public final String getPelbedexId() {
            return this.pelbedexId;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            i_2.f("out", out);
            out.writeString(this.pelbedexId);
            // Order matters: pelbedexId first, then label. A swap here without a matching swap in
            // the creator would exchange the two values.
            out.writeString(this.label);
        }

        public static final class PelbedexDataCreator implements Creator {

            @Override
            public final PelbedexData createFromParcel(Parcel parcel) {
                i_2.f("parcel", parcel);
                // Java evaluates arguments left to right, so the first readString becomes pelbedexId
                // and the second becomes label, matching the write order.
                return new PelbedexData(parcel.readString(), parcel.readString());
            }

            @Override
            public final PelbedexData[] newArray(int size) {
                return new PelbedexData[size];
            }
        }
    }

    /**
     * Follows the same singleton and one-int layout as ClearAllData.
     */
    public static final class ReplyData extends NotificationDataType {

        public static final ReplyData INSTANCE = new ReplyData();

        public static final Parcelable.Creator<ReplyData> CREATOR = new ReplyDataCreator();

        public static final class ReplyDataCreator implements Creator {

            @Override
            public final ReplyData createFromParcel(Parcel parcel) {
                i_2.f("parcel", parcel);
                // Consumes the marker int so that reads after this payload stay aligned; the
                // shared INSTANCE is returned.
                parcel.readInt();
                return ReplyData.INSTANCE;
            }

            @Override
            public final ReplyData[] newArray(int size) {
                return new ReplyData[size];
            }
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            i_2.f("out", out);
            // Must stay paired with the readInt in ReplyDataCreator.
            out.writeInt(1);
        }
    }
}
