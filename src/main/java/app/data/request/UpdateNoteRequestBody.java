/*
 * Request payload carrying a note id, its new content and an optional user id. Gson writes them
 * under the keys "noteId", "content" and "userId", and equals, hashCode and toString are
 * value-based over all three.
 */
package app.data.request;

import com.google.gson.annotations.SerializedName;

import app.runtime.Intrinsics;

public final class UpdateNoteRequestBody {
    @SerializedName("noteId")
    private String noteId;
    @SerializedName("content")
    private String content;
    @SerializedName("userId")
    private String userId;

    /**
     * noteId and content are checked as required before any field is set; userId may be null.
     */
    public UpdateNoteRequestBody(String noteId, String content, String userId) {
        Intrinsics.checkNotNullParameter("noteId", noteId);
        Intrinsics.checkNotNullParameter("content", content);
        this.noteId = noteId;
        this.content = content;
        this.userId = userId;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof UpdateNoteRequestBody)) {
                return false;
            }

            UpdateNoteRequestBody requestBody = (UpdateNoteRequestBody) o;
            // Fields are compared in declaration order, and the first mismatch returns false. A
            // non-UpdateNoteRequestBody argument, null included, already failed the instanceof
            // test above.
            if (!Intrinsics.areEqual(noteId, requestBody.noteId)) {
                return false;
            }

            if (!Intrinsics.areEqual(content, requestBody.content)) {
                return false;
            }

            if (!Intrinsics.areEqual(userId, requestBody.userId)) {
                return false;
            }
        }

        return true;
    }

    public final int hashCode() {
        // The hash is accumulated with multiplier 31 over noteId, content and userId. For noteId
        // "a" (97), content "b" (98) and a null userId it gives (97 * 31 + 98) * 31 + 0 = 96255.
        int result = noteId.hashCode() * 31;
        result = (result + content.hashCode()) * 31;
        return result + (userId == null ? 0 : userId.hashCode());
    }

    public final String toString() {
        return "UpdateNoteRequestBody(noteId=" + noteId + ", content=" + content + ", userId=" + userId + ')';
    }

}
