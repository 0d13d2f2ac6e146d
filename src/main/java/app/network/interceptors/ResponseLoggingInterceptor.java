/*
 * Lets each request run, then inspects the response and reports failures to analytics. A failure
 * is any status other than 200, or a body whose status object is missing, unreadable or not
 * successful. The response itself is always returned untouched.
 */
package app.network.interceptors;

import analytics.AnalyticsTracker;

import app.status.response.StatusResponse;

import com.google.gson.Gson;

import java.io.IOException;

import kotlin.text.Charsets;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ResponseLoggingInterceptor implements Interceptor {
    public final AnalyticsTracker appAnalytics;
    public final Gson gson;

    public ResponseLoggingInterceptor(AnalyticsTracker appAnalytics) {
        this.appAnalytics = appAnalytics;
        gson = new Gson();
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {

        Request request = chain.request();
        Response response = chain.proceed(request);
        try {
            int statusCode = response.code();
            // peekBody reads a copy of the body, so the caller can still read the original.
            // Long.MAX_VALUE puts no limit on the copy, so the whole body is buffered.
            String bodyString = new String(response.peekBody(Long.MAX_VALUE).bytes(), Charsets.UTF_8);
            StatusResponse decodeResponse = null;
            try {
                decodeResponse = gson
                        .fromJson(bodyString, com.dravilix.genius.data.model.response.Response.class)
                        .getStatusResponse();
            } catch (RuntimeException e) {
                // an empty or unreadable body has no status object
            }
            // A missing status counts as failure. For example, a 200 with an empty body is
            // reported, and a 404 is reported whatever its body says.
            boolean isSuccess = decodeResponse != null ? decodeResponse.isSuccess() : false;
            if (statusCode != 200 || !isSuccess) {
                appAnalytics.reportApiError(request.url().toString(), bodyString);
            }
        } catch (Exception e) {
            // reporting must never break the request
        }
        return response;
    }
}
