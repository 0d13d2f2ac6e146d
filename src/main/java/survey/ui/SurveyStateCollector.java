/*
 * Coroutine body created for a take-survey fragment that connects the SurveyViewModel's state to a
 * SurveyStateObserver for that same fragment. It subscribes with the fragment's view lifecycle
 * owner, so updates are delivered only while that view's lifecycle is active and stop when it is
 * destroyed. The body never suspends: invokeSuspend does all its work at once and returns Unit.
 * create builds a fresh instance bound to the same fragment for each run.
 */
package survey.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.accomplishments.FunctionObserver;

import com.dravilix.genius.presentation.screen.groups.survey.TakeSurveyFragment;

import extensions.FragmentExtensionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

import survey.ui.SurveyViewModel.SurveyViewState;

@DebugMetadata(c = "com.dravilix.genius.presentation.screen.groups.survey.TakeSurveyFragment$setUpListeners$1", f = "TakeSurveyFragment.kt", l = {}, m = "invokeSuspend")
public final class SurveyStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TakeSurveyFragment fragment;

    public SurveyStateCollector(TakeSurveyFragment fragment, Continuation<? super SurveyStateCollector> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke creates a new instance for the given scope and continuation and runs it, so each
        // call starts from a clean body.
        return ((SurveyStateCollector) (SurveyStateCollector) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object paramObject) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the coroutine was resumed with a failure result, before any
        // subscription is made.
        kotlin.ResultKt.throwOnFailure(paramObject);
        KProperty<Object>[] properties = TakeSurveyFragment.properties;
        TakeSurveyFragment surveyFragment = this.fragment;
        LiveData<SurveyViewState> state = ((SurveyViewModel) surveyFragment.viewModel.getValue()).state;
        // getViewLifecycleOwner throws if the fragment has no view, so this body must run after
        // the view is created.
        LifecycleOwner lifecycleOwner = surveyFragment.getViewLifecycleOwner();
        SurveyStateObserver observer = new SurveyStateObserver(surveyFragment);
        state.observe(lifecycleOwner, new FunctionObserver(observer ,7));
        return Unit.INSTANCE;
    }
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation) new SurveyStateCollector(this.fragment, (Continuation<? super SurveyStateCollector>) completion);
    }
}
