/*
 * Coroutine body that connects the find-people view model to the screen: it observes the view
 * model's view-state LiveData with the fragment's view lifecycle owner, wrapping a new
 * InviteStateObserver in a FunctionObserver. f builds a fresh instance through create and runs
 * invokeSuspend at once; the body has no suspension point, so it all happens in one step.
 */
package app.groups.findpeople;

import accomplishments.container.FunctionObserver;

import ag.o_2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dravilix.genius.presentation.screen.groups.find_people.InviteGroupFindPeopleFragment;

import kotlinx.coroutines.CoroutineScope;

import app.function.p_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.reflect.KProperty;

@rh.e_2(c = "com.dravilix.genius.presentation.screen.groups.find_people.InviteGroupFindPeopleFragment$setUpListeners$1", f = "InviteGroupFindPeopleFragment.kt", l = {}, m = "invokeSuspend")
public final class SetUpListenersCoroutine extends rh.i_2 implements p_2<Object, Object, Object> {
    public final InviteGroupFindPeopleFragment fragment;

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((SetUpListenersCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(lh.j_2.a);
    }

    public SetUpListenersCoroutine(InviteGroupFindPeopleFragment inviteGroupFindPeopleFragment, Continuation<? super SetUpListenersCoroutine> continuation) {
        super(continuation);
        this.fragment = inviteGroupFindPeopleFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only the fragment is carried into the new instance; the first argument is ignored.
        return (Continuation<Unit>) (Continuation) new SetUpListenersCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any observer is registered.
        kotlin.ResultKt.throwOnFailure(obj);
        KProperty<Object>[] propertyDelegateArr = InviteGroupFindPeopleFragment.propertyDelegates;
        InviteGroupFindPeopleFragment inviteGroupFindPeopleFragment = this.fragment;
        LiveData liveData = inviteGroupFindPeopleFragment.getViewModel().getViewState();
        LifecycleOwner viewLifecycleOwner = inviteGroupFindPeopleFragment.getViewLifecycleOwner();
        InviteStateObserver observer = new InviteStateObserver(inviteGroupFindPeopleFragment);
        // Tying the observer to the view lifecycle owner removes it when the view is destroyed, so
        // a recreated view gets states only through the observer added for it.
        liveData.observe(viewLifecycleOwner, new FunctionObserver(observer, 4));
        return lh.j_2.a;
    }
}
