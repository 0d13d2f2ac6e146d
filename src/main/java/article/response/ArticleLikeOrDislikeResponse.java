/*
 * Gson-mapped reply carrying one flag: the JSON key isLiked fills liked, which getLiked returns.
 * Equality, hashing and toString all depend only on that flag.
 */
package article.response;

import com.google.gson.annotations.SerializedName;

public final class ArticleLikeOrDislikeResponse {

    @SerializedName("isLiked")
    private boolean liked;

    public final boolean getLiked() {
        return this.liked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleLikeOrDislikeResponse)) {
            return false;
        }
        if (this.liked != ((ArticleLikeOrDislikeResponse) obj).liked) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        boolean z = this.liked;
        // true hashes to 1 and false to 0, which stays consistent with equals.
        return z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "ArticleLikeOrDislikeResponse(isLiked=" + this.liked + ')';
    }
}
