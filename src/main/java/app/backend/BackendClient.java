/*
 * Contract for a client that sends a backend request and encodes transport events.
 */
package app.backend;

import transport.EncodedEvent;
import transport.TransportEvent;

public interface BackendClient {
    BackendResponseValue send(BackendRequest backendRequest);

    EncodedEvent encode(TransportEvent event);
}
