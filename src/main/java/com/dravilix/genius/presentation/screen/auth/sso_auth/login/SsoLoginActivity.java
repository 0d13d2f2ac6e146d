/*
 * SSO sign-in screen that is the view for SsoLoginContract. The presenter learns on creation
 * whether the "failed" extra was set. A button tap goes to the presenter, which can hand back an
 * intent through launchSsoIntent. That intent is started for a result, and onActivityResult
 * reports either a cancellation or AppAuth's response and exception. The presenter then drives
 * loading state, messages and navigation to the home, switch-user, super-user or no-account
 * screens.
 */
package com.dravilix.genius.presentation.screen.auth.sso_auth.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dravilix.genius.R;
import com.dravilix.genius.data.api.api_service.ArticlesApiService;
import com.dravilix.genius.presentation.screen.auth.DontHaveAccountActivity;
import com.dravilix.genius.presentation.screen.auth.sso_auth.super_user.SuperUserActivity;
import com.dravilix.genius.presentation.screen.auth.sso_auth.switch_user.SwitchUserActivity;
import com.dravilix.genius.presentation.screen.base.BaseActivity;
import com.dravilix.genius.presentation.screen.home.HomeActivity;
import com.dravilix.genius.presentation.widget.progress.ProgressView;
import com.google.android.material.button.MaterialButton;

import app.shared.core.data.remote.user.model.TokenResult;

import app.shared.core.extensions.StringUtils;

import app.shared.core.presentation.screen.auth.sso.login.SsoLoginContract;
import app.shared.core.presentation.screen.auth.sso.login.SsoLoginView;

import java.util.HashMap;

import kotlin.Unit;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;

public final class SsoLoginActivity extends BaseActivity<SsoLoginView, SsoLoginContract> implements SsoLoginView {
    public HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_sso);

        ((ProgressView) findCachedView(R.id.progressView)).setColor(Color.WHITE);

        // Opens the no-account screen without finishing, so Back returns here.
        StringUtils.onClick((TextView) findCachedView(R.id.learnMoreTextView), () -> {
            startActivity(new Intent(this, DontHaveAccountActivity.class));
            return Unit.INSTANCE;
        });
        ((MaterialButton) findCachedView(R.id.signInButton)).setOnClickListener(view -> getPresenter().onSignInClicked());

        SsoLoginContract presenter = getPresenter();
        // The "failed" extra defaults to false when the intent does not carry it.
        presenter.onViewCreated(getIntent().getBooleanExtra("failed", false));
    }

    @Override
    public void showMessage(String message) {
        String string = getString(R.string.ok);
        ArticlesApiService.Dialogs.showAlert(this, null, message, string, null, false, null, null, 121);
    }

    @Override
    public void showLoading() {
        StringUtils.disable((MaterialButton) findCachedView(R.id.signInButton));
        StringUtils.show((ProgressView) findCachedView(R.id.progressView));
    }

    @Override
    public void hideLoading() {
        StringUtils.enable((MaterialButton) findCachedView(R.id.signInButton));
        StringUtils.hide((ProgressView) findCachedView(R.id.progressView));
    }

    @Override
    public void navigateToHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        // CLEAR_TOP reuses an existing HomeActivity in the task and drops any activities above it,
        // and finish removes this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void navigateToSwitchUser() {
        startActivity(new Intent(this, SwitchUserActivity.class));
        // Finishing keeps the login screen out of the back stack once the user moves to the
        // switch-user screen.
        finish();
    }

    @Override
    public void navigateToDontHaveAccount() {
        // Unlike the other navigation methods, this one does not finish, so Back returns to
        // sign-in.
        startActivity(new Intent(this, DontHaveAccountActivity.class));
    }

    @Override
    public void launchSsoIntent(Intent ssoIntent) {
        // onActivityResult does not check this request code, so every result delivered to this
        // activity is handled as the SSO outcome.
        startActivityForResult(ssoIntent, 100);
    }

    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, a missing intent and an intent without extras are all reported as a
        // cancellation.
        if (resultCode == RESULT_CANCELED || data == null || data.getExtras() == null) {
            getPresenter().onAuthorizationCancelled();
        } else {
            // Both the response and the exception are read from the same intent and passed on as
            // they are, and the presenter works out which of them applies.
            AuthorizationResponse authorizationResponse = AuthorizationResponse.fromIntent(data);
            AuthorizationException authorizationException = AuthorizationException.fromIntent(data);

            getPresenter().onAuthorizationResult(
                    authorizationResponse,
                    authorizationException
            );
        }
    }

    @Override
    public void showNoInternet() {
        // The no-internet text reuses the same alert as any other message.
        String string = getString(R.string.no_internet);
        showMessage(string);
    }

    @Override
    public void onUserInfoLoaded(TokenResult currentUserInfo) {
        // The loaded TokenResult is not used here; this callback only opens SuperUserActivity and
        // closes sign-in.
        startActivity(new Intent(this, SuperUserActivity.class));
        finish();
    }

    /**
     * Same memoising lookup as the legacy login screen: findViewById runs only when the map holds
     * no view for the id.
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
