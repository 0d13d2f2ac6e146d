/*
 * Value type pairing an iterable of transport events with an extras byte array, with equality,
 * hashing and string form based on content.
 */
package app.backend;

import java.util.Arrays;

import transport.TransportEvent;

public final class BackendRequest extends BackendRequestBase {

    public final Iterable<TransportEvent> events;
    public final byte[] extras;

    /**
     * Both references are stored as given, with no null checks or copies; equals and hashCode read
     * the array's contents, so later writes to the array change both results.
     */
    public BackendRequest(Iterable events, byte[] extras) {
        this.events = events;
        this.extras = extras;
    }

    // Not usable without events and extras; always fails.
    public BackendRequest() {
        super();
        throw new NullPointerException();
    }

    @Override
    public final Iterable<TransportEvent> getEvents() {
        return this.events;
    }

    @Override
    public final byte[] getExtras() {
        return this.extras;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any BackendRequestBase is accepted, so two implementations that report the same events
        // and extras compare equal.
        if (!(obj instanceof BackendRequestBase)) {
            return false;
        }
        BackendRequestBase backendRequestBase = (BackendRequestBase) obj;
        if (this.events.equals(backendRequestBase.getEvents())) {
            // Reads the field directly when the other object is a BackendRequest and otherwise
            // calls getExtras; Arrays.equals compares contents, so two null arrays count as equal.
            if (Arrays.equals(this.extras, backendRequestBase instanceof BackendRequest ? ((BackendRequest) backendRequestBase).extras : backendRequestBase.getExtras())) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Mixes the events hash with 1000003, then XORs in the content hash of extras; null extras
        // hash to 0.
        return ((this.events.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras);
    }

    public final String toString() {
        return "BackendRequest{events=" + this.events + ", extras=" + Arrays.toString(this.extras) + "}";
    }
}
