/*
 * Super-user sign-in screen. onCreate inflates the layout, wires two debounced buttons and, once
 * the lifecycle reaches STARTED, subscribes LoginStateHandler to the view model's state LiveData.
 * The current-user button runs LoginWithSavedUserAction. The sign-in button checks the typed
 * client e-mail and either posts Empty or Cancelled to the state or launches
 * LoginAsSuperUserCoroutine. LoginStateHandler answers each state by calling back into this class
 * through showMessage, resetLoadingState and findViewByIdCached, which share one view cache, and
 * the view model is built lazily by SuperUserViewModelProvider on first use.
 */
package com.dravilix.genius.presentation.screen.auth.sso_auth.super_user;

import extensions.FragmentExtensionsKt;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;

import app.accomplishments.FunctionObserver;
import app.auth.superuser.LoginAsSuperUserCoroutineKt;
import app.auth.superuser.SuperUserViewModel;
import app.validation.FormValidators;
import app.validation.NonBlankCheck;
import app.intent.ViewUtilsKt;

import com.dravilix.genius.presentation.screen.base.base_view_model.BaseActivity;
import com.dravilix.genius.presentation.widget.progress.ProgressView;
import com.google.android.material.button.MaterialButton;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.util.AppHelper;

public final class SuperUserActivity extends BaseActivity {
    /**
     * Maps autoboxed view ids to views already found, so repeated lookups by LoginStateHandler and
     * the click actions skip findViewById.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * The first getValue builds the view model through SuperUserViewModelProvider;
     * LazyThreadSafetyMode.NONE does no locking, so the first access must not race across threads.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SuperUserViewModelProvider(this));

    /**
     * The loading state is reset first so the buttons are usable again behind the dialog, then the
     * message is shown with the localized OK text as its button.
     */
    public static final void showMessage(SuperUserActivity activity, String message) {
        activity.resetLoadingState();
        String okButtonText = activity.getString(com.dravilix.genius.R.string.ok);
        AppHelper.showDialog$default(activity, null, message, okButtonText, null, null, 121);
    }

    // Looks a view up once and keeps it cached by its id.
    public final View findViewByIdCached(int viewId) {
        LinkedHashMap linkedHashMap = this.viewCache;
        // On a miss the view is looked up in the current layout; only non-null results are stored,
        // so an id absent from the layout returns null and is searched for again on every call.
        Object obj = linkedHashMap.get(viewId);
        if (obj == null) {
            View findViewById = findViewById(viewId);
            if (findViewById != null) {
                linkedHashMap.put(viewId, findViewById);
                return findViewById;
            }
            return (View) obj;
        }
        return (View) obj;
    }

    /**
     * Undoes the Loading state by enabling both buttons and hiding the progress view; showMessage
     * and the Ready, SavedUserLoaded and NoConnection branches of LoginStateHandler call it.
     */
    public final void resetLoadingState() {
        MaterialButton currentUserButton = (MaterialButton) findViewByIdCached(com.dravilix.genius.R.id.currentUserButton);
        ViewUtilsKt.enable(currentUserButton);
        MaterialButton signInAsSuperUserButton = (MaterialButton) findViewByIdCached(com.dravilix.genius.R.id.signInAsSuperUserButton);
        ViewUtilsKt.enable(signInAsSuperUserButton);
        ProgressView progressContainerView = (ProgressView) findViewByIdCached(com.dravilix.genius.R.id.progressContainerView);
        ViewUtilsKt.hide(progressContainerView);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewByIdCached call, or the lookups return null
        // and nothing is cached.
        setContentView(com.dravilix.genius.R.layout.activity_super_user);
        ((ProgressView) findViewByIdCached(com.dravilix.genius.R.id.progressContainerView)).setColor(-1);
        MaterialButton currentUserButton = (MaterialButton) findViewByIdCached(com.dravilix.genius.R.id.currentUserButton);
        // This getValue creates the view model if needed, and the action keeps that instance as
        // its receiver.
        ViewUtilsKt.setDebouncedClickListener(currentUserButton, new LoginWithSavedUserAction((SuperUserViewModel) this.viewModel.getValue()));
        MaterialButton signInAsSuperUserButton = (MaterialButton) findViewByIdCached(com.dravilix.genius.R.id.signInAsSuperUserButton);

        // Validates the entered client e-mail before signing in as that client.
        final class SignInAsSuperUserAction extends Lambda implements Function0 {
            SignInAsSuperUserAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                SuperUserViewModel superUserViewModel = (SuperUserViewModel) SuperUserActivity.this.viewModel.getValue();
                // The text is read at click time, so whatever is typed when the button is pressed
                // is what gets checked.
                String email = ((EditText) SuperUserActivity.this.findViewByIdCached(com.dravilix.genius.R.id.clientEmailEditText)).getText().toString();
                FormValidators formValidators = superUserViewModel.validators;
                // There are three outcomes: blank text posts Empty, non-blank text failing
                // emailValidator posts Cancelled, and a valid address launches the sign-in
                // coroutine in the view model's scope. The first two reach LoginStateHandler,
                // which shows the matching dialog.
                boolean isNotBlank = NonBlankCheck.isValid(email);
                MutableLiveData<SuperUserViewModel.SuperUserState> mutableLiveData = superUserViewModel.state;
                if (!isNotBlank) {
                    // setValue is the main-thread LiveData setter, which fits a click callback and
                    // delivers the state to active observers synchronously.
                    mutableLiveData.setValue(SuperUserViewModel.SuperUserState.Empty.INSTANCE);
                } else if (formValidators.emailValidator.isValid(email)) {
                    BuildersKt.launch(superUserViewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoginAsSuperUserCoroutineKt.LoginAsSuperUserCoroutine(superUserViewModel, email, continuation));
                } else {
                    mutableLiveData.setValue(SuperUserViewModel.SuperUserState.Cancelled.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
        ViewUtilsKt.setDebouncedClickListener(signInAsSuperUserButton, new SignInAsSuperUserAction());

        // Starts observing the view model's state from the lifecycle scope.
        @DebugMetadata(c = "com.dravilix.genius.presentation.screen.auth.sso_auth.super_user.SuperUserActivity$onCreate$3", f = "SuperUserActivity.kt", l = {}, m = "invokeSuspend")
        final class ObserveStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            ObserveStateCoroutine(Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                // Each call builds a fresh instance bound to the given continuation; invoke relies
                // on this to start a new run with Unit as the resume value.
                return (Continuation<Unit>) (Continuation) new ObserveStateCoroutine(continuation);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ((ObserveStateCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if resumed with a failure. Otherwise it registers the observer once and
                // completes without suspending; observe ties the subscription to this activity's
                // lifecycle, so LoginStateHandler only gets states while the activity is active,
                // receives the current value when it becomes active, and is removed on destroy.
                kotlin.ResultKt.throwOnFailure(obj);
                ((SuperUserViewModel) SuperUserActivity.this.viewModel.getValue()).state.observe(SuperUserActivity.this, new FunctionObserver(new LoginStateHandler(SuperUserActivity.this), 2));
                return Unit.INSTANCE;
            }
        }
        // launchWhenStarted holds the block until the lifecycle reaches STARTED; the instance
        // built with a null continuation serves as a template that the scope copies through create
        // with its own continuation.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new ObserveStateCoroutine(null));
    }
}
