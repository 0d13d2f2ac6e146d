/*
 * List adapter for article comments in which every view type uses the same comment layout. Each
 * holder fills that layout from one ArticleComment: the author's picture with a placeholder
 * drawable, the author's name, the comment text and the formatted creation date.
 */
package app.ui.article;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravilix.genius.R;

import app.ui.adapter2.BaseListAdapter;

import app.ui.adapter2.BaseViewHolder;

import app.model.article.ArticleComment;

import app.util.AppHelper;

import app.util.date.DateUtils;

import java.util.LinkedHashMap;

import xh.i_2;

public final class CommentAdapter extends BaseListAdapter {

    @Override
    public final BaseViewHolder createViewHolder(View view, int viewType) {
        // viewType is ignored, so every row gets a CommentViewHolder.
        return new CommentViewHolder(view);
    }

    @Override
    public final int getItemLayout(int viewType) {
        return R.layout.genius_comment_layout;
    }

    public static final class CommentViewHolder extends BaseViewHolder {

        public CommentViewHolder(View view) {
            super(view);
            new LinkedHashMap();
        }

        @Override
        public final void onItemAssigned(Object item) {
            // The cast assumes the list holds only ArticleComment items; any other type fails here
            // with ClassCastException.
            ArticleComment articleComment = (ArticleComment) item;
            View view = this.itemView;
            ImageView userProfilePictureImageView = (ImageView) view.findViewById(R.id.userProfilePictureImageView);
            i_2.e("userProfilePictureImageView", userProfilePictureImageView);
            // Passes ic_placeholder explicitly in the third argument, where the article and
            // category rows pass 0.
            AppHelper.loadImage$default(userProfilePictureImageView, articleComment.userImage, com.dravilix.genius.R.drawable.ic_placeholder, false, null, 60);
            TextView userNameTextView = (TextView) view.findViewById(R.id.userNameTextView);
            userNameTextView.setText(articleComment.userName);
            TextView commentTextView = (TextView) view.findViewById(R.id.commentTextView);
            commentTextView.setText(articleComment.commentDescription);
            TextView dateTextView = (TextView) view.findViewById(R.id.dateTextView);
            // Uses the same "dd MMM yyy" pattern as the article row, so both screens show dates in
            // the same form.
            dateTextView.setText(DateUtils.formatDate(articleComment.commentCreatedDate, "dd MMM yyy"));

        }
    }
}
