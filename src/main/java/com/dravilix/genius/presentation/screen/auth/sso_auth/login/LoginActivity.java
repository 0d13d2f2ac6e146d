/*
 * Signs a user in. A sign-in tap sends the typed e-mail and password to LoginViewModel, and two
 * links open the reset and no-account screens. A coroutine launched in the lifecycle scope sets up
 * the reaction to the view model's states. The view model is created on first use, and views come
 * from a small cache filled on demand.
 */
package com.dravilix.genius.presentation.screen.auth.sso_auth.login;

import extensions.FragmentExtensionsKt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwnerKt;

import app.auth.LoginSetUpListenersContinuation;
import app.auth.LoginViewModel;
import app.intent.ViewUtilsKt;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.auth.DontHaveAccountActivity;
import com.dravilix.genius.presentation.screen.auth.legacy.reset_password.ResetPasswordActivity;
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseActivity;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Sign-in screen: the e-mail and password go to LoginViewModel, and LoginStateObserver turns each
 * of its states into the screen's reaction (progress, a dialog, or the next screen).
 */
public final class LoginActivity extends BaseActivity {
    /**
     * Holds only views that were found, keyed by view id.
     */
    public final LinkedHashMap views = new LinkedHashMap<>();
    /**
     * Resolved on first use, from the main thread only.
     */
    public final Lazy authViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            () -> FragmentExtensionsKt.viewModelFor(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class)));

    /**
     * Found views are cached by boxed id. A lookup that finds nothing is not stored, so it is
     * repeated on every call and returns null each time.
     */
    public final View findViewCached(int id) {
        View view = (View) views.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                views.put(id, view);
            }
        }
        return view;
    }

    /**
     * Ends the loading look: the sign-in button takes taps again and the progress hides.
     */
    public final void showSignInLoading() {
        // Re-enables sign-in so another attempt can be made.
        ViewUtilsKt.enable(findViewCached(R.id.signInButton));
        ViewUtilsKt.hide(findViewCached(R.id.progressContainerView));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the view lookups below, which would otherwise find nothing.
        setContentView(R.layout.activity_login);
        // Both fields are read at tap time, so the values sent are those on screen at that moment.
        ViewUtilsKt.setDebouncedClickListener(findViewCached(R.id.signInButton), () -> {
            ((LoginViewModel) authViewModel$delegate.getValue()).login(
                    ViewUtilsKt.getTextString((EditText) findViewCached(R.id.emailEditText)),
                    ViewUtilsKt.getTextString((EditText) findViewCached(R.id.passwordEditText)));
            return Unit.INSTANCE;
        });
        ViewUtilsKt.setDebouncedClickListener(findViewCached(R.id.resetPasswordTextView), () -> {
            startActivity(new Intent(this, ResetPasswordActivity.class));
            return Unit.INSTANCE;
        });
        ViewUtilsKt.setDebouncedClickListener(findViewCached(R.id.learnMoreTextView), () -> {
            startActivity(new Intent(this, DontHaveAccountActivity.class));
            return Unit.INSTANCE;
        });
        // lifecycleScope cancels this coroutine when the activity is destroyed, so its set-up work
        // stops with the screen.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginSetUpListenersContinuation(this, null));
    }
}
