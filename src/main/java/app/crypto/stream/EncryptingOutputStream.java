/*
 * Pushes written bytes through a NativeGCMCipher into an ExactSizeOutputStream in pieces of at
 * most 256 bytes. Each result is written from outBuffer, which is reused and sized as cipher.g()
 * plus 256. close runs a one-time final step: cipher.d fills buffer, all of buffer is written,
 * cipher.c is called, and then the target is closed.
 */
package app.crypto.stream;

import com.facebook.crypto.cipher.NativeGCMCipher;

import java.io.IOException;
import java.io.OutputStream;

public final class EncryptingOutputStream extends OutputStream {
    public final byte[] buffer;
    public final int chunkSize;
    public final NativeGCMCipher cipher;
    public boolean finished = false;
    public final OutputStream out;
    public final byte[] outBuffer;

    public EncryptingOutputStream(ExactSizeOutputStream exactSizeOutputStream, NativeGCMCipher nativeGCMCipher, int i) {
        this.out = exactSizeOutputStream;
        this.cipher = nativeGCMCipher;
        // Its length is set by the constructor argument, and close writes every byte of it.
        this.buffer = new byte[i];
        // outBuffer holds g() + 256 bytes, so chunkSize comes out as 256 whatever g() returns.
        int blockSize = nativeGCMCipher.g();
        this.outBuffer = new byte[(blockSize + 256)];
        this.chunkSize = this.outBuffer.length - blockSize;
    }

    @Override
    public final void close() throws IOException {
        OutputStream outputStream = this.out;
        try {
            byte[] bArr = this.buffer;
            NativeGCMCipher nativeGCMCipher = this.cipher;
            // The finished flag makes the final step run once, and the outer finally block still
            // closes the target on every call.
            if (!this.finished) {
                this.finished = true;
                try {
                    nativeGCMCipher.d(bArr, bArr.length);
                    outputStream.write(bArr);
                } finally {
                    nativeGCMCipher.c();
                }
            }
        } finally {
            outputStream.close();
        }
    }

    @Override
    public final void flush() throws IOException {
        this.out.flush();
    }

    @Override
    public final void write(int i) throws IOException {
        write(new byte[]{(byte) i}, 0, 1);
    }

    @Override
    public final void write(byte[] bArr) throws IOException {
        write(bArr, 0, bArr.length);
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        // Only checks that off + len fits within the array.
        if (bArr.length < i2 + i) {
            throw new ArrayIndexOutOfBoundsException(i + i2);
        }
        int i3 = this.chunkSize;
        // Splits len into whole 256-byte pieces plus a remainder. For example, len 600 gives two
        // pieces and 88 bytes, so each cipher.h call stays within the piece size outBuffer was
        // sized for.
        int i4 = i2 / i3;
        int i5 = i2 % i3;
        int i6 = 0;
        while (true) {
            byte[] bArr2 = this.outBuffer;
            OutputStream outputStream = this.out;
            if (i6 < i4) {
                // Writes only as many bytes as cipher.h returns, not all of outBuffer.
                outputStream.write(bArr2, 0, this.cipher.h(bArr, i, this.chunkSize, bArr2, 0));
                i += i3;
                i6++;
            } else if (i5 > 0) {
                outputStream.write(bArr2, 0, this.cipher.h(bArr, i, i5, bArr2, 0));
                return;
            } else {
                return;
            }
        }
    }
}
