/*
 * Handles taps on the post button by checking the text in commentEditText, then either launching
 * the add-comment request through the activity's view model or showing an error dialog.
 * ArticleDetailsActivity registers it as the debounced click listener of postButton and passes
 * itself as the receiver.
 */
package com.dravilix.genius.presentation.screen.menu.genius_every_day.article_details;

import android.widget.EditText;

import app.article2.AddCommentCoroutineKt;
import app.article2.ArticleDetailsViewModel;
import app.request.RequestType;

import com.dravilix.genius.R;

import app.function.a_2;

import xh.h_2;

public final class AddCommentAction extends h_2 implements a_2 {
    public AddCommentAction(Object receiver) {
        super(0, receiver, ArticleDetailsActivity.class, "addComment", "addComment()V", 0);
    }

    @Override
    public final Object e() {
        ArticleDetailsActivity activity = (ArticleDetailsActivity) this.receiver;
        CharSequence text = ((EditText) activity.findCachedView(R.id.commentEditText)).getText();
        // Missing or empty text does nothing, so a tap on a blank field sends no request and shows
        // no dialog.
        if (text != null && text.length() != 0) {
            // Comments are limited to 600 characters.
            if (((EditText) activity.findCachedView(R.id.commentEditText)).getText().length() <= 600) {
                ArticleDetailsViewModel viewModel = activity.getViewModel();
                String articleId = activity.getArticleId();
                // The id and the text are read before the launch, so edits made while the request
                // runs do not change what is sent.
                String comment = ((EditText) activity.findCachedView(R.id.commentEditText)).getText().toString();
                viewModel.launchWithBgContext(RequestType.ADD_COMMENT, (scope, completion) -> AddCommentCoroutineKt.addCommentCoroutine(viewModel, articleId, comment, (kotlin.coroutines.Continuation) completion));
            } else {
                // For example, a 601-character comment lands here; because the type is
                // ADD_COMMENT, showErrorDialog uses the plain dismiss action and the screen stays
                // open.
                RequestType requestType = RequestType.ADD_COMMENT;
                String message = activity.getString(R.string.comment_limitation_message);
                activity.showErrorDialog(requestType, message);
            }
        }
        return lh.j_2.a;
    }
}
