/*
 * A ByteArrayOutputStream made with its exact final size. exactBytes returns the backing array
 * itself, not a copy, and throws unless the written count equals that array's length.
 */
package app.crypto.stream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class ExactSizeOutputStream extends ByteArrayOutputStream {
    public ExactSizeOutputStream(int size) {
        super(size);
    }

    public final byte[] exactBytes() throws IOException {
        byte[] bArr = this.buf;
        if (bArr.length != this.count) {
            throw new IOException("Size supplied is too small");
        }
        return bArr;
    }
}
