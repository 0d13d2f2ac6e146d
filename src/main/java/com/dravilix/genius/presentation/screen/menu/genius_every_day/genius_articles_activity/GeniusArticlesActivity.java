/*
 * Shows one category's articles and sends every user action through GeniusArticlesViewModel's
 * state. onCreate sets up the list, the scroll listener and the swipe layout, registers
 * StateObserver, and then launches the first RefreshAction behind a full-screen progress view.
 * When the scroll listener calls LoadMoreListener with a page number, it launches a LoadMoreAction
 * and adds a footer row. A tap makes ArticleClickListener post either a selection state or a
 * no-connection state. StateObserver turns each state into view changes: it fills the adapter,
 * resets or sets the scroll listener's paging fields, hides the progress views, shows a dialog or
 * the banner, or opens ArticleDetailsActivity.
 */
package com.dravilix.genius.presentation.screen.menu.genius_every_day.genius_articles_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ag.o_2;

import app.accomplishments.DispatchingListener;
import app.articles.GeniusArticlesViewModel;
import app.articles.GeniusArticlesViewModel.ArticlesState;
import app.articles.LoadMoreAction;
import app.articles.RefreshAction;
import app.intent.StringExtraDelegate;
import app.intent.ViewUtilsKt;
import app.request.RequestType;
import app.ui.adapter.EndlessScrollListener;
import app.ui.article.ArticleItemDelegate;
import app.ui.presentation.ObserverAdapter;
import app.util.AppHelper;

import article.ArticleItem;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseActivity;
import com.dravilix.genius.presentation.screen.menu.genius_every_day.article_details.ArticleDetailsActivity;
import com.dravilix.genius.presentation.widget.progress.ProgressView;
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar;

import java.util.LinkedHashMap;
import java.util.List;

import app.function.a_2;
import app.function.l_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KProperty;

import xh.i_2;
import xh.j_2;
import xh.v_2;

/**
 * The articles of one category (extras "categoryID" and "categoryTitle"), with pull-to-refresh and
 * endless paging. Every view update after setup goes through StateObserver.
 */
public final class GeniusArticlesActivity extends BaseActivity {

    /**
     * Descriptors for the two string-extra properties, filled in the static block. Index 0 is
     * categoryId and index 1 is categoryTitle, and each is handed to its delegate's getValue.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public static final GeniusArticlesActivity.Companion Companion;

    public final StringExtraDelegate categoryIdDelegate = new StringExtraDelegate("categoryID");
    public final StringExtraDelegate categoryTitleDelegate = new StringExtraDelegate("categoryTitle");
    public final LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * Read only through getViewModel, which casts the result of getValue. ViewModelInitializer
     * supplies the instance.
     */
    public final lh.c_2 viewModelLazy = lh.d_2.a(lh.e_2.NONE, new ViewModelInitializer());
    /**
     * Both are set in onCreate before the state observer is registered. StateObserver and
     * LoadMoreListener use them without null checks.
     */
    public ArticleItemDelegate adapter;
    public EndlessScrollListener scrollListener;

    public final GeniusArticlesViewModel getViewModel() {
        return (GeniusArticlesViewModel) viewModelLazy.getValue();
    }

    public final String getCategoryId() {
        return (String) this.categoryIdDelegate.getValue(this, $$delegatedProperties[0]);
    }

    // Looks a view up by id once and keeps it; misses are not stored.
    public final View findCachedView(int viewId) {
        View view = (View) viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            if (view != null) {
                viewCache.put(viewId, view);
            }
        }
        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_genius_articles);
        ((TextView) ((AppToolbar) findCachedView(R.id.appToolbar)).findViewCached(R.id.title))
                .setText((String) categoryTitleDelegate.getValue(this, $$delegatedProperties[1]));

        // Orientation 1 is vertical and the list is not reversed. The divider below uses the same
        // vertical orientation.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.articlesRecyclerView);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        this.adapter = new ArticleItemDelegate(new ArticleClickListener());
        recyclerView.setAdapter(this.adapter);
        // The same layoutManager goes to the list and to the listener, so it reads the list's real
        // positions.
        this.scrollListener = new EndlessScrollListener(layoutManager, new LoadMoreListener());
        recyclerView.addOnScrollListener(this.scrollListener);
        // A pull-to-refresh is handed to the view model through DispatchingListener.
        ((SwipeRefreshLayout) findCachedView(R.id.articlesSwipeRefreshLayout)).setOnRefreshListener(new DispatchingListener(11, this));
        // Registered only after adapter and scrollListener are assigned, because StateObserver
        // dereferences both. Passing the activity as owner ties delivery to its lifecycle.
        getViewModel().state.observe(this, new ObserverAdapter(16, new StateObserver()));

        // The first page is loaded the same way a refresh loads it.
        ViewUtilsKt.show(findCachedView(R.id.progressContainerView));
        GeniusArticlesViewModel viewModel = getViewModel();
        // The view model and category id are read once into locals, so the launched RefreshAction
        // keeps the values seen here. The completion argument is passed on as its Continuation.
        String categoryId = getCategoryId();
        viewModel.launchWithBgContext(RequestType.GET_ARTICLES_BY_CATEGORY,
                (scope, completion) -> new RefreshAction(viewModel, categoryId).invoke((Continuation) completion));
    }

    // Resolves GeniusArticlesViewModel for this activity.
    final class ViewModelInitializer extends j_2 implements a_2 {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public final Object e() {
            ClassReference viewModelClass = v_2.a(GeniusArticlesViewModel.class);
            return o_2.Q(GeniusArticlesActivity.this, (kotlin.reflect.KClass) viewModelClass);
        }
    }

    // Runs with the page to load next; the footer is added as soon as the load is launched.
    final class LoadMoreListener extends j_2 implements l_2 {
        LoadMoreListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object page) {
            GeniusArticlesViewModel viewModel = getViewModel();
            // The page arrives boxed as a Number from the scroll listener. The category id is read
            // again through categoryIdDelegate on every call.
            LoadMoreAction action = new LoadMoreAction(viewModel, ((Number) page).intValue(), getCategoryId());
            viewModel.launchWithBgContext(RequestType.GET_ARTICLES_BY_CATEGORY,
                    (scope, completion) -> action.invoke((Continuation) completion));
            // StateObserver removes this footer again when an ArticleList or HideLoading state
            // arrives.
            adapter.addLoadingFooter((RecyclerView) findCachedView(R.id.articlesRecyclerView));
            return Unit.INSTANCE;
        }
    }

    // Offline, a tap only shows the no-connection banner.
    final class ArticleClickListener extends j_2 implements l_2 {
        ArticleClickListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object item) {
            GeniusArticlesViewModel viewModel = getViewModel();
            // The choice is posted to the shared state instead of being acted on here, so
            // StateObserver does the navigation or shows the banner. With no network the tapped
            // article is dropped.
            viewModel.state.setValue(viewModel.networkManager.isAvailable()
                    ? new ArticlesState.ArticleSelected((ArticleItem) item) : ArticlesState.ShowNoConnection.INSTANCE);
            return Unit.INSTANCE;
        }
    }

    /**
     * A state that matches no branch is ignored.
     */
    final class StateObserver extends j_2 implements l_2 {
        StateObserver() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            ArticlesState state = (ArticlesState) o;
            GeniusArticlesActivity activity = GeniusArticlesActivity.this;
            if (state instanceof ArticlesState.ArticleList) {
                List<ArticleItem> articles = ((ArticlesState.ArticleList) state).getData();
                // Any footer added by LoadMoreListener is taken off before the full list is set.
                activity.adapter.removeLoadingFooter();
                activity.adapter.setItems(articles);
                TextView noResultTextView = (TextView) activity.findCachedView(R.id.noResultTextView);
                noResultTextView.setText(activity.getString(R.string.no_articles_message));
                // Visibility 0 is View.VISIBLE and 8 is View.GONE. For example, an empty list
                // gives 0 and shows the no-articles text, while five items give 8 and hide it.
                noResultTextView.setVisibility(articles.isEmpty() ? 0 : 8);
                // Paging goes on until the repository reports the last page.
                activity.scrollListener.loading = !activity.getViewModel().getViewModel().getCategoryArticles().isEndReached();
            } else if (i_2.a(state, ArticlesState.Refreshing.INSTANCE)) {
                // A refresh restarts paging: the listener's page counter goes back to 0 and its
                // loading flag is set.
                activity.scrollListener.currentPage = 0;
                activity.scrollListener.loading = true;
            } else if (i_2.a(state, ArticlesState.Idle.INSTANCE)) {
                ((SwipeRefreshLayout) activity.findCachedView(R.id.articlesSwipeRefreshLayout)).setRefreshing(false);
                // Ends both indicators: the swipe spinner and the full-screen progress view shown
                // in onCreate for the first load.
                ViewUtilsKt.hide((ProgressView) activity.findCachedView(R.id.progressContainerView));
            } else if (i_2.a(state, ArticlesState.HideLoading.INSTANCE)) {
                activity.adapter.removeLoadingFooter();
            } else if (state instanceof ArticlesState.Progress) {
                // The Progress flag is copied straight into the listener's loading field.
                activity.scrollListener.loading = ((ArticlesState.Progress) state).getVisible();
            } else if (state instanceof ArticlesState.ErrorMessage) {
                // The message is shown with only an OK button.
                AppHelper.showDialog(activity, null, ((ArticlesState.ErrorMessage) state).getMessage(), activity.getString(R.string.ok), null, null, 121);
            } else if (i_2.a(state, ArticlesState.ShowNoConnection.INSTANCE) || i_2.a(state, ArticlesState.Navigate.INSTANCE)) {
                // Navigate comes when a request outlasts its timer.
                TextView noNetworkTextView = (TextView) activity.findCachedView(R.id.noNetworkTextView);
                // Navigate picks the low-connection text and ShowNoConnection picks the
                // no-internet text. Both then slide the same banner in and out.
                noNetworkTextView.setText(activity.getString(i_2.a(state, ArticlesState.Navigate.INSTANCE) ? R.string.low_connection : R.string.no_internet));
                ViewUtilsKt.showThenHideWithSlide(activity, noNetworkTextView);
            } else if (state instanceof ArticlesState.ArticleSelected) {
                // Only the article id is passed to the details screen.
                ArticleDetailsActivity.Companion.start(activity, ((ArticlesState.ArticleSelected) state).getArticle().id);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class Companion {
    }

    static {
        // The order matters: getCategoryId reads index 0, and onCreate reads index 1 for the
        // title.
        KProperty[] properties = new KProperty[2];
        properties[0] = new xh.l_2(GeniusArticlesActivity.class, "categoryId", "getCategoryId()Ljava/lang/String;");
        properties[1] = new xh.l_2(GeniusArticlesActivity.class, "categoryTitle", "getCategoryTitle()Ljava/lang/String;");
        $$delegatedProperties = properties;
        Companion = new GeniusArticlesActivity.Companion();
    }
}
