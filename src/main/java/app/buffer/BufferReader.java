/*
 * Reads 16-bit values from a ByteBuffer window that begins at offset; constructing one first
 * ensures tc.a_2.L exists.
 */
package app.buffer;

import java.nio.ByteBuffer;

public class BufferReader {
    public ByteBuffer buffer;
    public int offset;
    public int limit;
    public int count;

    public BufferReader() {
        // Lazily creates the shared default instance.
        if (tc.a_2.L == null) {
            tc.a_2.L = new tc.a_2();
        }
    }

    public final int readShort(int offset) {
        // A relative position at or past limit yields 0; otherwise, e.g. offset 10 and argument 4
        // read at index 14.
        if (offset < limit) {
            return buffer.getShort(this.offset + offset);
        }
        return 0;
    }
}
