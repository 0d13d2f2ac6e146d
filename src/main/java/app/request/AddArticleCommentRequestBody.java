/*
 * Gson request body that sends one comment under the JSON key articleCommentDescription. equals,
 * hashCode and toString all derive from that single field.
 */
package app.request;

import android.support.v4.media.a_2;

import com.google.gson.annotations.SerializedName;

import xh.Intrinsics;

public final class AddArticleCommentRequestBody {
    /**
     * The JSON key comes from this annotation, so renaming the field leaves the wire format
     * unchanged, while editing the annotation changes it.
     */
    @SerializedName("articleCommentDescription")
    private String comment;

    public AddArticleCommentRequestBody(String comment) {
        Intrinsics.f("comment", comment);
        this.comment = comment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddArticleCommentRequestBody)) {
            return false;
        }
        return Intrinsics.a(this.comment, ((AddArticleCommentRequestBody) obj).comment);
    }

    @Override
    public final int hashCode() {
        return this.comment.hashCode();
    }

    @Override
    public final String toString() {
        return a_2.e(new StringBuilder("AddArticleCommentRequestBody(comment="), this.comment, ')');
    }
}
