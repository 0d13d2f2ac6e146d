/*
 * Fills an article row from one ArticleItem: the title, the description turned from HTML into
 * plain text, and the formatted posted date. It also sets the comment and like counts with
 * singular or plural labels, a new-article badge, the image and a debounced click handler. Each
 * bind looks up its views by id on the given row view. The click callback is supplied once at
 * construction, and every bound row shares it through a fresh ArticleClickAction.
 */
package app.ui.article;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravilix.genius.R;

import kotlin.jvm.functions.Function1;

import app.intent.ViewUtilsKt;

import article.ArticleItem;

import app.ui.adapter.LoadMoreAdapter;

import app.util.AppHelper;

import app.util.date.DateUtils;

import kotlin.Unit;

import xh.i_2;

public final class ArticleItemDelegate extends LoadMoreAdapter {

    public final Function1<ArticleItem, Unit> onItemClick;
    public final int layoutId = R.layout.genius_article_item_layout;

    public ArticleItemDelegate(Function1<? super ArticleItem, Unit> onItemClick) {
        // Unchecked cast from the wildcard Function1 to the field's exact type. It holds because
        // only ArticleItem values are ever passed to it.
        this.onItemClick = (Function1<ArticleItem, Unit>) onItemClick;
    }

    @Override
    public final int getLayoutResId() {
        return this.layoutId;
    }

    @Override
    public final void bindItem(View view, Object item) {
        ArticleItem articleItem = (ArticleItem) item;
        TextView articleTitleTextView = (TextView) view.findViewById(R.id.articleTitleTextView);
        articleTitleTextView.setText(articleItem.title);
        TextView articleDescriptionTextView = (TextView) view.findViewById(R.id.articleDescriptionTextView);
        i_2.f("htmlText", articleItem.description);
        // Show the HTML description as plain text
        articleDescriptionTextView.setText((Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(articleItem.description, 0) : Html.fromHtml(articleItem.description)).toString());
        TextView postedDateTextView = (TextView) view.findViewById(R.id.postedDateTextView);
        postedDateTextView.setText(DateUtils.formatDate(articleItem.postedDate, "dd MMM yyy"));
        TextView commentTextView = (TextView) view.findViewById(R.id.commentTextView);
        Context context;
        int commentLabelRes;
        // Only a count of exactly 1 selects R.string.comment. A count of 0 and every other value,
        // including a negative one, use R.string.comments.
        if (articleItem.commentCount == 1) {
            context = view.getContext();
            commentLabelRes = R.string.comment;
        } else {
            context = view.getContext();
            commentLabelRes = R.string.comments;
        }
        commentTextView.setText(context.getString(commentLabelRes));
        TextView commentCountTextView = (TextView) view.findViewById(R.id.commentCountTextView);
        commentCountTextView.setText(String.valueOf(articleItem.commentCount));
        TextView likeCountTextView = (TextView) view.findViewById(R.id.likeCountTextView);
        likeCountTextView.setText(String.valueOf(articleItem.likeCount));
        TextView likeTextView = (TextView) view.findViewById(R.id.likeTextView);
        Context likeContext;
        int likeLabelRes;
        // Same rule as the comments label: only a likeCount of 1 takes the singular string.
        if (articleItem.likeCount == 1) {
            likeContext = view.getContext();
            likeLabelRes = R.string.like;
        } else {
            likeContext = view.getContext();
            likeLabelRes = R.string.likes;
        }
        likeTextView.setText(likeContext.getString(likeLabelRes));
        ImageView newArticleImageView = (ImageView) view.findViewById(R.id.newArticleImageView);
        // 0 and 8 are View.VISIBLE and View.GONE, so the badge takes no space for an article that
        // is not new.
        newArticleImageView.setVisibility(articleItem.isNew ? 0 : 8);
        ImageView articleImageView = (ImageView) view.findViewById(R.id.articleImageView);
        i_2.e("articleImageView", articleImageView);
        AppHelper.loadImage$default(articleImageView, articleItem.imageUrl, 0, false, null, 54);
        ConstraintLayout geniusArticleItemLayout = (ConstraintLayout) view.findViewById(R.id.geniusArticleItemLayout);
        i_2.e("geniusArticleItemLayout", geniusArticleItemLayout);
        // A new action is built on each bind, so the listener carries the item that this row is
        // showing now.
        ViewUtilsKt.setDebouncedClickListener(geniusArticleItemLayout, new ArticleClickAction(this, articleItem));
    }
}
