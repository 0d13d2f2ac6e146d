/*
 * Adds fixed client headers to every request: app version, device platform, the Android device ID,
 * the default time zone ID and a JSON content type. When the Hawk flag for a logged client user is
 * true, it also adds a UserId header read from the super-user preferences, then passes the request
 * on.
 */
package app.network.interceptors;

import android.provider.Settings;

import app.info.AppInfoManager;
import app.prefs.AppFragmentVariant;
import app.prefs.AppPrefs;

import com.orhanobut.hawk.Hawk;

import java.io.IOException;
import java.util.TimeZone;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeadersInterceptor implements Interceptor {
    public final AppInfoManager appInfoManager;
    public final AppFragmentVariant tokenPreferences;
    public final AppPrefs superUserPreferences;

    public HeadersInterceptor(
            AppInfoManager appInfoManager,
            AppFragmentVariant tokenPreferences,
            AppPrefs superUserPreferences) {
        this.appInfoManager = appInfoManager;
        this.tokenPreferences = tokenPreferences;
        this.superUserPreferences = superUserPreferences;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {

        Request originalRequest = chain.request();
        // All headers use addHeader, so a header of the same name already on the request is kept
        // alongside the new one. The Timezone value is a zone ID such as "Europe/Berlin".
        Request.Builder newRequest = originalRequest
                .newBuilder()
                .addHeader(
                        "App-Version",
                        appInfoManager.appVersion
                )
                .addHeader(
                        "Device-Platform",
                        appInfoManager.devicePlatform
                )
                .addHeader(
                        "Device-ID",
                        Settings.Secure.getString(
                                appInfoManager.application.getContentResolver(),
                                Settings.Secure.ANDROID_ID
                        )
                )
                .addHeader("Timezone", TimeZone.getDefault().getID())
                .addHeader("Content-Type", "application/json");

        // Hawk.get returns null for a missing key, and null is treated the same as false, so no
        // UserId header is added until the flag is stored.
        Boolean isClientUserLogged = Hawk.get("has_logged_client_user_key");
        if (isClientUserLogged != null ? isClientUserLogged.booleanValue() : false) {
            // The header value comes from superUserPreferences rather than from Hawk.
            newRequest.addHeader(
                    "UserId",
                    superUserPreferences.getString("client_user_id_key")
            );
        }

        return chain.proceed(newRequest.build());
    }
}
