package com.dravilix.genius.presentation.screen.menu.genius_every_day.articles_by_date;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ag.o_2;

import app.intent.ViewUtilsKt;
import app.request.RequestType;
import app.ui.adapter.EndlessScrollListener;
import app.ui.article.ArticleItemDelegate;
import app.util.AppHelper;
import app.valbevia.LoadMoreCoroutineKt;
import app.valbevia.RefreshCoroutineKt;
import app.valbevia.ValbeViaViewModel;
import app.valbevia.ValbeViaViewModel.ArticlesState;

import article.ArticleItem;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment;
import com.dravilix.genius.presentation.screen.menu.genius_every_day.article_details.ArticleDetailsActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Articles by date (tab 1 of Genius every day), with pull-to-refresh and endless paging; a tap opens
 * the article when online.
 */
public final class ValbeViaFragment extends BaseFragment {
    public ArticleItemDelegate adapter;
    public EndlessScrollListener scrollListener;
    public ValbeViaViewModel viewModel;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_genius_articles_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = o_2.Q(this, kotlin.jvm.JvmClassMappingKt.getKotlinClass(ValbeViaViewModel.class));
        ValbeViaViewModel vm = viewModel;
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
        RecyclerView recyclerView = view.findViewById(R.id.articlesRecyclerView);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), 1));
        adapter = new ArticleItemDelegate(item -> {
            vm.getUiState().setValue(vm.getNetworkManager().isAvailable()
                    ? new ArticlesState.ArticleSelected((ArticleItem) item) : ArticlesState.Dismissed.INSTANCE);
            return Unit.INSTANCE;
        });
        recyclerView.setAdapter(adapter);
        scrollListener = new EndlessScrollListener(layoutManager, page -> {
            int pageIndex = ((Number) page).intValue();
            vm.launchWithBgContext(RequestType.GET_ARTICLES_BY_DATE,
                    (scope, completion) -> LoadMoreCoroutineKt.loadMore(vm, pageIndex, (Continuation) completion));
            adapter.addLoadingFooter(recyclerView);
            return Unit.INSTANCE;
        });
        recyclerView.addOnScrollListener(scrollListener);
        SwipeRefreshLayout swipeRefresh = view.findViewById(R.id.articlesSwipeRefreshLayout);
        swipeRefresh.setOnRefreshListener(() -> {
            scrollListener.currentPage = 0;
            scrollListener.loading = true;
            vm.launchWithBgContext(RequestType.GET_ARTICLES_BY_DATE,
                    (scope, completion) -> RefreshCoroutineKt.refresh(vm, (Continuation) completion));
        });
        vm.getUiState().observe(getViewLifecycleOwner(), this::onState);
    }

    private void onState(ArticlesState state) {
        View root = requireView();
        TextView noResultTextView = root.findViewById(R.id.noResultTextView);
        if (state instanceof ArticlesState.Content) {
            java.util.List<ArticleItem> articles = ((ArticlesState.Content) state).getData();
            adapter.removeLoadingFooter();
            adapter.setItems(articles);
            noResultTextView.setText(getString(R.string.no_articles_message));
            noResultTextView.setVisibility(articles.isEmpty() ? View.VISIBLE : View.GONE);
        } else if (state == ArticlesState.Empty.INSTANCE) {
            noResultTextView.setText(getString(R.string.no_articles_message));
            ViewUtilsKt.show(noResultTextView);
        } else if (state == ArticlesState.Loading.INSTANCE) {
            ViewUtilsKt.show(root.findViewById(R.id.progressContainerView));
        } else if (state == ArticlesState.Done.INSTANCE) {
            ViewUtilsKt.hide(root.findViewById(R.id.progressContainerView));
            ((SwipeRefreshLayout) root.findViewById(R.id.articlesSwipeRefreshLayout)).setRefreshing(false);
        } else if (state instanceof ArticlesState.LoadingFlag) {
            scrollListener.loading = ((ArticlesState.LoadingFlag) state).isLoading();
        } else if (state == ArticlesState.Retry.INSTANCE) {
            adapter.removeLoadingFooter();
        } else if (state instanceof ArticlesState.Error) {
            AppHelper.showFragmentDialog(this, ((ArticlesState.Error) state).getMessage(), getString(R.string.ok), null, null, 121);
        } else if (state instanceof ArticlesState.NetworkError) {
            handleAppException(((ArticlesState.NetworkError) state).getFailure());
        } else if (state instanceof ArticlesState.ArticleSelected) {
            ArticleDetailsActivity.Companion.start(requireActivity(), ((ArticlesState.ArticleSelected) state).getArticle().id);
        } else if (state == ArticlesState.ScrollToTop.INSTANCE) {
            // Set when the request outlasts its timer.
            showLowConnectionError();
        } else if (state == ArticlesState.Dismissed.INSTANCE) {
            showNoConnectionError();
        }
    }
}
