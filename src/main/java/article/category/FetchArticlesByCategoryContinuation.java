/*
 * Holds the suspended state of an ArticlesRepo.fetchArticlesByCategory call so that it can be
 * resumed later, wrapping the Kotlin coroutine Continuation it completes into.
 */
package article.category;

import app.coroutines.impl.ContinuationImpl;
import app.coroutines.impl.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.dravilix.genius.data.repository.article.ArticlesRepo", f = "ArticlesRepo.kt", l = {129}, m = "fetchArticlesByCategory")
public final class FetchArticlesByCategoryContinuation extends ContinuationImpl {
    public ArticlesRepo cachedRepo;

    public int label;

    public Object result;

    public int resultFlags;

    public final ArticlesRepo repo;

    public FetchArticlesByCategoryContinuation(ArticlesRepo repo, Continuation<? super FetchArticlesByCategoryContinuation> completion) {
        super((Continuation) completion);
        this.repo = repo;
    }

    // Resumes by storing the delivered result, flagging resumption, and calling
    // fetchArticlesByCategory again with this object as its continuation and null and 0 as the
    // other arguments; whatever that call returns is passed back unchanged.
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the call as a resumption
        this.resultFlags |= Integer.MIN_VALUE;
        Object value = this.repo.fetchArticlesByCategory(null, 0, this);
        return value;
    }
}
