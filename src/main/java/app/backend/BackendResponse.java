/*
 * AutoValue-annotated result of a backend send: a Status plus a wait in milliseconds before the
 * next request.
 */
package app.backend;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class BackendResponse {

    public enum Status {
        OK,
        TRANSIENT_ERROR,
        FATAL_ERROR,
        INVALID_PAYLOAD
    }

    public abstract long getNextRequestWaitMillis();

    public abstract Status getStatus();
}
