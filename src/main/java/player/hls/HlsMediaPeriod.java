/*
 * Serves one period of an HLS master playlist. The constructor turns each group of the chosen
 * playlist into a TrackGroup of its URLs' formats. d builds a ChunkSampleStream with its own
 * HlsChunkSource for each newly selected group and keeps retained streams. The current streams are
 * stored as an array and wrapped in a CompositeSequenceableLoader, which f and p delegate to,
 * while k and o iterate the array. n stores the listener and posts to the player's handler; a
 * later forwards to that same listener, so n must run first.
 */
package player.hls;

import app.util.AppHelper;

import com.google.android.exoplayer2.upstream.Loader;

import datasource.DataSourceFactory;
import datasource.DataSourceFactoryImpl;
import datasource.LoaderErrorSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import player.chunk.ChunkSampleStream;
import player.core.Format;
import player.core.PlayerInternal;
import player.loading.CompositeSequenceableLoader;
import player.playlist.HlsMasterPlaylist;
import player.playlist.HlsPlaylist;
import player.playlist.HlsPlaylistGroup;
import player.playlist.HlsUrl;
import player.selection.ExoTrackSelection;
import player.tracks.SampleStream;
import player.tracks.TrackGroup;
import player.tracks.TrackGroupArray;

public final class HlsMediaPeriod implements com.google.android.exoplayer2.source.e_2, com.google.android.exoplayer2.source.g.a_2 {
    public final AppHelper allocator;
    public ChunkSampleStream<MediaPeriodCallback>[] samplePeriods;
    public HlsMasterPlaylist manifest;
    public final int minLoadableRetryCount;
    public final int periodIndex;
    public com.google.android.exoplayer2.source.e_2.a_2 listener;
    public int selectedPeriodIndex;
    public CompositeSequenceableLoader sequenceableLoader;
    public HlsPlaylist selectedPeriod;
    public final long timeOffsetUs;
    public final LoaderErrorSource loader;
    public final DataSourceFactory dataSourceFactory;

    public final MediaPeriodCallback.Listener eventDispatcher;
    public final TrackGroupArray trackGroups;

    public HlsMediaPeriod(int periodIndex, HlsMasterPlaylist manifest, int selectedPeriodIndex, MediaPeriodCallback.Listener eventDispatcher, AppHelper allocator, long timeOffsetUs, Loader loader, DataSourceFactoryImpl dataSourceFactory) {
        super();
        this.periodIndex = periodIndex;
        this.manifest = manifest;
        this.selectedPeriodIndex = selectedPeriodIndex;
        this.eventDispatcher = eventDispatcher;
        // Fixed at 3 whatever the caller passes; every stream built in d receives this value.
        this.minLoadableRetryCount = 3;
        this.allocator = allocator;
        this.timeOffsetUs = timeOffsetUs;
        this.loader = loader;
        this.dataSourceFactory = dataSourceFactory;
        // Empty until d runs, so k returns Long.MIN_VALUE and o seeks nothing.
        this.samplePeriods = new ChunkSampleStream[0];
        this.sequenceableLoader = new CompositeSequenceableLoader(6, samplePeriods);
        this.selectedPeriod = manifest.getPlaylist(selectedPeriodIndex);
        // Track group i is built from playlist group i, and d relies on this order to map a
        // selection back to its group through indexOf.
        TrackGroup[] trackGroups = new TrackGroup[this.selectedPeriod.groups.size()];
        for (int i = 0; i < trackGroups.length; i++) {
            List<HlsUrl> urls = this.selectedPeriod.groups.get(i).urls;
            Format[] formats = new Format[urls.size()];
            for (int j = 0; j < formats.length; j++) {
                formats[j] = urls.get(j).format;
            }
            trackGroups[i] = new TrackGroup(formats);
        }
        this.trackGroups = new TrackGroupArray(trackGroups);
    }

    @Override
    public final long d(ExoTrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        // Collects retained streams and newly built streams, in selection order.
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < selections.length; i++) {
            SampleStream stream = streams[i];
            if (stream != null) {
                ChunkSampleStream chunkStream = (ChunkSampleStream) stream;
                // A stream survives only if its slot is still selected and may be retained;
                // otherwise its sample queue is cleared, c(null) is called on its loader, and the
                // slot is nulled so a replacement can be built below.
                if (selections[i] != null && mayRetainStreamFlags[i]) {
                    arrayList.add(chunkStream);
                } else {
                    chunkStream.sampleQueue.clear();
                    chunkStream.loader.c(null);
                    streams[i] = null;
                }
            }
            // Re-read because the slot may just have been nulled above.
            SampleStream stream2 = streams[i];
            if (stream2 == null) {
                ExoTrackSelection selection = selections[i];
                if (selection != null) {
                    TrackGroup trackGroup = selection.getTrackGroup();
                    // The selection's track group must come from h(); any other group gives -1
                    // here, and the get call below then throws.
                    int variantIndex = this.trackGroups.indexOf(trackGroup);
                    HlsPlaylistGroup group = this.selectedPeriod.groups.get(variantIndex);
                    LoaderErrorSource loader = this.loader;
                    HlsMasterPlaylist manifest = this.manifest;
                    int selectedPeriodIndex = this.selectedPeriodIndex;
                    long timeOffsetUs = this.timeOffsetUs;
                    MediaPeriodCallback.Listener listener = this.eventDispatcher;
                    // eventDispatcher must actually be an HlsChunkSource.Factory; each new stream
                    // gets its own data source from it.
                    HlsChunkSource hlsChunkSource = new HlsChunkSource(loader, manifest, selectedPeriodIndex, variantIndex, selection, ((HlsChunkSource.Factory) listener).dataSourceFactory.createDataSource(), timeOffsetUs);

                    ChunkSampleStream chunkSampleStream = new ChunkSampleStream((group.type), hlsChunkSource, this, dataSourceFactory, positionUs, minLoadableRetryCount, allocator);
                    arrayList.add(chunkSampleStream);
                    streams[i] = chunkSampleStream;
                    // Reset is flagged only for newly created streams, not retained ones.
                    streamResetFlags[i] = true;
                }
            }
        }

        // The array and the composite loader are rebuilt so that f, k, o and p see exactly the
        // current streams; the position is returned unchanged.
        samplePeriods = new ChunkSampleStream[arrayList.size()];
        arrayList.toArray(samplePeriods);
        sequenceableLoader = new CompositeSequenceableLoader(6, samplePeriods);
        return positionUs;
    }

    /**
     * Uses the listener stored by n; called before n, listener is still null.
     */
    @Override
    public final void a(com.google.android.exoplayer2.source.g g1) {
        ((PlayerInternal) listener).a(this);
    }

    @Override
    public final long f() {
        return sequenceableLoader.f();
    }

    @Override
    public final long g() {
        // A constant one above Long.MIN_VALUE, returned regardless of state.
        return -9223372036854775807L;
    }

    @Override
    public final TrackGroupArray h() {
        return trackGroups;
    }

    @Override
    public final long k() {
        ChunkSampleStream<MediaPeriodCallback>[] streamArr = this.samplePeriods;

        // Takes the minimum over streams, skipping those that report Long.MIN_VALUE: for example,
        // 5000000, MIN_VALUE and 3000000 give 3000000. If no stream reports a value, the result is
        // Long.MIN_VALUE.
        long j = Long.MAX_VALUE;
        for (ChunkSampleStream<MediaPeriodCallback> chunkSampleStream : streamArr) {
            long k = chunkSampleStream.k();
            if (k != Long.MIN_VALUE) {
                j = Math.min(j, k);
            }
        }
        return j == Long.MAX_VALUE ? Long.MIN_VALUE : j;
    }

    /**
     * Delegates to b on the loader field cast to Loader; this holds because the constructor
     * receives a Loader.
     */
    @Override
    public final void l() throws IOException {
        ((Loader) this.loader).b();
    }

    /**
     * The callback must be a PlayerInternal; message 7 is posted to its handler with this period
     * as the object.
     */
    @Override
    public final void n(com.google.android.exoplayer2.source.e_2.a_2 callback) {
        this.listener = callback;
        PlayerInternal playerInternal = (PlayerInternal) listener;
        playerInternal.handler.obtainMessage(7, this).sendToTarget();
    }

    /**
     * Every current stream is seeked to the same position, and the requested position is returned
     * unchanged.
     */
    @Override
    public final long o(long positionUs) {
        ChunkSampleStream<MediaPeriodCallback>[] streamArr = this.samplePeriods;
        for (ChunkSampleStream<MediaPeriodCallback> chunkSampleStream : streamArr) {
            chunkSampleStream.seekTo(positionUs);
        }
        return positionUs;
    }

    /**
     * Goes through the composite loader that d last rebuilt.
     */
    @Override
    public final boolean p(long positionUs) {
        return this.sequenceableLoader.p(positionUs);
    }
}
