/*
 * Copies each outgoing request and adds an Authorization header when v_2.d returns a non-empty
 * value for the refresh token key, then passes the copy on down the chain.
 */
package app.network.interceptors;

import androidx.fragment.app.v_2;

import app.prefs.AppFragmentVariant;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthHeaderInterceptor implements Interceptor {
    public final AppFragmentVariant tokenPreferences;

    public AuthHeaderInterceptor(AppFragmentVariant tokenPreferences) {
        this.tokenPreferences = tokenPreferences;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();

        Request.Builder newRequest = original.newBuilder();

        // a stored refresh token means the user is logged in
        if (v_2.d("refresh_token_key").length() > 0) {
            // If v_2.d returns "abc" for the access token key, the header is "Bearer abc".
            // addHeader appends, so any Authorization header already on the request is kept as
            // well.
            String authorization = "Bearer ".concat(v_2.d("access_token_key"));
            newRequest.addHeader("Authorization", authorization);
        }

        Request request = newRequest.build();
        return chain.proceed(request);
    }
}
