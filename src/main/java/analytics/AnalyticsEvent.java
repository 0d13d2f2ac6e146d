/*
 * Enumerates analytics event kinds, each carrying the fixed lowercase string that is sent as the
 * tracked event's name.
 */
package analytics;

public enum AnalyticsEvent {

    TOKEN_EXPIRED("token_expired"),
    TOKEN_REFRESH_FAILED("token_refresh_failed"),
    API_RESPONSE_ERROR("api_response_error"),
    NOTIFICATION_RECEIVE("notification_receive"),
    GENERAL("general");

    private final String eventName;

    AnalyticsEvent(String eventName) {

        this.eventName = eventName;
    }

    public final String getEventName() {

        return eventName;
    }
}
