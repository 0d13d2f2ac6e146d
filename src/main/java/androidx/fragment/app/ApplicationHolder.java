package androidx.fragment.app;

import android.app.Application;

import com.orhanobut.hawk.Hawk;

/**
 * The app's sign-in storage, kept in Hawk: the access and refresh tokens (read back by the auth
 * header interceptor under the same keys) and the legacy login's e-mail and password. A value never
 * stored reads as "".
 */
public class ApplicationHolder {
    public final Application application;

    public ApplicationHolder(Application application) {
        this.application = application;
        // Nothing else starts Hawk: the first holder starts it on the application.
        if (!Hawk.isBuilt()) {
            Hawk.init(application).build();
        }
    }

    public final String getToken() {
        return Hawk.get("access_token_key", "");
    }

    public final void setToken(String token) {
        Hawk.put("access_token_key", token);
    }

    public final String getRefreshToken() {
        return Hawk.get("refresh_token_key", "");
    }

    public final void setRefreshToken(String refreshToken) {
        Hawk.put("refresh_token_key", refreshToken);
    }

    public final String getEmail() {
        return Hawk.get("email_key", "");
    }

    public final void setEmail(String email) {
        Hawk.put("email_key", email);
    }

    public final String getPassword() {
        return Hawk.get("password_key", "");
    }

    public final void setPassword(String password) {
        Hawk.put("password_key", password);
    }
}
