package app.articles.categories;

import ag.o_2;

import app.flow.ChartGroupResult;

import app.model.list.ArticleListState;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import app.function.p_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Turns one collected ArticleListState into a fixed sequence of states handed to the view model's
 * state.
 */
@rh.e_2(c = "com.dravilix.genius.presentation.screen.menu.genius_every_day.articles_by_category.ArticleCategoriesViewModel$1$invokeSuspend$$inlined$collect$1$2", f = "ArticleCategoriesViewModel.kt", l = {}, m = "invokeSuspend")
public final class CategoriesStateCollector extends rh.i_2 implements p_2<Object, Object, Object> {
    public final ArticleCategoriesViewModel viewModel;
    public final ChartGroupResult result;

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((CategoriesStateCollector) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(lh.j_2.a);
    }

    public CategoriesStateCollector(ChartGroupResult chartGroupResult, Continuation continuation, ArticleCategoriesViewModel articleCategoriesViewModel) {
        super(continuation);
        this.result = chartGroupResult;
        this.viewModel = articleCategoriesViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CategoriesStateCollector(this.result, continuation, this.viewModel);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ArticleListState articleListState = (ArticleListState) this.result.value;
        boolean cancelled = articleListState.isStartReached();
        ArticleCategoriesViewModel articleCategoriesViewModel = this.viewModel;
        // Cancelled does not stop the sequence. HasItems or NoItems, then Refreshing and Loaded,
        // still follow for the same item.
        if (cancelled) {
            articleCategoriesViewModel.state.setValue(ArticleCategoriesViewModel.ArticleCategoriesState.Cancelled.INSTANCE);
        }
        List list = articleListState.getItems();
        // A filled category list gives HasItems (the handler hides the no-items text) and an empty
        // one gives NoItems (it shows it). Loaded still carries the list even when it is empty.
        if (!list.isEmpty()) {
            articleCategoriesViewModel.state.setValue(ArticleCategoriesViewModel.ArticleCategoriesState.HasItems.INSTANCE);
        } else {
            articleCategoriesViewModel.state.setValue(ArticleCategoriesViewModel.ArticleCategoriesState.NoItems.INSTANCE);
        }
        // Observers always get HasItems or NoItems before Refreshing, and Loaded comes last.
        articleCategoriesViewModel.state.setValue(new ArticleCategoriesViewModel.ArticleCategoriesState.Refreshing(!articleListState.isEndReached()));
        articleCategoriesViewModel.state.setValue(new ArticleCategoriesViewModel.ArticleCategoriesState.Loaded(list));
        return lh.j_2.a;
    }
}
