/*
 * Turns one collected list-state value into the comment-list state of the article details view
 * model. f is the entry point: it calls create to get a fresh instance bound to the given
 * continuation, carrying the same data and view model, and then runs that instance's
 * invokeSuspend. invokeSuspend does the whole update in one step without suspending.
 */
package app.article2;

import app.flow.ChartGroupResult;
import app.model.list.ArticleListState;

import java.util.List;

import lh.j_2;

import app.function.p_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

@rh.e_2(c = "com.dravilix.genius.presentation.screen.menu.genius_every_day.article_details.ArticleDetailsViewModel$1$invokeSuspend$$inlined$collect$1$2", f = "ArticleDetailsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ArticleStateCollector extends rh.i_2 implements p_2<Object, Object, Object> {
    public final ChartGroupResult data;
    public final ArticleDetailsViewModel viewModel;

    public ArticleStateCollector(ChartGroupResult data, Continuation continuation, ArticleDetailsViewModel viewModel) {
        super(continuation);
        this.data = data;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ArticleStateCollector(this.data, continuation, this.viewModel);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((ArticleStateCollector) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(j_2.a);
    }

    // Publishes the collected comment list as the view model's state.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the resumed result holds one, so a failed step never reaches the
        // state update.
        kotlin.ResultKt.throwOnFailure(obj);
        ArticleListState articleListState = (ArticleListState) this.data.value;
        // LiveData.setValue may only be called on the main thread, so this block has to run there.
        androidx.lifecycle.MutableLiveData<ArticleDetailsViewModel.ArticleDetailsState> liveData = this.viewModel.state;
        // A list whose end is reached gives false, meaning no further page of comments can be
        // loaded. An unfinished list gives true.
        boolean hasMoreItems = !articleListState.isEndReached();
        List list = articleListState.getItems();
        liveData.setValue(new ArticleDetailsViewModel.ArticleDetailsState.CommentList(list, hasMoreItems));
        return j_2.a;
    }
}
