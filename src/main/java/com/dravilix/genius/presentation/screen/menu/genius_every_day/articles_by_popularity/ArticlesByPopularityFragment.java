/*
 * Links the article list base to ArticlesByPopularityViewModel. Taps set a state, pages and
 * refreshes call the view model's own methods, and onState sends each popularity state to one
 * helper of the base. EmptyState and ContentState both show the no-articles text. The view model
 * is obtained in observeState, which the base calls at the end of onViewCreated.
 */
package com.dravilix.genius.presentation.screen.menu.genius_every_day.articles_by_popularity;

import ag.o_2;

import app.popularity.ArticlesByPopularityViewModel;
import app.popularity.ArticlesByPopularityViewModel.ArticlesState;

import article.ArticleItem;

import com.dravilix.genius.presentation.screen.menu.genius_every_day.ArticlesListFragment;

/**
 * Articles by popularity (tab 2 of Genius every day), with pull-to-refresh and endless paging; a tap
 * opens the article when online.
 */
public final class ArticlesByPopularityFragment extends ArticlesListFragment {
    /**
     * Set in observeState, which runs before any tap, page or refresh can reach the methods that
     * read it.
     */
    public ArticlesByPopularityViewModel viewModel;

    @Override
    protected void selectArticle(ArticleItem article) {
        // Example: an offline tap sets DismissState, shown as the no-connection error; an online
        // tap sets ArticleSelectedState, which opens the article.
        viewModel.getState().setValue(viewModel.getNetworkManager().isAvailable()
                ? new ArticlesState.ArticleSelectedState(article) : ArticlesState.DismissState.INSTANCE);
    }

    @Override
    protected void loadMore(int page) {
        viewModel.loadMore(page);
    }

    @Override
    protected void refresh() {
        viewModel.refresh();
    }

    @Override
    protected void observeState() {
        viewModel = o_2.Q(this, kotlin.jvm.JvmClassMappingKt.getKotlinClass(ArticlesByPopularityViewModel.class));
        // Observed with the view lifecycle owner, so a new view receives the latest state again.
        viewModel.getState().observe(getViewLifecycleOwner(), this::onState);
    }

    private void onState(ArticlesState state) {
        if (state instanceof ArticlesState.ArticlesLoadedState) {
            showArticles(((ArticlesState.ArticlesLoadedState) state).getData());
        } else if (state == ArticlesState.EmptyState.INSTANCE || state == ArticlesState.ContentState.INSTANCE) {
            showNoArticles();
        } else if (state == ArticlesState.LoadingState.INSTANCE) {
            showLoading();
        } else if (state == ArticlesState.IdleState.INSTANCE) {
            hideLoading();
        } else if (state instanceof ArticlesState.ProgressState) {
            // Its visible flag drives the scroll listener's loading flag.
            scrollListener.loading = ((ArticlesState.ProgressState) state).getVisible();
        } else if (state == ArticlesState.RetryState.INSTANCE) {
            adapter.removeLoadingFooter();
        } else if (state instanceof ArticlesState.ErrorMessage) {
            showError(((ArticlesState.ErrorMessage) state).getMessage());
        } else if (state instanceof ArticlesState.FailureState) {
            handleAppException(((ArticlesState.FailureState) state).getFailure());
        } else if (state instanceof ArticlesState.ArticleSelectedState) {
            openArticle(((ArticlesState.ArticleSelectedState) state).getArticle());
        } else if (state == ArticlesState.NavigateState.INSTANCE) {
            // Set when the request outlasts its timer.
            showLowConnectionError();
        } else if (state == ArticlesState.DismissState.INSTANCE) {
            showNoConnectionError();
        }
    }
}
