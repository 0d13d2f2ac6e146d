/*
 * A base class for article tabs. onViewCreated sets up the list, the paging listener and pull to
 * refresh, then calls observeState so the subclass can get its view model. The subclass's state
 * handler then drives the show and hide helpers below and the scroll listener's loading flag. Each
 * page request calls loadMore and adds a loading footer. A refresh resets paging to page 0, marks
 * it as loading and calls refresh.
 */
package com.dravilix.genius.presentation.screen.menu.genius_every_day;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.intent.ViewUtilsKt;
import app.ui.adapter.EndlessScrollListener;
import app.ui.article.ArticleItemDelegate;
import app.util.AppHelper;

import article.ArticleItem;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment;
import com.dravilix.genius.presentation.screen.menu.genius_every_day.article_details.ArticleDetailsActivity;

import java.util.List;

import kotlin.Unit;

/**
 * An article list tab of Genius every day, with pull-to-refresh and endless paging. Each tab hands
 * its view model's calls in (a tap, a page, a refresh) and shows its view model's states through
 * the helpers here.
 */
public abstract class ArticlesListFragment extends BaseFragment {
    /** Made once, so a view made again (a tab attached again) shows the articles already loaded. */
    public final ArticleItemDelegate adapter = new ArticleItemDelegate(item -> {
        selectArticle((ArticleItem) item);
        return Unit.INSTANCE;
    });
    /**
     * Replaced on every view creation; subclasses write its loading flag from their states.
     */
    public EndlessScrollListener scrollListener;

    /** A tap on an article: opened when online. */
    protected abstract void selectArticle(ArticleItem article);

    /**
     * The page number comes from EndlessScrollListener.
     */
    protected abstract void loadMore(int page);

    protected abstract void refresh();

    /** Gets the tab's view model and observes its states; the calls above come after it. */
    protected abstract void observeState();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_genius_articles_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 1 is LinearLayoutManager.VERTICAL and the last argument means not reversed; the
        // divider's 1 is DividerItemDecoration.VERTICAL.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
        RecyclerView recyclerView = view.findViewById(R.id.articlesRecyclerView);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), 1));
        recyclerView.setAdapter(adapter);
        scrollListener = new EndlessScrollListener(layoutManager, page -> {
            loadMore(((Number) page).intValue());
            // The footer stays until showArticles or a retry state removes it.
            adapter.addLoadingFooter(recyclerView);
            return Unit.INSTANCE;
        });
        recyclerView.addOnScrollListener(scrollListener);
        SwipeRefreshLayout swipeRefresh = view.findViewById(R.id.articlesSwipeRefreshLayout);
        swipeRefresh.setOnRefreshListener(() -> {
            // loading stays true until the subclass's state handler sets the flag from its view
            // model.
            scrollListener.currentPage = 0;
            scrollListener.loading = true;
            refresh();
        });
        // Called last because the state handlers write scrollListener.loading, which must already
        // exist.
        observeState();
    }

    /**
     * Replaces the whole list. An empty list shows the no-articles text; any other list hides it.
     */
    protected final void showArticles(List<ArticleItem> articles) {
        adapter.removeLoadingFooter();
        adapter.setItems(articles);
        // requireView throws without a view; subclasses observe with the view lifecycle owner, so
        // states arrive only while a view exists.
        TextView noResultTextView = requireView().findViewById(R.id.noResultTextView);
        noResultTextView.setText(getString(R.string.no_articles_message));
        noResultTextView.setVisibility(articles.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Unlike showArticles, it leaves the list and the footer as they are.
     */
    protected final void showNoArticles() {
        TextView noResultTextView = requireView().findViewById(R.id.noResultTextView);
        noResultTextView.setText(getString(R.string.no_articles_message));
        ViewUtilsKt.show(noResultTextView);
    }

    protected final void showLoading() {
        ViewUtilsKt.show(requireView().findViewById(R.id.progressContainerView));
    }

    /**
     * Also stops the pull-to-refresh spinner, which the refresh listener leaves running.
     */
    protected final void hideLoading() {
        ViewUtilsKt.hide(requireView().findViewById(R.id.progressContainerView));
        ((SwipeRefreshLayout) requireView().findViewById(R.id.articlesSwipeRefreshLayout)).setRefreshing(false);
    }

    protected final void showError(String message) {
        AppHelper.showFragmentDialog(this, message, getString(R.string.ok), null, null, 121);
    }

    protected final void openArticle(ArticleItem article) {
        ArticleDetailsActivity.Companion.start(requireActivity(), article.id);
    }
}
