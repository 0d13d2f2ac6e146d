/*
 * Streams the bytes of a ByteArrayInputStream through a NativeGCMCipher. A TailHoldingInputStream
 * keeps the last i bytes of the source away from callers. Each chunk read is run in place through
 * cipher.h. When the source runs out, the held tail goes to cipher.a and then cipher.c is called.
 * Callers must use the array reads, since single-byte read, mark and reset throw. finishDecryption
 * does its work once, started by the first end-of-stream read or by close, whichever comes first.
 */
package app.crypto.stream;

import com.facebook.crypto.cipher.NativeGCMCipher;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DecryptingInputStream extends InputStream {
    public final NativeGCMCipher cipher;
    public boolean finished = false;
    /**
     * Scratch space for skip, created with 256 bytes on the first skip.
     */
    public byte[] skipBuffer;
    /**
     * Keeps back the last i bytes from the constructor; those bytes never reach read callers and
     * are given to cipher.a at the end.
     */
    public final TailHoldingInputStream tailInput;

    public DecryptingInputStream(ByteArrayInputStream byteArrayInputStream, NativeGCMCipher nativeGCMCipher, int i) {
        this.tailInput = new TailHoldingInputStream(byteArrayInputStream, i);
        this.cipher = nativeGCMCipher;
    }

    /**
     * The source must have held at least tailSize bytes; a shorter source leaves the tail partly
     * filled and throws. finished is set before the check and cipher.c runs in the finally block,
     * so a second call does nothing even after an exception.
     */
    public final void finishDecryption() throws IOException {
        NativeGCMCipher nativeGCMCipher = this.cipher;
        if (!this.finished) {
            this.finished = true;
            try {
                TailHoldingInputStream tailHoldingInputStream = this.tailInput;
                if (tailHoldingInputStream.tailLength == tailHoldingInputStream.tailSize) {
                    byte[] bArr = tailHoldingInputStream.tailBuffer;
                    nativeGCMCipher.a(bArr, bArr.length);
                } else {
                    throw new IOException("Not enough tail data");
                }
            } finally {
                nativeGCMCipher.c();
            }
        }
    }

    /**
     * Passes on the source's own count; bytes still held in the tail are not part of it.
     */
    @Override
    public final int available() throws IOException {
        return this.tailInput.available();
    }

    /**
     * Finishing comes before closing the source, and the finally block closes the source even when
     * finishing throws.
     */
    @Override
    public final void close() throws IOException {
        InputStream inputStream = this.tailInput;
        try {
            finishDecryption();
        } finally {
            inputStream.close();
        }
    }

    @Override
    public final void mark(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final int read() throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        return read(bArr, 0, bArr.length);
    }

    @Override
    public final synchronized void reset() throws IOException {
        throw new UnsupportedOperationException();
    }

    /**
     * Skips by reading and discarding up to 256 bytes per pass, so skipped data still goes through
     * cipher.h. For example, skip(600) reads 256, 256 and then 88. It stops at end of stream and
     * returns -1 when nothing was skipped.
     */
    @Override
    public final long skip(long j) throws IOException {
        if (this.skipBuffer == null) {
            this.skipBuffer = new byte[256];
        }
        long j2 = 0;
        while (j > 0) {
            int read = read(this.skipBuffer, 0, (int) Math.min(j, 256));
            if (read < 0) {
                break;
            }
            j -= (long) read;
            j2 += (long) read;
        }
        return j2 == 0 ? -1 : j2;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        // Only checks that off + len fits within the array.
        if (bArr.length < i2 + i) {
            throw new ArrayIndexOutOfBoundsException(i + i2);
        }
        int read = this.tailInput.read(bArr, i, i2);
        // The first -1 is where the held tail is handed over, so it also finishes. Later reads
        // also return -1, but the finished flag keeps the finishing step from running again.
        if (read == -1) {
            finishDecryption();
            return -1;
        }
        NativeGCMCipher nativeGCMCipher = this.cipher;
        // Works in place, using the same array and offset as input and output, and returns the
        // count that cipher.h reports.
        return nativeGCMCipher.h(bArr, i, read, bArr, i);
    }
}
