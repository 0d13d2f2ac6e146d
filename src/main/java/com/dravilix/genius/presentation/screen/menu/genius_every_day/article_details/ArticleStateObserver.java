/*
 * Renders each ArticleDetailsState from the view model's LiveData onto the views of
 * ArticleDetailsActivity; the activity's ObserveStateCoroutine registers it. invoke first takes
 * the like count shown on screen, then runs the one branch matching the state. A branch may adjust
 * counts and the heart, fill the comment list, show dialogs, banners or progress indicators, open
 * links or the PDF viewer, or populate the whole screen on ArticleLoaded. ArticleLoaded is where
 * activity.articleDetail is set, which the activity's click handlers and the CommentDetail and
 * CommentAdded branches require. A state that matches no branch changes nothing.
 */
package com.dravilix.genius.presentation.screen.menu.genius_every_day.article_details;

import android.os.Build;
import android.text.Html;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.accomplishments.DispatchingListener;
import app.article2.ArticleDetailsViewModel.ArticleDetailsState;
import app.article2.LoadCommentsAction;
import app.intent.ViewUtilsKt;
import app.model.article.ArticleDetail;
import app.model.article.ArticleType;
import app.ui.adapter2.BaseListAdapter;
import app.util.AppHelper;
import app.util.date.DateUtils;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.menu.cascades.pdf_viewer.PdfViewerActivity;
import com.dravilix.genius.presentation.widget.progress.ProgressView;

import customtabs.CustomTabsLauncher;

import ei.h_2;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import app.function.l_2;

import xh.i_2;
import xh.j_2;

public final class ArticleStateObserver extends j_2 implements l_2 {
    public final ArticleDetailsActivity activity;

    @Override
    public final Object invoke(Object value) {
        ArticleDetailsState state = (ArticleDetailsState) value;
        ArticleDetailsActivity activity = this.activity;
        // likeCount is what h_2.J0 returns for the text of likeCountTextView, or 0 when it returns
        // null. The Article and Comments branches adjust the displayed count from this value, not
        // from articleDetail.
        Integer parsedLikeCount = h_2.J0(((TextView) activity.findCachedView(R.id.likeCountTextView)).getText().toString());
        int likeCount;
        if (parsedLikeCount != null) {
            likeCount = parsedLikeCount;
        } else {
            likeCount = 0;
        }

        // Article deselects the heart and shows one like fewer; Comments selects it and shows one
        // more. If likeCount is 5, they display 4 and 6 respectively, and articleDetail.likeCount
        // is left unchanged.
        if (i_2.a(state, ArticleDetailsState.Article.INSTANCE)) {
            ((TextView) activity.findCachedView(R.id.likeCountTextView)).setText(String.valueOf(likeCount - 1));
            ((ImageView) activity.findCachedView(R.id.favoriteImageView)).setSelected(false);
        } else if (i_2.a(state, ArticleDetailsState.Comments.INSTANCE)) {
            ((TextView) activity.findCachedView(R.id.likeCountTextView)).setText(String.valueOf(likeCount + 1));
            ((ImageView) activity.findCachedView(R.id.favoriteImageView)).setSelected(true);
        } else if (state instanceof ArticleDetailsState.CommentList) {
            TextView loadMoreTextView = (TextView) activity.findCachedView(R.id.loadMoreTextView);
            ArticleDetailsState.CommentList commentList = (ArticleDetailsState.CommentList) state;
            // The load-more link is visible only when hasMore is set.
            loadMoreTextView.setVisibility(commentList.hasMore ? 0 : 8);
            BaseListAdapter adapter = activity.commentAdapter;
            if (adapter == null) {
                i_2.m("commentAdapter");
                throw null;
            }
            adapter.submitList(commentList.comments);
        } else if (state instanceof ArticleDetailsState.Error) {
            ArticleDetailsState.Error error = (ArticleDetailsState.Error) state;
            // The request type passed here decides whether dismissing the dialog also closes the
            // activity.
            activity.showErrorDialog(error.getRequestType(), error.getMessage());
        } else if (i_2.a(state, ArticleDetailsState.CommentsEmpty.INSTANCE)) {
            ProgressBar loadMoreProgressBar = (ProgressBar) activity.findCachedView(R.id.loadMoreProgressBar);
            ViewUtilsKt.hide(loadMoreProgressBar);
        } else if (i_2.a(state, ArticleDetailsState.Idle.INSTANCE)) {
            // Idle ends both loading indicators: the full-screen progress view and the swipe
            // spinner.
            ProgressView progressView = (ProgressView) activity.findCachedView(R.id.progressContainerView);
            ViewUtilsKt.hide(progressView);
            ((SwipeRefreshLayout) activity.findCachedView(R.id.swipeRefresh)).setRefreshing(false);
        } else if (i_2.a(state, ArticleDetailsState.Done.INSTANCE)) {
            // Done reverses Shared by hiding the post spinner, restoring the label and re-enabling
            // the button.
            ProgressBar postButtonProgressBar = (ProgressBar) activity.findCachedView(R.id.postButtonProgressBar);
            ViewUtilsKt.hide(postButtonProgressBar);
            ((TextView) activity.findCachedView(R.id.postButton)).setText(activity.getString(R.string.post));
            TextView postButton = (TextView) activity.findCachedView(R.id.postButton);
            ViewUtilsKt.enable(postButton);
        } else if (state instanceof ArticleDetailsState.CommentDetail) {
            // Requires articleDetail. The link opened is viewedLink of the stored detail, not one
            // carried by the state.
            CustomTabsLauncher launcher = (CustomTabsLauncher) activity.helperLazy.getValue();
            ArticleDetail detail = activity.articleDetail;
            if (detail == null) {
                i_2.m("articleDetail");
                throw null;
            }
            launcher.openUrl(detail.viewedLink);
        } else if (state instanceof ArticleDetailsState.ArticleUpdate) {
            // Unlike CommentDetail, this branch takes its link from the detail carried by the
            // state.
            String pdfLink = ((ArticleDetailsState.ArticleUpdate) state).detail.pdfLink;
            PdfViewerActivity.Launcher.start(activity, pdfLink, "");
        } else if (state instanceof ArticleDetailsState.ArticleLoaded) {
            // Fully populates the screen. This is the only place articleDetail is assigned.
            ArticleDetail detail = ((ArticleDetailsState.ArticleLoaded) state).detail;
            ProgressView progressView = (ProgressView) activity.findCachedView(R.id.progressContainerView);
            ViewUtilsKt.hide(progressView);
            ((SwipeRefreshLayout) activity.findCachedView(R.id.swipeRefresh)).setRefreshing(false);
            // Stored first, because the video branch below reads it back from the activity.
            activity.articleDetail = detail;
            ((TextView) activity.findCachedView(R.id.articleTitleTextView)).setText(detail.title);
            TextView descriptionTextView = (TextView) activity.findCachedView(R.id.articleDescriptionTextView);
            String description = detail.description;
            // The description is parsed as HTML and then reduced to plain text with toString, so
            // the markup is dropped. API 24 and above use the overload that takes flags.
            descriptionTextView.setText((Build.VERSION.SDK_INT >= 24 ? androidx.core.text.HtmlCompat.fromHtml(description, 0) : Html.fromHtml(description)).toString());
            TextView postedDateTextView = (TextView) activity.findCachedView(R.id.postedDateTextView);
            postedDateTextView.setText(DateUtils.formatDate(detail.createdDate, "dd MMM yyy"));
            ((TextView) activity.findCachedView(R.id.commentCountTextView)).setText(String.valueOf(detail.commentCount));
            ((TextView) activity.findCachedView(R.id.commentTextView)).setText(activity.getString(detail.commentCount == 1 ? R.string.comment : R.string.comments));
            TextView likeCountTextView = (TextView) activity.findCachedView(R.id.likeCountTextView);
            int likes = detail.likeCount;
            likeCountTextView.setText(String.valueOf(likes));
            ((TextView) activity.findCachedView(R.id.likeTextView)).setText(activity.getString(likes == 1 ? R.string.like : R.string.likes));
            ((TextView) activity.findCachedView(R.id.visibleCommentCountTextView)).setText(String.valueOf(detail.commentCount));
            ((TextView) activity.findCachedView(R.id.visibleCommentTextView)).setText(detail.commentCount == 1 ? activity.getString(R.string.comment) : activity.getString(R.string.comments));
            ImageView articleImageView = (ImageView) activity.findCachedView(R.id.articleImageView);
            AppHelper.loadImage(articleImageView, detail.image, 0, false, null, 54);
            ImageView shareImageView = (ImageView) activity.findCachedView(R.id.shareImageView);
            // The share, read and PDF controls are shown only when their link is non-empty, so
            // their handlers can be reached only for articles that have that link.
            shareImageView.setVisibility(detail.shareLink.length() > 0 ? 0 : 8);
            ((ImageView) activity.findCachedView(R.id.favoriteImageView)).setSelected(detail.likedByUser);
            TextView tapToViewTextView = (TextView) activity.findCachedView(R.id.tapToViewTextView);
            tapToViewTextView.setVisibility(detail.viewedLink.length() > 0 ? 0 : 8);
            TextView viewPdfTextView = (TextView) activity.findCachedView(R.id.viewPdfTextView);
            viewPdfTextView.setVisibility(detail.pdfLink.length() > 0 ? 0 : 8);
            TextView loadMoreView = (TextView) activity.findCachedView(R.id.loadMoreTextView);
            // A new LoadCommentsAction bound to this detail replaces the listener each time
            // ArticleLoaded arrives.
            ViewUtilsKt.setDebouncedClickListener(loadMoreView, new LoadCommentsAction(activity, detail));
            // Video articles swap the static image for the player and use the article image as the
            // thumbnail of player.b0.
            if (detail.articleType == ArticleType.VIDEO) {
                JCVideoPlayerStandard player = (JCVideoPlayerStandard) activity.findCachedView(R.id.videoView);
                ViewUtilsKt.show(player);
                Object[] playerArguments = {""};
                player.o(detail.videoPath, 0, playerArguments);
                ImageView thumbImageView = player.b0;
                ArticleDetail currentDetail = activity.articleDetail;
                if (currentDetail == null) {
                    i_2.m("articleDetail");
                    throw null;
                }
                AppHelper.loadImage(thumbImageView, currentDetail.image, 0, false, null, 54);
                player.b0.setScaleType(ImageView.ScaleType.CENTER_CROP);
                kh.i_2.P = true;
                kh.i_2.setJcUserAction(new DispatchingListener(9, activity));
                ImageView imageView = (ImageView) activity.findCachedView(R.id.articleImageView);
                ViewUtilsKt.hide(imageView);
            }

            // Introduction articles hide both the comments section and the posting form.
            if (detail.isIntroductionArticle) {
                ConstraintLayout commentsSectionLayout = (ConstraintLayout) activity.findCachedView(R.id.commentsSectionLayout);
                ViewUtilsKt.hide(commentsSectionLayout);
                ConstraintLayout postCommentLayout = (ConstraintLayout) activity.findCachedView(R.id.postCommentLayout);
                ViewUtilsKt.hide(postCommentLayout);
            }
        } else if (state instanceof ArticleDetailsState.CommentAdded) {
            ((EditText) activity.findCachedView(R.id.commentEditText)).getText().clear();
            ArticleDetail detail = activity.articleDetail;
            if (detail == null) {
                i_2.m("articleDetail");
                throw null;
            }

            // The stored count is incremented in place, so later reads of articleDetail see the
            // new value: 4 becomes 5, and both count views show 5. The scroll to the end is
            // posted, so it runs after these updates are queued on the view.
            String commentCount = String.valueOf(++detail.commentCount);
            ((TextView) activity.findCachedView(R.id.commentCountTextView)).setText(commentCount);
            ((TextView) activity.findCachedView(R.id.visibleCommentCountTextView)).setText(commentCount);
            ((NestedScrollView) activity.findCachedView(R.id.articleDetailsScrollView))
                    .post(() -> ((NestedScrollView) activity.findCachedView(R.id.articleDetailsScrollView)).fullScroll(130));
        } else if (i_2.a(state, ArticleDetailsState.Liked.INSTANCE)) {
            // Liked shows the load-more progress bar; CommentsEmpty hides the same bar.
            ViewUtilsKt.show((ProgressBar) activity.findCachedView(R.id.loadMoreProgressBar));
        } else if (i_2.a(state, ArticleDetailsState.Disliked.INSTANCE)) {
            // Disliked shows the full-screen progress view that Idle and ArticleLoaded hide.
            ProgressView progressView = (ProgressView) activity.findCachedView(R.id.progressContainerView);
            ViewUtilsKt.show(progressView);
        } else if (i_2.a(state, ArticleDetailsState.Ready.INSTANCE)) {
            // Ready and CommentsLoading share one banner view with different text: low_connection
            // here, no_internet below.
            TextView noNetworkTextView = (TextView) activity.findCachedView(R.id.noNetworkTextView);
            noNetworkTextView.setText(activity.getString(R.string.low_connection));
            TextView bannerView = (TextView) activity.findCachedView(R.id.noNetworkTextView);
            ViewUtilsKt.showThenHideWithSlide(activity, bannerView);
        } else if (i_2.a(state, ArticleDetailsState.CommentsLoading.INSTANCE)) {
            TextView noNetworkTextView = (TextView) activity.findCachedView(R.id.noNetworkTextView);
            noNetworkTextView.setText(activity.getString(R.string.no_internet));
            TextView bannerView = (TextView) activity.findCachedView(R.id.noNetworkTextView);
            ViewUtilsKt.showThenHideWithSlide(activity, bannerView);
        } else if (i_2.a(state, ArticleDetailsState.Shared.INSTANCE)) {
            // Shared puts the post button into a busy state, with the spinner shown, the label
            // cleared and the button disabled, until Done arrives.
            ViewUtilsKt.show((ProgressBar) activity.findCachedView(R.id.postButtonProgressBar));
            ((TextView) activity.findCachedView(R.id.postButton)).setText("");
            TextView postButton = (TextView) activity.findCachedView(R.id.postButton);
            ViewUtilsKt.disable(postButton);
        } else if (i_2.a(state, ArticleDetailsState.Refreshing.INSTANCE)) {
            ((SwipeRefreshLayout) activity.findCachedView(R.id.swipeRefresh)).setRefreshing(true);
        }
        return lh.j_2.a;
    }

    /**
     * Keeps the activity whose views each state updates.
     */
    public ArticleStateObserver(ArticleDetailsActivity activity) {
        super(1);
        this.activity = activity;
    }
}
