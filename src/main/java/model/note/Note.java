/*
 * Immutable note value holding its id, delete and update permissions, content and an optional
 * creation date. Equality compares all five fields, and hashCode mixes the same fields so that
 * equal notes hash alike.
 */
package model.note;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class Note {
    public final String noteId;
    public final boolean canDelete;
    public final boolean canUpdate;
    public final String content;
    public final Date createDate;

    public Note(String noteId, boolean canDelete, boolean canUpdate, String content, Date createDate) {
        this.noteId = noteId;
        this.canDelete = canDelete;
        this.canUpdate = canUpdate;
        this.content = content;
        this.createDate = createDate;
    }

    @Override
    public final int hashCode() {
        // noteId must be non-null here, because its hashCode is called without a null check, while
        // equals accepts null ids.
        int result = noteId.hashCode() * 31;
        // Each boolean adds 1 when true and 0 when false before the next multiplication by 31.
        result = (result + (canDelete ? 1 : 0)) * 31;
        result = (result + (canUpdate ? 1 : 0)) * 31;
        result = android.support.v4.media.a_2.a(content, result, 31);
        // A null createDate adds 0. Dates are equal when they hold the same millisecond value.
        return result + (createDate == null ? 0 : createDate.hashCode());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Note)) {
            return false;
        }
        Note other = (Note) o;
        if (!Intrinsics.areEqual(noteId, other.noteId)) {
            return false;
        }
        if (canDelete != other.canDelete) {
            return false;
        }
        if (canUpdate != other.canUpdate) {
            return false;
        }
        if (!Intrinsics.areEqual(content, other.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(createDate, other.createDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "Note(noteId=" + noteId + ", canDelete=" + canDelete + ", canUpdate=" + canUpdate
                + ", content=" + content + ", createDate=" + createDate + ")";
    }
}
