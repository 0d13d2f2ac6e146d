/*
 * Declares the reporting calls for token refresh failures, API errors and token expiry.
 */
package analytics;

public interface AnalyticsTracker {

    void reportTokenRefreshFailure(Exception exception, String lastToken);

    void reportApiError(String url, String result);

    void reportTokenExpired(String lastToken);
}
