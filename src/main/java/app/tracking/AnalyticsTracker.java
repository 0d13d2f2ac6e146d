package app.tracking;

/**
 * The domain layer's analytics tracker. It is declared in DomainModule with a no-argument
 * constructor and is a different key from analytics.AnalyticsTracker, which AppModule binds to the
 * App Center implementation.
 */
public final class AnalyticsTracker {
}
