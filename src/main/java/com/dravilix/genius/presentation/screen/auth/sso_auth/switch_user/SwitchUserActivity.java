/*
 * Switch-user screen. onCreate inflates the layout and wires two debounced controls, one that
 * switches to a new user and one that continues as the old one, then starts
 * SwitchUserListenersCoroutine once the lifecycle reaches STARTED. Switching checks connectivity
 * first and either posts NoInternet to the view model's state or launches switchUser in the view
 * model's own scope. Continuing as the old user runs in the activity's lifecycle scope instead. An
 * intent flag marking an earlier failure seeds the state with an error before the listeners start.
 */
package com.dravilix.genius.presentation.screen.auth.sso_auth.switch_user;

import androidx.lifecycle.LifecycleOwnerKt;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.intent.ViewUtilsKt;
import app.switchuser.SwitchUserListenersCoroutine;
import app.switchuser.SwitchUserViewModel;

import com.dravilix.genius.presentation.screen.base.base_view_model.BaseActivity;
import com.dravilix.genius.presentation.widget.progress.ProgressView;
import com.google.android.material.button.MaterialButton;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.util.AppHelper;

public final class SwitchUserActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * Maps autoboxed view ids to views already found, shared by resetLoadingState and onCreate.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * The first getValue builds the view model through SwitchUserViewModelProvider; NONE does no
     * locking, so the first access must not race across threads.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchUserViewModelProvider(this));

    /**
     * Re-enables both controls and hides the progress view; it is static and takes the activity,
     * so it can be called with any instance.
     */
    public static final void resetLoadingState(SwitchUserActivity activity) {
        MaterialButton oldUserButton = (MaterialButton) activity.findViewByIdCached(com.dravilix.genius.R.id.oldUserButton);
        ViewUtilsKt.enable(oldUserButton);
        TextView switchUserTextView = (TextView) activity.findViewByIdCached(com.dravilix.genius.R.id.switchUserTextView);
        ViewUtilsKt.enable(switchUserTextView);
        ProgressView progressContainerView = (ProgressView) activity.findViewByIdCached(com.dravilix.genius.R.id.progressContainerView);
        ViewUtilsKt.hide(progressContainerView);
    }

    public static final void showErrorDialog(SwitchUserActivity activity, String message) {
        // A blank message is swapped for the generic something_went_wrong text, so an empty
        // ShowError message like the one onCreate posts still yields readable text if it is passed
        // here.
        if (ViewUtilsKt.isBlank(message)) {
            message = activity.getString(com.dravilix.genius.R.string.something_went_wrong);
        }
        String okButtonText = activity.getString(com.dravilix.genius.R.string.ok);
        AppHelper.showDialog$default(activity, null, message, okButtonText, null, null, 121);
    }

    // Looks a view up once and keeps it cached by its id.
    public final View findViewByIdCached(int viewId) {
        LinkedHashMap linkedHashMap = this.viewCache;
        Object obj = linkedHashMap.get(viewId);
        // Only non-null lookups are stored, so an id absent from the layout returns null and is
        // searched for again on each call.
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

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewByIdCached call, or the lookups return null
        // and nothing is cached.
        setContentView(com.dravilix.genius.R.layout.activity_switch_user);
        ((ProgressView) findViewByIdCached(com.dravilix.genius.R.id.progressContainerView)).setColor(-1);
        TextView switchUserTextView = (TextView) findViewByIdCached(com.dravilix.genius.R.id.switchUserTextView);

        // Switches the user only when the device is online.
        final class SwitchUserAction extends Lambda implements Function0 {
            SwitchUserAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                SwitchUserViewModel switchUserViewModel = (SwitchUserViewModel) SwitchUserActivity.this.viewModel.getValue();
                // Connectivity is checked at click time. When offline, NoInternet is posted and no
                // coroutine starts; when online, switchUser runs with the view model as the scope
                // rather than the activity.
                if (!switchUserViewModel.networkChecker.isAvailable()) {
                    switchUserViewModel.state.setValue(SwitchUserViewModel.State.NoInternet.INSTANCE);
                } else {
                    BuildersKt.launch(switchUserViewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> switchUserViewModel.switchUser(continuation));
                }
                return Unit.INSTANCE;
            }
        }
        ViewUtilsKt.setDebouncedClickListener(switchUserTextView, new SwitchUserAction());
        MaterialButton oldUserButton = (MaterialButton) findViewByIdCached(com.dravilix.genius.R.id.oldUserButton);

        final class OldUserAction extends Lambda implements Function0 {
            OldUserAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                SwitchUserActivity activity = SwitchUserActivity.this;
                // This runs in the activity's lifecycleScope, so it is cancelled if the activity
                // is destroyed, unlike switchUser above; the view model is read inside the
                // coroutine.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ((SwitchUserViewModel) activity.viewModel.getValue()).continueAsOldUser(continuation));
                return Unit.INSTANCE;
            }
        }
        ViewUtilsKt.setDebouncedClickListener(oldUserButton, new OldUserAction());
        // This getValue creates the view model here if neither click has already done so.
        SwitchUserViewModel switchUserViewModel = (SwitchUserViewModel) this.viewModel.getValue();
        // A failed earlier attempt opens the screen with an empty error message.
        if (getIntent().getBooleanExtra("failed", false)) {
            // The extra must be present and true; a missing extra defaults to false. The error is
            // posted before the listeners coroutine starts, and the LiveData keeps it as its
            // current value until then.
            switchUserViewModel.state.setValue(new SwitchUserViewModel.State.ShowError(""));
        }
        // The listeners coroutine gets this activity and a null continuation, and it only begins
        // once the lifecycle reaches STARTED.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new SwitchUserListenersCoroutine(this, null));
    }
}
