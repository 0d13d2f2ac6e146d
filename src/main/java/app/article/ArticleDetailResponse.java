/*
 * Wraps one article's detail payload together with two flags that sit beside it in the same JSON
 * object. All three fields come from Gson and can be null when their key is absent. equals,
 * hashCode and toString each cover all three fields.
 */
package app.article;

import com.google.gson.annotations.SerializedName;

import xh.i_2;

public final class ArticleDetailResponse {
    @SerializedName("articleDetail")
    private DetailResponse articleDetail;
    @SerializedName("isUserPremium")
    private Boolean isUserPremium;
    @SerializedName("showSubscriptionPopup")
    private Boolean showSubscriptionPopup;

    public final DetailResponse getArticleDetail() {
        return this.articleDetail;
    }

    /**
     * The nested DetailResponse is compared first, so this result also depends on
     * DetailResponse.equals and, through its comment list, on ArticleCommentResponse.equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleDetailResponse)) {
            return false;
        }
        ArticleDetailResponse articleDetailResponse = (ArticleDetailResponse) obj;
        return i_2.a(this.articleDetail, articleDetailResponse.articleDetail) && i_2.a(this.isUserPremium, articleDetailResponse.isUserPremium) && i_2.a(this.showSubscriptionPopup, articleDetailResponse.showSubscriptionPopup);
    }

    @Override
    public final int hashCode() {
        // articleDetail is null when the response had no "articleDetail" key, and hashes to 0 then,
        // as in equals.
        int hashCode = (this.articleDetail == null ? 0 : this.articleDetail.hashCode()) * 31;
        Boolean isUserPremium = this.isUserPremium;
        int i = 0;
        // Worked case: with only isUserPremium set to true, Boolean.TRUE hashes to 1231, which
        // gives (0 + 1231) * 31 = 38161. The null showSubscriptionPopup then adds 0, so the result
        // is 38161.
        int hashCode2 = (hashCode + (isUserPremium == null ? 0 : isUserPremium.hashCode())) * 31;
        Boolean showSubscriptionPopup = this.showSubscriptionPopup;
        if (showSubscriptionPopup != null) {
            i = showSubscriptionPopup.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        // The label printed for articleDetail is detailResponse, so log output shows that name
        // rather than the field name.
        return "ArticleDetailResponse(detailResponse=" + this.articleDetail + ", isUserPremium=" + this.isUserPremium + ", showSubscriptionPopup=" + this.showSubscriptionPopup + ")";
    }
}
