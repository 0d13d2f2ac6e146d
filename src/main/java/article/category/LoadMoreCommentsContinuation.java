/*
 * Holds the suspended state of an ArticlesRepo.loadMoreComments call so that it can be resumed
 * later, wrapping the Kotlin coroutine Continuation it completes into.
 */
package article.category;

import app.coroutines.impl.ContinuationImpl;
import app.coroutines.impl.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.dravilix.genius.data.repository.article.ArticlesRepo", f = "ArticlesRepo.kt", l = {155}, m = "loadMoreComments")
public final class LoadMoreCommentsContinuation extends ContinuationImpl {
    public ArticlesRepo cachedRepo;

    public Object result;

    public int resultFlags;

    public final ArticlesRepo repo;

    public LoadMoreCommentsContinuation(ArticlesRepo repo, Continuation<? super LoadMoreCommentsContinuation> completion) {
        super((Continuation) completion);
        this.repo = repo;
    }

    // Resumes by storing the delivered result, flagging resumption, and calling loadMoreComments
    // again with this object as continuation and null and 0 as the other arguments, returning that
    // call's result as is.
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the call as a resumption
        this.resultFlags |= Integer.MIN_VALUE;
        Object value = this.repo.loadMoreComments(null, 0, this);
        return value;
    }
}
