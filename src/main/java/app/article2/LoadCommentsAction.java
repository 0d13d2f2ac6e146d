/*
 * Holds an activity and an article so that calling e starts the comment load for that article. e
 * reads the view model from the activity and launches loadMoreCommentsCoroutine tagged
 * LOAD_COMMENTS.
 */
package app.article2;

import app.model.article.ArticleDetail;
import app.request.RequestType;

import com.dravilix.genius.presentation.screen.menu.genius_every_day.article_details.ArticleDetailsActivity;

import xh.j_2;

// Asks the view model to load the comments of the shown article.
public final class LoadCommentsAction extends j_2 implements wh.a_2 {
    public final ArticleDetailsActivity activity;
    public final ArticleDetail argsHolder;

    public LoadCommentsAction(ArticleDetailsActivity articleDetailsActivity, ArticleDetail articleDetail) {
        super(0);
        this.activity = articleDetailsActivity;
        this.argsHolder = articleDetail;
    }

    @Override
    public final Object e() {
        ArticleDetailsActivity.Companion companion = ArticleDetailsActivity.Companion;
        ArticleDetailsViewModel viewModel = this.activity.getViewModel();
        String articleId = this.argsHolder.articleId;
        xh.i_2.f("articleId", articleId);
        // The id is read once and captured by the lambda, so the launched request keeps this value
        // even if argsHolder.articleId changes later.
        viewModel.launchWithBgContext(RequestType.LOAD_COMMENTS, (scope, completion) -> LoadMoreCommentsCoroutineKt.loadMoreCommentsCoroutine(viewModel, articleId, (kotlin.coroutines.Continuation) completion));
        return lh.j_2.a;
    }
}
