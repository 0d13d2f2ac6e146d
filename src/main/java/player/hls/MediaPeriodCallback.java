/*
 * A chunk callback that is also told of an updated HLS master playlist, together with an int;
 * Listener is an empty nested interface.
 */
package player.hls;

import player.chunk.ChunkCallback;
import player.playlist.HlsMasterPlaylist;

public interface MediaPeriodCallback extends ChunkCallback {

    public interface Listener {
    }

    void onPlaylistUpdated(HlsMasterPlaylist hlsMasterPlaylist, int i);
}
