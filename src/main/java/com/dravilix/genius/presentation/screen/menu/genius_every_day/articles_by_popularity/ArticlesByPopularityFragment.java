package com.dravilix.genius.presentation.screen.menu.genius_every_day.articles_by_popularity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ag.o_2;

import app.intent.ViewUtilsKt;
import app.popularity.ArticlesByPopularityViewModel;
import app.popularity.ArticlesByPopularityViewModel.ArticlesState;
import app.ui.adapter.EndlessScrollListener;
import app.ui.article.ArticleItemDelegate;
import app.util.AppHelper;

import article.ArticleItem;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment;
import com.dravilix.genius.presentation.screen.menu.genius_every_day.article_details.ArticleDetailsActivity;

import kotlin.Unit;

/**
 * Articles by popularity (tab 2 of Genius every day), with pull-to-refresh and endless paging; a tap
 * opens the article when online.
 */
public final class ArticlesByPopularityFragment extends BaseFragment {
    public ArticleItemDelegate adapter;
    public EndlessScrollListener scrollListener;
    public ArticlesByPopularityViewModel viewModel;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_genius_articles_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = o_2.Q(this, kotlin.jvm.JvmClassMappingKt.getKotlinClass(ArticlesByPopularityViewModel.class));
        ArticlesByPopularityViewModel vm = viewModel;
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
        RecyclerView recyclerView = view.findViewById(R.id.articlesRecyclerView);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), 1));
        adapter = new ArticleItemDelegate(item -> {
            vm.getState().setValue(vm.getNetworkManager().isAvailable()
                    ? new ArticlesState.ArticleSelectedState((ArticleItem) item) : ArticlesState.DismissState.INSTANCE);
            return Unit.INSTANCE;
        });
        recyclerView.setAdapter(adapter);
        scrollListener = new EndlessScrollListener(layoutManager, page -> {
            vm.loadMore(((Number) page).intValue());
            adapter.addLoadingFooter(recyclerView);
            return Unit.INSTANCE;
        });
        recyclerView.addOnScrollListener(scrollListener);
        SwipeRefreshLayout swipeRefresh = view.findViewById(R.id.articlesSwipeRefreshLayout);
        swipeRefresh.setOnRefreshListener(() -> {
            scrollListener.currentPage = 0;
            scrollListener.loading = true;
            vm.refresh();
        });
        vm.getState().observe(getViewLifecycleOwner(), this::onState);
    }

    private void onState(ArticlesState state) {
        View root = requireView();
        TextView noResultTextView = root.findViewById(R.id.noResultTextView);
        if (state instanceof ArticlesState.ArticlesLoadedState) {
            java.util.List<ArticleItem> articles = ((ArticlesState.ArticlesLoadedState) state).getData();
            adapter.removeLoadingFooter();
            adapter.setItems(articles);
            noResultTextView.setText(getString(R.string.no_articles_message));
            noResultTextView.setVisibility(articles.isEmpty() ? View.VISIBLE : View.GONE);
        } else if (state == ArticlesState.EmptyState.INSTANCE || state == ArticlesState.ContentState.INSTANCE) {
            noResultTextView.setText(getString(R.string.no_articles_message));
            ViewUtilsKt.show(noResultTextView);
        } else if (state == ArticlesState.LoadingState.INSTANCE) {
            ViewUtilsKt.show(root.findViewById(R.id.progressContainerView));
        } else if (state == ArticlesState.IdleState.INSTANCE) {
            ViewUtilsKt.hide(root.findViewById(R.id.progressContainerView));
            ((SwipeRefreshLayout) root.findViewById(R.id.articlesSwipeRefreshLayout)).setRefreshing(false);
        } else if (state instanceof ArticlesState.ProgressState) {
            scrollListener.loading = ((ArticlesState.ProgressState) state).getVisible();
        } else if (state == ArticlesState.RetryState.INSTANCE) {
            adapter.removeLoadingFooter();
        } else if (state instanceof ArticlesState.ErrorMessage) {
            AppHelper.showFragmentDialog(this, ((ArticlesState.ErrorMessage) state).getMessage(), getString(R.string.ok), null, null, 121);
        } else if (state instanceof ArticlesState.FailureState) {
            handleAppException(((ArticlesState.FailureState) state).getFailure());
        } else if (state instanceof ArticlesState.ArticleSelectedState) {
            ArticleDetailsActivity.Companion.start(requireActivity(), ((ArticlesState.ArticleSelectedState) state).getArticle().id);
        } else if (state == ArticlesState.NavigateState.INSTANCE) {
            // Set when the request outlasts its timer.
            showLowConnectionError();
        } else if (state == ArticlesState.DismissState.INSTANCE) {
            showNoConnectionError();
        }
    }
}
