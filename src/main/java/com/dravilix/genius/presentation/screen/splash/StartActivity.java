/*
 * A splash screen that waits for a connection check and then moves on to the login screen.
 * onCreate takes the ConnectionViewModel from viewModelLazy, whose value ViewModelResolver
 * supplies. It observes the view model's lastCheckedTime with ElapsedTimeCallback and then
 * launches a ConnectionCheckCoroutine. When a non-null value arrives, the callback opens
 * LoginActivity at once if 1500 ms or more have passed. Otherwise it hands NavigateToLoginAction
 * to runDelayed for the time still left.
 */
package com.dravilix.genius.presentation.screen.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewStub;

import androidx.lifecycle.LiveData;

import com.dravilix.genius.presentation.screen.auth.sso_auth.login.LoginActivity;
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseActivity;

import connection.ConnectionCheckCoroutine;
import app.connection.ConnectionViewModel;

import java.io.Serializable;
import java.util.Arrays;
import java.util.LinkedHashMap;

import lh.c_2;
import lh.d_2;
import lh.e_2;
import kotlin.Pair;

import app.ui.presentation.ObserverAdapter;

import base.viewmodel.BaseViewModel;

import app.intent.ViewUtilsKt;

import app.function.l_2;

import xh.j_2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class StartActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * ViewModelResolver produces the ConnectionViewModel held here; onCreate reads the value
     * twice, once to observe and once to launch the check.
     */
    public final c_2 viewModelLazy = d_2.a(e_2.NONE, new ViewModelResolver(this));

    /**
     * This is the observer logic for lastCheckedTime; it treats the value as milliseconds. A null
     * emission neither navigates nor schedules anything.
     */
    public final class ElapsedTimeCallback extends j_2 implements l_2 {
        ElapsedTimeCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Long l = (Long) obj;
            if (l != null) {
                long longValue = l.longValue();
                StartActivity startActivity = StartActivity.this;
                // Keep the splash screen visible for at least 1500 ms before opening the login screen
                if (longValue < 1500L) {
                    // Example: a value of 400 gives a delay of 1100 ms. The difference is always
                    // below 1500, so the cast to int loses nothing.
                    ViewUtilsKt.runDelayed((int) (1500L - l.longValue()), new NavigateToLoginAction(startActivity));
                    return lh.j_2.a;
                }
                // This is the same navigation as NavigateToLoginAction.e, done inline when the
                // value is 1500 or more, for example 2000. With no pairs, the Intent carries no
                // extras.
                Pair[] lhPairs = (Pair[]) Arrays.copyOf(new Pair[0], 0);
                Intent intent = new Intent(startActivity, LoginActivity.class);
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
                startActivity.startActivity(intent);
                startActivity.finish();
            }
            return lh.j_2.a;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // An empty ViewStub is set as the content, so the screen shows no views of its own while
        // the check runs.
        setContentView(new ViewStub(this));
        LiveData<Long> liveData = ((ConnectionViewModel) this.viewModelLazy.getValue()).lastCheckedTime;
        ElapsedTimeCallback callback = new ElapsedTimeCallback();
        // The observer is tied to this activity's lifecycle, so callbacks are delivered only while
        // the activity is active.
        liveData.observe(this, new ObserverAdapter(22, callback));
        ConnectionViewModel connectionViewModel = (ConnectionViewModel) this.viewModelLazy.getValue();
        connectionViewModel.getClass();
        // The check is launched with the view model itself as the CoroutineScope, an empty extra
        // context and default start. It is therefore scheduled right away, after the observer is
        // already registered.
        BuildersKt.launch(connectionViewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectionCheckCoroutine(connectionViewModel, null));
    }

    public StartActivity() {
        super();
        new LinkedHashMap<>();
    }
}
