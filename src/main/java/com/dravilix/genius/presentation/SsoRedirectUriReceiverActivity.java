/*
 * Matches the incoming redirect URI's encoded path against the RedirectPath values and forwards
 * the user. When the match resolves to the first constant, the URI goes to AppAuth's
 * AuthorizationManagementActivity; otherwise SsoLoginActivity is started. The activity finishes
 * itself in both cases.
 */
package com.dravilix.genius.presentation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.dravilix.genius.presentation.screen.auth.sso_auth.login.SsoLoginActivity;

import app.shared.core.data.service.auth.AuthService;

import app.shared.core.presentation.RedirectPath;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import net.openid.appauth.AuthorizationManagementActivity;

/**
 * Receives SSO redirects and routes them either to AppAuth or back to the SSO login screen.
 */
public final class SsoRedirectUriReceiverActivity extends Activity {

    /**
     * Resolved from the Koin root scope the first time its value is read, not when the activity is
     * constructed.
     */
    public final Lazy<AuthService> authService =
            kotlin.LazyKt.lazy(() -> ComponentCallbackExtKt.getKoin(this).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AuthService.class), null, null));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        Uri data = intent.getData();
        // A missing URI gives a null path, and Objects.equals treats two nulls as equal, so it
        // matches only a constant whose path is null.
        String encodedPath = data != null ? data.getEncodedPath() : null;

        RedirectPath redirectPath = null;
        // Linear search where the first matching constant wins if two share a path.
        for (RedirectPath candidate : RedirectPath.values()) {
            if (Objects.equals(candidate.getPath(), encodedPath)) {
                redirectPath = candidate;
                break;
            }
        }

        // Only the first redirect path is handed to AppAuth; unknown paths count as OTHER
        if ((redirectPath == null ? RedirectPath.OTHER : redirectPath).ordinal() != 0) {
            Intent ssoIntent = new Intent(this, SsoLoginActivity.class);
            // CLEAR_TOP brings an existing SsoLoginActivity in the task forward and removes the
            // activities stacked above it.
            ssoIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(ssoIntent);
        } else {
            Intent handleAuthorizeResultIntent = new Intent(this, AuthorizationManagementActivity.class);
            // The original URI is forwarded unchanged so AppAuth can parse the authorization
            // response from it.
            handleAuthorizeResultIntent.setData(data);
            // With SINGLE_TOP added, an existing AuthorizationManagementActivity instance receives
            // the intent through onNewIntent instead of a new instance being created.
            handleAuthorizeResultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(handleAuthorizeResultIntent);
        }
        // The receiver has no UI of its own, so it leaves the back stack once it has forwarded the
        // redirect.
        finish();
    }
}
