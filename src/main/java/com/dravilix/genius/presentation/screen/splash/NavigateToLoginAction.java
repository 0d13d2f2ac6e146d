/*
 * A deferred action that opens LoginActivity from a StartActivity and then finishes that activity.
 * e builds the Intent from an array of key-value pairs, putting each value in through the putExtra
 * overload that matches its runtime type. The array is empty here, so the Intent carries no
 * extras.
 */
package com.dravilix.genius.presentation.screen.splash;

import android.content.Intent;
import android.os.Parcelable;

import com.dravilix.genius.presentation.screen.auth.sso_auth.login.LoginActivity;

import java.io.Serializable;
import java.util.Arrays;

import kotlin.Pair;

import app.function.a_2;

import xh.j_2;

public final class NavigateToLoginAction extends j_2 implements a_2 {
    /**
     * This activity is used as the Intent's context, as the activity that launches the login
     * screen, and as the activity that is then finished.
     */
    public final StartActivity activity;

    public NavigateToLoginAction(StartActivity startActivity) {
        super(0);
        this.activity = startActivity;
    }

    @Override
    public final Object e() {
        Pair[] lhPairs = (Pair[]) Arrays.copyOf(new Pair[0], 0);
        StartActivity startActivity = this.activity;
        Intent intent = new Intent(startActivity, LoginActivity.class);
        // The type checks run in order: String, Integer, Boolean, Serializable, Parcelable. A
        // String or boxed value would also match Serializable, so the order picks the typed
        // overload first. Any other type throws UnsupportedOperationException.
        for (Pair lhPair : lhPairs) {
            Object value = lhPair.getSecond();
            if (value instanceof String) {
                intent.putExtra((String) lhPair.getFirst(), (String) value);
            } else if (value instanceof Integer) {
                intent.putExtra((String) lhPair.getFirst(), ((Number) value).intValue());
            } else if (value instanceof Boolean) {
                intent.putExtra((String) lhPair.getFirst(), ((Boolean) value).booleanValue());
            } else if (value instanceof Serializable) {
                intent.putExtra((String) lhPair.getFirst(), (Serializable) value);
            } else if (value instanceof Parcelable) {
                intent.putExtra((String) lhPair.getFirst(), (Parcelable) value);
            } else {
                throw new UnsupportedOperationException();
            }
        }
        // finish comes after startActivity, so the splash closes only once the login screen has
        // been launched.
        startActivity.startActivity(intent);
        startActivity.finish();
        return lh.j_2.a;
    }
}
