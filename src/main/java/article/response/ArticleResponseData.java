/*
 * Wraps the articles list from a JSON reply, which Gson fills from the articles key; equals,
 * hashCode and toString all defer to that list.
 */
package article.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xh.i_2;

public final class ArticleResponseData {

    @SerializedName("articles")
    private List<ArticleResponse> articles;

    public final List<ArticleResponse> getArticles() {
        return this.articles;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleResponseData)) {
            return false;
        }
        if (!i_2.a(this.articles, ((ArticleResponseData) obj).articles)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A missing list hashes to 0 and an empty list to 1, the value List.hashCode gives for no
        // elements.
        return this.articles == null ? 0 : this.articles.hashCode();
    }

    @Override
    public final String toString() {
        return "ArticleResponseData(articles=" + this.articles + ')';
    }
}
