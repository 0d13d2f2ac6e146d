/*
 * Request payload pairing note content with an optional user id. Gson's SerializedName writes the
 * fields under the JSON keys "content" and "userId". equals, hashCode and toString are built from
 * both fields.
 */
package app.data.request;

import com.google.gson.annotations.SerializedName;

import app.runtime.Intrinsics;

public final class CreateNoteRequestBody {
    @SerializedName("content")
    private String content;
    @SerializedName("userId")
    private String userId;

    /**
     * content is checked as a required argument, while userId may be null; hashCode counts a null
     * userId as 0.
     */
    public CreateNoteRequestBody(String content, String userId) {
        Intrinsics.checkNotNullParameter("content", content);
        this.content = content;
        this.userId = userId;
    }

    @Override
    public final int hashCode() {
        // content is hashed without a null test, so this relies on the constructor check. With
        // content "a" (hash 97) and a null userId the result is 97 * 31 + 0 = 3007.
        int result = content.hashCode() * 31;
        return result + (this.userId == null ? 0 : this.userId.hashCode());
    }

    @Override
    public final String toString(){
        return "CreateNoteRequestBody(content="+content+", userId="+userId+')';
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference skips every field comparison and returns true.
        if (this != o) {
            if (!(o instanceof CreateNoteRequestBody)) {
                return false;
            }

            CreateNoteRequestBody noteRequestBody = (CreateNoteRequestBody) o;
            if (!Intrinsics.areEqual(content, noteRequestBody.content)) {
                return false;
            }

            if (!Intrinsics.areEqual(userId, noteRequestBody.userId)) {
                return false;
            }
        }
        return true;
    }
}
