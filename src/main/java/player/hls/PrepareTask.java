/*
 * A Runnable that calls prepare on the HlsPlaylistTracker given at construction, each time it
 * runs.
 */
package player.hls;

public final class PrepareTask implements Runnable {
    public final HlsPlaylistTracker owner;

    public PrepareTask(HlsPlaylistTracker hlsPlaylistTracker) {
        this.owner = hlsPlaylistTracker;
    }

    @Override
    public final void run() {
        this.owner.prepare();
    }
}
