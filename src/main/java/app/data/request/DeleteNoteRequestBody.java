/*
 * Request payload naming the note to delete and an optional user id. Gson serializes them under
 * "userId" and "noteId", and equals, hashCode and toString are value-based over both fields.
 */
package app.data.request;

import com.google.gson.annotations.SerializedName;

import app.runtime.Intrinsics;

public final class DeleteNoteRequestBody {
    @SerializedName("userId")
    private String userId;
    @SerializedName("noteId")
    private String noteId;

    /**
     * noteId is checked as required; userId may be null.
     */
    public DeleteNoteRequestBody(String userId, String noteId) {
        Intrinsics.checkNotNullParameter("noteId", noteId);
        this.userId = userId;
        this.noteId = noteId;
    }

    @Override
    public final int hashCode() {
        // userId is hashed first, with null counted as 0, then multiplied by 31 before noteId is
        // added. A null userId with noteId "a" gives 0 * 31 + 97 = 97.
        int result = (userId == null ? 0 : userId.hashCode()) * 31;
        return result + noteId.hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteNoteRequestBody(userId=" + this.userId + ", noteId=" + this.noteId + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            // Any other type, null included, fails the instanceof test and compares unequal.
            if (!(o instanceof DeleteNoteRequestBody)) {
                return false;
            }

            DeleteNoteRequestBody requestBody = (DeleteNoteRequestBody) o;
            if (!Intrinsics.areEqual(userId, requestBody.userId)) {
                return false;
            }

            if (!Intrinsics.areEqual(noteId, requestBody.noteId)) {
                return false;
            }
        }
        return true;
    }
}
