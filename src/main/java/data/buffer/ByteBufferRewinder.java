/*
 * Lets Glide re-read a ByteBuffer from its start. The factory wraps each buffer in a rewinder, and
 * each rewindAndGet call moves that same buffer back to position 0 before returning it.
 */
package data.buffer;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * A {@link DataRewinder} that sets the wrapped {@link ByteBuffer} back to position 0 each time it is requested.
 */
public final class ByteBufferRewinder implements DataRewinder<ByteBuffer> {
    public final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Only the position is reset; the limit stays where it was, so every caller reads the same
     * range again.
     */
    @Override
    public ByteBuffer rewindAndGet() throws IOException {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    /**
     * There is nothing to release, because the rewinder neither copies nor allocates the buffer.
     */
    @Override
    public void cleanup() { }

    public static final class ByteBufferRewinderFactory implements DataRewinder.Factory<ByteBuffer> {

        @Override
        public DataRewinder<ByteBuffer> build(ByteBuffer data) {
            return new ByteBufferRewinder(data);
        }

        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}
