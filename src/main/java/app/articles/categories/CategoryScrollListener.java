/*
 * Passes a number received from the article categories screen to the categories view model as a
 * background request of type GET_ARTICLE_CATEGORIES, then puts a loading footer at the end of the
 * category list.
 */
package app.articles.categories;

import androidx.recyclerview.widget.RecyclerView;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.menu.genius_every_day.articles_by_category.ArticleCategoriesFragment;

import app.ui.adapter.LoadMoreAdapter;

import app.request.RequestType;

import app.function.l_2;

import xh.j_2;

public final class CategoryScrollListener extends j_2 implements l_2 {
    public final ArticleCategoriesFragment fragment;

    public CategoryScrollListener(ArticleCategoriesFragment articleCategoriesFragment) {
        super(1);
        this.fragment = articleCategoriesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        int startPage = ArticleCategoriesFragment.START_PAGE;
        ArticleCategoriesFragment articleCategoriesFragment = this.fragment;
        ArticleCategoriesViewModel listVM = (ArticleCategoriesViewModel) articleCategoriesFragment.viewModel.getValue();
        // The work runs inside the view model's background launcher, and the received number is
        // captured by the lambda and handed to loadMoreCoroutine together with the view model and
        // the completion.
        listVM.launchWithBgContext(RequestType.GET_ARTICLE_CATEGORIES, (scope, completion) -> LoadMoreCoroutineKt.loadMoreCoroutine(listVM, intValue, (kotlin.coroutines.Continuation) completion));
        LoadMoreAdapter loadMoreAdapter = articleCategoriesFragment.adapter;
        RecyclerView recyclerView = (RecyclerView) articleCategoriesFragment.findCachedView(R.id.articleCategoriesRecyclerView);
        // The footer is added right after the request is handed off, without waiting for its
        // result.
        loadMoreAdapter.addLoadingFooter(recyclerView);
        return lh.j_2.a;
    }
}
