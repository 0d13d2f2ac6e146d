/*
 * Links the article list base to ValbeViaViewModel. Taps set a UI state, while pages and refreshes
 * go to launchWithBgContext tagged RequestType.GET_ARTICLES_BY_DATE. onState sends each
 * ArticlesState to one helper of the base. The view model is obtained in observeState, which the
 * base calls at the end of onViewCreated.
 */
package com.dravilix.genius.presentation.screen.menu.genius_every_day.articles_by_date;

import ag.o_2;

import app.request.RequestType;
import app.valbevia.LoadMoreCoroutineKt;
import app.valbevia.RefreshCoroutineKt;
import app.valbevia.ValbeViaViewModel;
import app.valbevia.ValbeViaViewModel.ArticlesState;

import article.ArticleItem;

import com.dravilix.genius.presentation.screen.menu.genius_every_day.ArticlesListFragment;

import kotlin.coroutines.Continuation;

/**
 * Articles by date (tab 1 of Genius every day), with pull-to-refresh and endless paging; a tap opens
 * the article when online.
 */
public final class ValbeViaFragment extends ArticlesListFragment {
    /**
     * Set in observeState; selectArticle, loadMore and refresh read it and can only fire after
     * onViewCreated has called observeState.
     */
    public ValbeViaViewModel viewModel;

    @Override
    protected void selectArticle(ArticleItem article) {
        // Example: an offline tap sets Dismissed, which onState shows as the no-connection error;
        // an online tap sets ArticleSelected, which opens the article.
        viewModel.getUiState().setValue(viewModel.getNetworkManager().isAvailable()
                ? new ArticlesState.ArticleSelected(article) : ArticlesState.Dismissed.INSTANCE);
    }

    @Override
    protected void loadMore(int page) {
        ValbeViaViewModel vm = viewModel;
        // The page number is captured by the lambda that the view model runs.
        vm.launchWithBgContext(RequestType.GET_ARTICLES_BY_DATE,
                (scope, completion) -> LoadMoreCoroutineKt.loadMore(vm, page, (Continuation) completion));
    }

    @Override
    protected void refresh() {
        ValbeViaViewModel vm = viewModel;
        vm.launchWithBgContext(RequestType.GET_ARTICLES_BY_DATE,
                (scope, completion) -> RefreshCoroutineKt.refresh(vm, (Continuation) completion));
    }

    @Override
    protected void observeState() {
        viewModel = o_2.Q(this, kotlin.jvm.JvmClassMappingKt.getKotlinClass(ValbeViaViewModel.class));
        // Tied to the view lifecycle; LiveData gives the latest state again to the observer of a
        // new view.
        viewModel.getUiState().observe(getViewLifecycleOwner(), this::onState);
    }

    private void onState(ArticlesState state) {
        if (state instanceof ArticlesState.Content) {
            showArticles(((ArticlesState.Content) state).getData());
        } else if (state == ArticlesState.Empty.INSTANCE) {
            showNoArticles();
        } else if (state == ArticlesState.Loading.INSTANCE) {
            showLoading();
        } else if (state == ArticlesState.Done.INSTANCE) {
            hideLoading();
        } else if (state instanceof ArticlesState.LoadingFlag) {
            // This flag is how the view model controls whether the base's scroll listener asks for
            // more pages.
            scrollListener.loading = ((ArticlesState.LoadingFlag) state).isLoading();
        } else if (state == ArticlesState.Retry.INSTANCE) {
            // Only the footer goes; the loaded list stays.
            adapter.removeLoadingFooter();
        } else if (state instanceof ArticlesState.Error) {
            showError(((ArticlesState.Error) state).getMessage());
        } else if (state instanceof ArticlesState.NetworkError) {
            handleAppException(((ArticlesState.NetworkError) state).getFailure());
        } else if (state instanceof ArticlesState.ArticleSelected) {
            openArticle(((ArticlesState.ArticleSelected) state).getArticle());
        } else if (state == ArticlesState.ScrollToTop.INSTANCE) {
            // Set when the request outlasts its timer.
            showLowConnectionError();
        } else if (state == ArticlesState.Dismissed.INSTANCE) {
            showNoConnectionError();
        }
    }
}
