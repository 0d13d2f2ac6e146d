package androidx.fragment.app;

import android.app.Application;

import com.orhanobut.hawk.Hawk;

/**
 * The app's own base of the Hawk-backed preference holders (AppFragment, AppFragmentVariant): it
 * starts Hawk on the application once and reads and writes the session tokens and the legacy
 * login credentials. A value never stored reads as "".
 */
public class ApplicationHolder {
    public final Application application;

    public ApplicationHolder(Application application) {
        this.application = application;
        if (!Hawk.isBuilt()) {
            Hawk.init(application).build();
        }
    }

    public final String getToken() {
        return v_2.d("access_token_key");
    }

    public final void setToken(String token) {
        Hawk.put("access_token_key", token);
    }

    public final String getRefreshToken() {
        return v_2.d("refresh_token_key");
    }

    public final void setRefreshToken(String refreshToken) {
        Hawk.put("refresh_token_key", refreshToken);
    }

    public final String getEmail() {
        return v_2.d("email_key");
    }

    public final void setEmail(String email) {
        Hawk.put("email_key", email);
    }

    public final String getPassword() {
        return v_2.d("password_key");
    }

    public final void setPassword(String password) {
        Hawk.put("password_key", password);
    }
}
