/*
 * Shows one article. onCreate wires the click handlers and pull-to-refresh to
 * ArticleDetailsViewModel requests, starts observing the view model's state LiveData through
 * ArticleStateObserver, and then requests the article by the id from the launching intent. Views
 * are fetched through findCachedView. articleDetail is filled only when the observer handles
 * ArticleLoaded, so the share, read and PDF handlers depend on that state having arrived.
 * Companion.start builds the intent with the same "articleID" key the delegate reads. Errors come
 * back through showErrorDialog, which closes the screen only for GET_ARTICLE_DETAILS requests.
 */
package com.dravilix.genius.presentation.screen.menu.genius_every_day.article_details;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.article2.ArticleDetailsViewModel;
import app.article2.ArticleDetailsViewModel.ArticleDetailsState;
import app.article2.DislikeArticleCoroutineKt;
import app.article2.GetArticleDetailsCoroutineKt;
import app.article2.LikeArticleCoroutineKt;
import app.article2.RefreshArticleDetailsCoroutineKt;
import app.intent.StringExtraDelegate;
import app.intent.ViewUtilsKt;
import app.model.article.ArticleDetail;
import app.request.RequestType;
import app.ui.article.CommentAdapter;
import app.ui.presentation.ObserverAdapter;
import app.util.AppHelper;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseActivity;
import com.dravilix.genius.utils.Keyboard;

import customtabs.CustomTabsLauncher;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import kotlinx.coroutines.CoroutineScope;

import java.io.Serializable;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import app.function.a_2;
import app.function.p_2;

import xh.j_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.reflect.KProperty;

public final class ArticleDetailsActivity extends BaseActivity {

    // Looks a view up by id once and keeps it for later lookups.
    public final View findCachedView(int viewId) {
        // Only non-null results are stored, so an id missing from the layout is searched for again
        // on every call. Entries are keyed by view id and kept for the life of the activity.
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            if (view != null) {
                cache.put(viewId, view);
            }
        }

        return view;
    }

    /**
     * Reads the "articleID" string extra, which Companion.start writes under this same key.
     */
    public final StringExtraDelegate articleIdDelegate = new StringExtraDelegate("articleID");

    public final String getArticleId() {
        // propertyDelegates[0] is the articleId property reference built in the static block.
        return (String) this.articleIdDelegate.getValue(this, propertyDelegates[0]);
    }

    public static final KProperty<Object>[] propertyDelegates;
    public static final ArticleDetailsActivity.Companion Companion;
    public final LinkedHashMap viewCache = new LinkedHashMap();
    public CommentAdapter commentAdapter;
    /**
     * Assigned by ArticleStateObserver on ArticleLoaded and incremented there on CommentAdded. The
     * share, read and PDF handlers read it.
     */
    public ArticleDetail articleDetail;
    /**
     * getViewModel() returns the value produced by ViewModelInitializer, with this activity as the
     * owner.
     */
    public final lh.c_2 viewModelLazy = lh.d_2.a(lh.e_2.NONE, new ViewModelInitializer(this));
    /**
     * Assigned in the constructor; ArticleStateObserver takes a CustomTabsLauncher from it to open
     * viewedLink.
     */
    public final lh.i_2 helperLazy;

    public final ArticleDetailsViewModel getViewModel() {
        return (ArticleDetailsViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findCachedView call; otherwise findViewById returns
        // null and nothing gets cached.
        setContentView(R.layout.activity_article_details);
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) this.findCachedView(R.id.swipeRefresh);
        ArticleDetailsViewModel refreshViewModel = this.getViewModel();
        // Pull-to-refresh is tagged GET_ARTICLE_DETAILS, so an error dialog shown with that type
        // closes the screen when dismissed, just as for the first load.
        swipeRefresh.setOnRefreshListener(() -> refreshViewModel.launchWithBgContext(RequestType.GET_ARTICLE_DETAILS, (scope, completion) -> RefreshArticleDetailsCoroutineKt.refreshArticleDetailsCoroutine(refreshViewModel, (Continuation) completion)));
        LinearLayout backButton = (LinearLayout) this.findCachedView(R.id.backButton);

        final class BackButtonClickAction extends j_2 implements a_2 {
            BackButtonClickAction() {
                super(0);
            }

            @Override
            public final Object e() {
                Keyboard keyboard = Keyboard.INSTANCE;
                ArticleDetailsActivity activity = ArticleDetailsActivity.this;
                EditText commentEditText = (EditText) activity.findCachedView(R.id.commentEditText);
                // The keyboard bound to the comment field is hidden before the activity finishes.
                keyboard.hide(commentEditText);
                activity.finish();
                return lh.j_2.a;
            }
        }

        ViewUtilsKt.setDebouncedClickListener(backButton, new BackButtonClickAction());
        ((JCVideoPlayerStandard) this.findCachedView(R.id.videoView)).o = 0;
        // The adapter must exist before the state observer runs, because CommentList states submit
        // their lists to it.
        this.commentAdapter = new CommentAdapter();
        RecyclerView commentsRecyclerView = (RecyclerView) this.findCachedView(R.id.commentsRecyclerView);
        CommentAdapter adapter = this.commentAdapter;
        if (adapter == null) {
            xh.i_2.m("commentAdapter");
            throw null;
        }
        commentsRecyclerView.setAdapter(adapter);

        final class FavoriteClickAction extends j_2 implements a_2 {
            FavoriteClickAction() {
                super(0);
            }

            @Override
            public final Object e() {
                ArticleDetailsActivity activity = ArticleDetailsActivity.this;
                // The heart's selected state chooses the request: selected sends a dislike,
                // unselected sends a like. ArticleLoaded sets it from likedByUser, and the Article
                // and Comments states flip it.
                if (((ImageView) activity.findCachedView(R.id.favoriteImageView)).isSelected()) {
                    ArticleDetailsViewModel viewModel = activity.getViewModel();
                    String articleId = activity.getArticleId();
                    viewModel.launchWithBgContext(RequestType.DISLIKE_ARTICLE, (scope, completion) -> DislikeArticleCoroutineKt.dislikeArticleCoroutine(viewModel, articleId, (Continuation) completion));
                } else {
                    ArticleDetailsViewModel viewModel = activity.getViewModel();
                    String articleId = activity.getArticleId();
                    viewModel.launchWithBgContext(RequestType.LIKE_ARTICLE, (scope, completion) -> LikeArticleCoroutineKt.likeArticleCoroutine(viewModel, articleId, (Continuation) completion));
                }

                return lh.j_2.a;
            }
        }

        ImageView favoriteImageView = (ImageView) this.findCachedView(R.id.favoriteImageView);
        ViewUtilsKt.setDebouncedClickListener(favoriteImageView, new FavoriteClickAction());
        ImageView shareImageView = (ImageView) this.findCachedView(R.id.shareImageView);

        final class ShareClickAction extends j_2 implements a_2 {
            ShareClickAction() {
                super(0);
            }

            @Override
            public final Object e() {
                ArticleDetailsActivity activity = ArticleDetailsActivity.this;
                ArticleDetail detail = activity.articleDetail;
                // Requires articleDetail from ArticleLoaded; if the button is tapped before that,
                // this branch ends in throw null.
                if (detail == null) {
                    xh.i_2.m("articleDetail");
                    throw null;
                }

                Intent intent = new Intent();
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                intent.setFlags(268468224);
                intent.setAction("android.intent.action.SEND");
                // Shares only the link, as plain text. The share icon is hidden at load when
                // shareLink is empty.
                intent.putExtra("android.intent.extra.TEXT", detail.shareLink);
                intent.setType("text/plain");
                activity.startActivity(intent);
                return lh.j_2.a;
            }
        }

        ViewUtilsKt.setDebouncedClickListener(shareImageView, new ShareClickAction());
        TextView postButton = (TextView) this.findCachedView(R.id.postButton);
        ViewUtilsKt.setDebouncedClickListener(postButton, new AddCommentAction(this));
        TextView tapToViewTextView = (TextView) this.findCachedView(R.id.tapToViewTextView);

        final class ReadArticleClickAction extends j_2 implements a_2 {
            ReadArticleClickAction() {
                super(0);
            }

            @Override
            public final Object e() {
                ArticleDetailsActivity activity = ArticleDetailsActivity.this;
                ArticleDetailsViewModel viewModel = activity.getViewModel();
                ArticleDetail detail = activity.articleDetail;
                if (detail == null) {
                    xh.i_2.m("articleDetail");
                    throw null;
                }

                // When online, posting CommentDetail makes the observer open viewedLink. When
                // offline, CommentsLoading makes it show the no-internet banner instead. postValue
                // delivers the value later on the main thread.
                boolean connected = viewModel.networkManager.isAvailable();
                MutableLiveData<ArticleDetailsState> state = viewModel.state;
                if (connected) {
                    state.postValue(new ArticleDetailsState.CommentDetail(detail));
                } else {
                    state.postValue(ArticleDetailsState.CommentsLoading.INSTANCE);
                }
                return lh.j_2.a;
            }
        }

        ViewUtilsKt.setDebouncedClickListener(tapToViewTextView, new ReadArticleClickAction());
        TextView viewPdfTextView = (TextView) this.findCachedView(R.id.viewPdfTextView);

        final class ViewPdfClickAction extends j_2 implements a_2 {
            ViewPdfClickAction() {
                super(0);
            }

            @Override
            public final Object e() {
                ArticleDetailsActivity activity = ArticleDetailsActivity.this;
                ArticleDetailsViewModel viewModel = activity.getViewModel();
                ArticleDetail detail = activity.articleDetail;
                if (detail == null) {
                    xh.i_2.m("articleDetail");
                    throw null;
                }

                boolean connected = viewModel.networkManager.isAvailable();
                MutableLiveData<ArticleDetailsState> state = viewModel.state;
                // Follows the same pattern as the read handler, but ArticleUpdate makes the
                // observer open PdfViewerActivity with pdfLink.
                if (connected) {
                    state.postValue(new ArticleDetailsState.ArticleUpdate(detail));
                } else {
                    state.postValue(ArticleDetailsState.CommentsLoading.INSTANCE);
                }
                return lh.j_2.a;
            }
        }

        ViewUtilsKt.setDebouncedClickListener(viewPdfTextView, new ViewPdfClickAction());

        // LiveData hands a newly attached observer its latest value, so a state posted before
        // observation starts is still delivered, though states replaced before then are not.
        gi.f_2.c(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null, new ObserveStateCoroutine(null), 3);
        ArticleDetailsViewModel detailsViewModel = this.getViewModel();
        String articleId = this.getArticleId();
        // The id is stored in the view model before the first load is launched.
        detailsViewModel.setArticleId(articleId);
        // The initial load uses the same GET_ARTICLE_DETAILS tag as pull-to-refresh.
        detailsViewModel.launchWithBgContext(RequestType.GET_ARTICLE_DETAILS, (scope, completion) -> GetArticleDetailsCoroutineKt.getArticleDetailsCoroutine(detailsViewModel, articleId, (Continuation) completion));
    }

    /**
     * Picks the dialog's button action by request type. GET_ARTICLE_DETAILS gets
     * DismissDialogListener, and every other type gets the shared DismissDialogAction.DISMISS,
     * which leaves the screen open. For example, an over-long comment (ADD_COMMENT) only dismisses
     * the dialog.
     */
    public final void showErrorDialog(RequestType requestType, String message) {

        // Closes the screen as well, since there is nothing to show without the article.
        final class DismissDialogListener extends j_2 implements wh.l_2 {
            DismissDialogListener() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                DialogInterface dialog = (DialogInterface) value;
                dialog.dismiss();
                ArticleDetailsActivity.this.finish();
                return lh.j_2.a;
            }
        }

        String okText = this.getString(R.string.ok);
        AppHelper.showDialog(this, null, message, okText, null, requestType == RequestType.GET_ARTICLE_DETAILS ? new DismissDialogListener() : DismissDialogAction.DISMISS, 73);
    }

    @Override
    public final void onBackPressed() {
        // When kh.i_2.b() returns true, the default back handling is skipped and the activity
        // stays open.
        if (kh.i_2.b()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onPause() {
        super.onPause();
        kh.i_2.l();
    }

    // Starts observing the view model state once the lifecycle scope is running.
    @rh.e_2(c = "com.dravilix.genius.presentation.screen.menu.genius_every_day.article_details.ArticleDetailsActivity$onCreate$8", f = "ArticleDetailsActivity.kt", l = {}, m = "invokeSuspend")
    private final class ObserveStateCoroutine extends rh.i_2 implements p_2<Object, Object, Object> {

        ObserveStateCoroutine(Continuation<? super ObserveStateCoroutine> completion) {
            super(completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            kotlin.ResultKt.throwOnFailure(result);
            ArticleDetailsActivity activity = ArticleDetailsActivity.this;
            LiveData state = activity.getViewModel().state;
            ArticleStateObserver observer = new ArticleStateObserver(activity);
            // Because the activity is the LifecycleOwner, updates reach ArticleStateObserver only
            // while the activity is started, and observation ends when it is destroyed.
            state.observe(activity, new ObserverAdapter(14, observer));
            return lh.j_2.a;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new ObserveStateCoroutine((Continuation) completion);
        }

        @Override
        public final Object f(Object scope, Object completion) {
            // Builds a fresh instance for each launch and runs its body at once. The body has no
            // suspension points, so it completes in this one call.
            return ((ObserveStateCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(lh.j_2.a);
        }
    }

    public static final class Companion {

        /**
         * Starts the screen for one article, putting the id under "articleID", the key
         * articleIdDelegate reads.
         */
        public static void start(FragmentActivity context, String articleId) {
            Pair[] extras = new Pair[1];
            extras[0] = new Pair<>("articleID", articleId);
            Pair[] pairs = Arrays.copyOf(extras, 1);
            Intent intent = new Intent(context, ArticleDetailsActivity.class);

            // Each pair is added according to the value's type, with String checked first, so the
            // id takes the String branch even though String is also Serializable. A value of none
            // of the listed types throws UnsupportedOperationException.
            for (Pair pair : pairs) {
                Object value = pair.getSecond();
                Object key = pair.getFirst();
                if (value instanceof String) {
                    intent.putExtra((String) key, (String) value);
                } else if (value instanceof Integer) {
                    intent.putExtra((String) key, ((Number) value).intValue());
                } else if (value instanceof Boolean) {
                    intent.putExtra((String) key, ((Boolean) value).booleanValue());
                } else if (value instanceof Serializable) {
                    intent.putExtra((String) key, (Serializable) value);
                } else {
                    if (!(value instanceof Parcelable)) {
                        throw new UnsupportedOperationException();
                    }

                    intent.putExtra((String) key, (Parcelable) value);
                }
            }

            context.startActivity(intent);
        }

    }

    static {
        // A single property reference, passed as the property argument whenever articleIdDelegate
        // is read.
        KProperty[] properties = new KProperty[1];
        properties[0] = new xh.l_2(ArticleDetailsActivity.class, "articleId", "getArticleId()Ljava/lang/String;");
        propertyDelegates = properties;
        Companion = new ArticleDetailsActivity.Companion();
    }

    public ArticleDetailsActivity() {
        final class NavigatorLazyInitializer extends j_2 implements a_2 {
            NavigatorLazyInitializer() {
                super(0);
            }

            @Override
            public final Object e() {
                return new CustomTabsLauncher(ArticleDetailsActivity.this);
            }
        }

        // The launcher wraps this activity and is read only when ArticleStateObserver handles
        // CommentDetail.
        this.helperLazy = lh.d_2.b(new NavigatorLazyInitializer());
    }

}
