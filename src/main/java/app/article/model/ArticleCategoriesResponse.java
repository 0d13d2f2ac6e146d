/*
 * Gson-mapped response with a subscription-popup flag and a list of article categories, read from
 * the JSON keys named in the annotations; equality and hashing cover both fields.
 */
package app.article.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xh.i_2;

public final class ArticleCategoriesResponse {


    @SerializedName("showSubscriptionPopup")
    private Boolean showSubscriptionPopup;

    @SerializedName("articleCategories")
    private List<CategoryDto> articleCategories;

    public List<CategoryDto> getArticleCategories() {
        return articleCategories;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test also rejects null.
        if (!(o instanceof ArticleCategoriesResponse)) return false;

        ArticleCategoriesResponse that = (ArticleCategoriesResponse) o;

        // Fields are compared through i_2.a in declaration order, flag first, stopping at the
        // first mismatch.
        if (!i_2.a(showSubscriptionPopup, that.showSubscriptionPopup))
            return false;
        return i_2.a(articleCategories, that.articleCategories);
    }

    @Override
    public int hashCode() {
        // A null field counts as 0; e.g. a null flag and an empty list give 31 * 0 + 1 = 1, since
        // an empty list hashes to 1.
        int result = showSubscriptionPopup != null ? showSubscriptionPopup.hashCode() : 0;
        result = 31 * result + (articleCategories != null ? articleCategories.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ArticleCategoriesResponse(showSubscriptionPopup=" +
                showSubscriptionPopup +
                ", articleCategories=" +
                articleCategories +
                ")";
    }
}
