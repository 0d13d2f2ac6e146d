/*
 * A Runnable that starts a reload of HlsPlaylistTracker's playlist. It reads the current URL under
 * the tracker's lock, wraps it with the tracker's data source and parser in a loadable, and hands
 * that to the tracker's loader together with the tracker's refresh callback.
 */
package player.hls;

import android.net.Uri;

public final class ManifestRefreshTask implements Runnable {
    public final HlsPlaylistTracker owner;

    public ManifestRefreshTask(HlsPlaylistTracker tracker) {
        this.owner = tracker;
    }

    @Override
    public final void run() {
        HlsPlaylistTracker hlsPlaylistTracker = owner;
        Uri uri;
        // Holding playlistLock keeps this read in step with code that changes playlistUrl under
        // the same lock.
        synchronized (hlsPlaylistTracker.playlistLock) {
            uri = hlsPlaylistTracker.playlistUrl;
        }
        com.google.android.exoplayer2.upstream.a_2 loadable = new com.google.android.exoplayer2.upstream.a_2<>(hlsPlaylistTracker.dataSource, uri, 4,
                hlsPlaylistTracker.playlistParser);
        HlsPlaylistTracker.PlaylistRefreshCallback loadCallback = hlsPlaylistTracker.loadCallback;
        hlsPlaylistTracker.loader.d(loadable, loadCallback, 3);
        hlsPlaylistTracker.eventDispatcher.getClass();
    }
}
