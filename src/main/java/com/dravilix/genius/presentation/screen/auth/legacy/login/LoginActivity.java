/*
 * Email-and-password sign-in screen that is the view for LoginPresenter. The sign-in button passes
 * both field texts to signIn. The presenter calls back into the loading, error and navigation
 * methods. Typing in a field clears that field's error, and two text links open the reset-password
 * and no-account screens. Every view lookup goes through findCachedView, which memoises
 * findViewById results in a map keyed by id.
 */
package com.dravilix.genius.presentation.screen.auth.legacy.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.auth.DontHaveAccountActivity;
import com.dravilix.genius.presentation.screen.auth.legacy.reset_password.ResetPasswordActivity;
import com.dravilix.genius.presentation.screen.base.BaseActivity;
import com.dravilix.genius.presentation.screen.home.HomeActivity;
import com.dravilix.genius.presentation.widget.progress.ProgressView;
import com.dravilix.genius.utils.Keyboard;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.shared.core.extensions.StringUtils;

import app.shared.core.presentation.screen.auth.legacy.login.LoginPresenter;
import app.shared.core.presentation.screen.auth.legacy.login.LoginView;

import java.util.HashMap;
import java.util.Objects;

import kotlin.Unit;

public final class LoginActivity extends BaseActivity<LoginView, LoginPresenter> implements LoginView {
    /**
     * Id-to-view cache, created on first use by findCachedView.
     */
    public HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Prefills test credentials on dev builds
        if (Objects.equals("live", "dev")) {
            ((TextInputEditText) findCachedView(R.id.emailEditText)).setText("tester@mail.example");
            ((TextInputEditText) findCachedView(R.id.passwordEditText)).setText("<password>");
        }

        // Editing a field switches off its error display, so an error from the last attempt
        // disappears as soon as the user types. The lambda returns Unit.INSTANCE because the
        // listener is a Kotlin function type returning Unit.
        StringUtils.onTextChanged((TextInputEditText) findCachedView(R.id.emailEditText), it -> {
            ((TextInputLayout) findCachedView(R.id.emailTextInput)).setErrorEnabled(false);
            return Unit.INSTANCE;
        });
        StringUtils.onTextChanged((TextInputEditText) findCachedView(R.id.passwordEditText), it -> {
            ((TextInputLayout) findCachedView(R.id.passwordInputLayout)).setErrorEnabled(false);
            return Unit.INSTANCE;
        });
        StringUtils.onClick((MaterialButton) findCachedView(R.id.signInButton), () -> {
            // Raw field texts are passed as they are, and the keyboard is hidden only after the
            // call is issued.
            getPresenter().signIn(StringUtils.textOf((TextInputEditText) findCachedView(R.id.emailEditText)),
                    StringUtils.textOf((TextInputEditText) findCachedView(R.id.passwordEditText)));
            Keyboard.INSTANCE.hide((MaterialButton) findCachedView(R.id.signInButton));
            return Unit.INSTANCE;
        });
        StringUtils.onClick((TextView) findCachedView(R.id.resetPasswordTextView), () -> {
            startActivity(new Intent(this, ResetPasswordActivity.class));
            return Unit.INSTANCE;
        });
        StringUtils.onClick((TextView) findCachedView(R.id.learnMoreTextView), () -> {
            startActivity(new Intent(this, DontHaveAccountActivity.class));
            return Unit.INSTANCE;
        });

        ((TextInputLayout) findCachedView(R.id.passwordInputLayout))
                .setTypeface(ResourcesCompat.getFont(this, R.font.centra_no2_book));
    }

    @Override
    public void showLoading() {
        // Disabling the button while loading blocks repeat sign-in taps until hideLoading
        // re-enables it.
        StringUtils.disable((MaterialButton) findCachedView(R.id.signInButton));
        StringUtils.show((ProgressView) findCachedView(R.id.progressView));
    }

    @Override
    public void hideLoading() {
        StringUtils.enable((MaterialButton) findCachedView(R.id.signInButton));
        StringUtils.hide((ProgressView) findCachedView(R.id.progressView));
    }

    /**
     * error is a string resource id resolved with getString. The message stays visible until the
     * email text changes.
     */
    @Override
    public void showEmailError(int error) {
        ((TextInputLayout) findCachedView(R.id.emailTextInput)).setError(getString(error));
    }

    /**
     * The password error is cleared the same way, by the text-change listener on the password
     * field.
     */
    @Override
    public void showPasswordError(int error) {
        ((TextInputLayout) findCachedView(R.id.passwordInputLayout)).setError(getString(error));
    }

    @Override
    public void navigateToHome() {
        // Finishing removes the login screen, so Back from home does not return to it.
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    /**
     * On a cache miss it calls findViewById and stores the result. A null result is stored too,
     * but because get then returns null, the next call looks it up again.
     */
    public View findCachedView(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
