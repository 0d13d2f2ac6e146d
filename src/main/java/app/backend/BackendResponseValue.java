/*
 * Concrete BackendResponse with a non-null status and a wait time; it equals any BackendResponse
 * that has the same status and wait.
 */
package app.backend;

public final class BackendResponseValue extends BackendResponse {
    public final Status status;
    public final long nextRequestWaitMillis;

    public BackendResponseValue(Status status, long nextRequestWaitMillis) {
        // A null status is rejected with NullPointerException("Null status"), while
        // nextRequestWaitMillis accepts any long, including negative values.
        if (status != null) {
            this.status = status;
            this.nextRequestWaitMillis = nextRequestWaitMillis;
            return;
        }
        throw new NullPointerException("Null status");
    }

    @Override
    public final long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BackendResponse)) {
            return false;
        }
        BackendResponse backendResponse = (BackendResponse) obj;
        return this.status.equals(backendResponse.getStatus()) && this.nextRequestWaitMillis == backendResponse.getNextRequestWaitMillis();
    }

    public final int hashCode() {
        // The long is folded into an int by XORing its high and low 32 bits: 0x1_00000002 gives 1
        // ^ 2 = 3. That value is then combined with the status hash through the 1000003 mix.
        int hashCode = ((this.status.hashCode() ^ 1000003) * 1000003) ^ ((int) ((this.nextRequestWaitMillis >>> 32) ^ this.nextRequestWaitMillis));
        return hashCode;
    }

    public final String toString() {
        return "BackendResponse{status=" + this.status + ", nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }
}
