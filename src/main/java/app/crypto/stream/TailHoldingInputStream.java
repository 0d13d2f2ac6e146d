/*
 * Wraps a ByteArrayInputStream and holds the last tailSize bytes of the source in tailBuffer. Each
 * array read fills the caller's array, then tops up the tail from the source. fillTail then moves
 * bytes between the two so the tail stays full while data remains, and only the bytes in front of
 * it are returned. After end of stream, tailBuffer holds the source's final tailLength bytes in
 * order.
 */
package app.crypto.stream;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

public final class TailHoldingInputStream extends FilterInputStream {
    public boolean eof;
    public final byte[] tailBuffer;
    /**
     * Number of bytes held at the front of tailBuffer, from 0 to tailSize.
     */
    public int tailLength;
    public final int tailSize;

    public TailHoldingInputStream(ByteArrayInputStream byteArrayInputStream, int i) {
        super(byteArrayInputStream);
        this.tailBuffer = new byte[i];
        this.tailSize = i;
    }

    // Passes data through while always holding back the last tailSize bytes of the source in tailBuffer.
    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        if (this.eof) {
            return -1;
        }
        if (i2 == 0) {
            return 0;
        }
        int result = 0;
        // Loops because one pass can give 0 bytes to the caller when everything read went into
        // refilling the tail.
        while (result == 0) {
            int tailLength = this.tailLength;
            // If the request can take the whole current tail, the tail goes to the front of the
            // caller's array and new source bytes are read after it. Otherwise only part of the
            // tail is handed out and the tail is refilled.
            if (i2 >= tailLength) {
                int read = this.in.read(bArr, this.tailLength + i, i2 - tailLength);
                if (read != -1) {
                    int currentTail = this.tailLength;
                    if (currentTail > 0) {
                        System.arraycopy(this.tailBuffer, 0, bArr, i, currentTail);
                    }
                    int total = this.tailLength + read;
                    // Refills the tail from the source. A -1 here marks the end, but bytes already
                    // placed in the caller's array are still returned.
                    int tailRead = this.in.read(this.tailBuffer, 0, this.tailSize);
                    if (tailRead == -1) {
                        this.eof = true;
                        tailRead = 0;
                    }
                    result = fillTail(total, tailRead, i, bArr);
                    continue;
                }
            } else {
                // Example with tailSize 16, a full tail and a request for 4: the first 4 tail
                // bytes go to the caller, 12 shift to the front, and up to 4 new bytes are read
                // after them.
                int remaining = tailLength - i2;
                System.arraycopy(this.tailBuffer, 0, bArr, i, i2);
                byte[] bArr2 = this.tailBuffer;
                System.arraycopy(bArr2, i2, bArr2, 0, remaining);
                int read = this.in.read(this.tailBuffer, remaining, this.tailSize - remaining);
                if (read != -1) {
                    result = fillTail(i2, read + remaining, i, bArr);
                    continue;
                }
                // At end of source the tail is put back as it was, so in that example the 4 bytes
                // return to its front and the caller gets -1.
                byte[] bArr3 = this.tailBuffer;
                System.arraycopy(bArr3, 0, bArr3, i2, remaining);
                System.arraycopy(bArr, i, this.tailBuffer, 0, i2);
            }
            this.eof = true;
            result = -1;
        }
        return result;
    }

    /**
     * i bytes sit in bArr from offset i3, and i2 bytes are held at the tail's front. It moves the
     * last min(tailSize - i2, i) of those array bytes to the tail's front, shifting the held bytes
     * after them so order is kept, and returns how many are left for the caller. Example: tailSize
     * 16, 100 bytes and 10 held gives 6 moved (positions 94 to 99), tailLength 16 and a result of
     * 94.
     */
    public final int fillTail(int i, int i2, int i3, byte[] bArr) {
        int i4 = this.tailSize;
        int i5 = i4 - i2;
        int max = Math.max(0, i - i5) + i3;
        int min = Math.min(i5, i);
        if (min > 0) {
            byte[] bArr2 = this.tailBuffer;
            if (i2 > 0) {
                System.arraycopy(bArr2, 0, bArr2, min, i2);
            }
            System.arraycopy(bArr, max, bArr2, 0, min);
        }
        this.tailLength = min + i2;
        return max - i3;
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    /**
     * Repeats past 0 results and returns the byte as a value from 0 to 255.
     */
    @Override
    public final int read() throws IOException {
        byte[] bArr = new byte[1];
        int read;
        do {
            read = read(bArr, 0, 1);
        } while (read == 0);
        if (read == -1) {
            return -1;
        }
        return bArr[0] & 255;
    }
}
