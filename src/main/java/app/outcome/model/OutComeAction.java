/*
 * Immutable value for one action under an outcome, holding its id, text, completion flag and due,
 * create and complete dates. It can travel through an Android Parcel because writeToParcel and the
 * nested Creator read and write the six fields in one shared order. equals and hashCode compare
 * all six fields.
 */
package app.outcome.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.Objects;

public final class OutComeAction implements Parcelable {
    /**
     * Android finds this field by its name CREATOR to rebuild instances from a Parcel, so it has
     * to stay public and static.
     */
    public static final Parcelable.Creator<OutComeAction> CREATOR = new Creator();
    public final String id;
    public final boolean isCompleted;
    public final Date dueDate;
    public final Date createDate;
    public final String content;
    public final Date completeDate;

    @Override
    public final int hashCode() {
        // id and content must be non-null or this throws NullPointerException, while each null
        // date adds 0 before the next multiplication by 31.
        int result = id.hashCode();
        result = result * 31 + (isCompleted ? 1 : 0);
        result = result * 31 + (dueDate == null ? 0 : dueDate.hashCode());
        result = result * 31 + (createDate == null ? 0 : createDate.hashCode());
        result = result * 31 + content.hashCode();
        result = result * 31 + (completeDate == null ? 0 : completeDate.hashCode());
        return result;
    }

    public OutComeAction(String id, boolean isCompleted, Date dueDate, Date createDate, String content,
            Date completeDate) {
        this.id = id;
        this.isCompleted = isCompleted;
        this.dueDate = dueDate;
        this.createDate = createDate;
        this.content = content;
        this.completeDate = completeDate;
    }

    @Override
    public final int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OutComeAction)) {
            return false;
        }
        OutComeAction other = (OutComeAction) o;
        return Objects.equals(id, other.id)
                && isCompleted == other.isCompleted
                && Objects.equals(dueDate, other.dueDate)
                && Objects.equals(createDate, other.createDate)
                && Objects.equals(content, other.content)
                && Objects.equals(completeDate, other.completeDate);
    }

    @Override
    public final String toString() {
        return "OutComeAction(id=" + id + ", isCompleted=" + isCompleted + ", dueDate=" + dueDate + ", createDate="
                + createDate + ", content=" + content + ", completeDate=" + completeDate + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order is the wire format: id, the flag as int 1 or 0, dueDate, createDate,
        // content, completeDate. createFromParcel reads in the same sequence, so reordering or
        // adding a field means changing both methods together.
        parcel.writeString(id);
        parcel.writeInt(isCompleted ? 1 : 0);
        // Dates go through Java serialization, and a null date comes back as null.
        parcel.writeSerializable(dueDate);
        parcel.writeSerializable(createDate);
        parcel.writeString(content);
        parcel.writeSerializable(completeDate);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the reads follow the exact order
            // writeToParcel used. readInt() != 0 turns the stored int back into a boolean, so a
            // written 1 yields true.
            return new OutComeAction(parcel.readString(), parcel.readInt() != 0, (Date) parcel.readSerializable(),
                    (Date) parcel.readSerializable(), parcel.readString(), (Date) parcel.readSerializable());
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of the requested length filled with nulls, for the framework to
            // populate.
            return new OutComeAction[size];
        }
    }
}
