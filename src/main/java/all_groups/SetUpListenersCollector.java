/*
 * A suspend lambda that, when run, connects the fragment's view to the view model. It observes
 * AllGroupsViewModel.state with the fragment's view lifecycle owner and routes every emitted
 * GroupsState to a StateObserver. create binds the captured fragment to a fresh instance, and
 * invoke runs create and invokeSuspend together.
 */
package all_groups;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dravilix.genius.presentation.screen.groups.all_groups.AllGroupsFragment;

import accomplishments.container.FunctionObserver;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.dravilix.genius.presentation.screen.groups.all_groups.AllGroupsFragment$setUpListeners$1", f = "AllGroupsFragment.kt", l = {}, m = "invokeSuspend")
public final class SetUpListenersCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AllGroupsFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetUpListenersCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Nothing suspends, so after rethrowing any failed result the body runs once straight
        // through.
        kotlin.ResultKt.throwOnFailure(obj);
        int i = AllGroupsFragment.initialIndex;
        AllGroupsFragment allGroupsFragment = fragment;
        LiveData state = allGroupsFragment.getViewModel().state;
        // Tying the observer to the view lifecycle rather than the fragment's stops updates when
        // the view is destroyed and drops the observer with it; getViewLifecycleOwner throws if
        // there is no view yet.
        LifecycleOwner viewLifecycleOwner = allGroupsFragment.getViewLifecycleOwner();
        StateObserver observer = new StateObserver(allGroupsFragment);
        // Each run of this lambda registers one more observer on the same LiveData.
        state.observe(viewLifecycleOwner, new FunctionObserver(observer, 3));
        return Unit.INSTANCE;
    }

    public SetUpListenersCollector(AllGroupsFragment allGroupsFragment, Continuation continuation) {
        super(2, (Continuation) continuation);
        this.fragment = allGroupsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return (Continuation) new SetUpListenersCollector(this.fragment, (Continuation) continuation);
    }
}
