/*
 * Runs an ordered list of ImageHeaderParser objects over one image source and returns the first
 * answer that is not the unknown result: -1 for the int query, UNKNOWN for the two type queries.
 * The stream methods mark the start once, let each parser read, and reset to the mark after every
 * attempt, so each parser sees the same bytes; the ByteBuffer method does the same with
 * BufferUtils.rewind. A null source or an empty parser list gives the unknown result, and an
 * exception from a parser passes through after the reset.
 */
package com.bumptech.glide.load;

import buffers.BufferUtils;

import pool.BufferPool;

import streams.MarkableInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class a_2 {

    /**
     * Example: if the first parser's d returns -1 and the second returns 6, the stream is reset
     * twice and 6 is returned.
     */
    public static int a(BufferPool bufferPool, InputStream inputStream, List list) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        // mark and reset need mark support, so a plain stream is wrapped in a MarkableInputStream
        // backed by the pool.
        if (!inputStream.markSupported()) {
            inputStream = new MarkableInputStream(inputStream, bufferPool);
        }
        // The read limit is 5242880 bytes (5 MiB); if a parser reads past it, reset may throw.
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = (ImageHeaderParser) list.get(i);
            try {
                int orientation = imageHeaderParser.d(inputStream, bufferPool);
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                // This runs on return and on exception as well, so the next parser always starts
                // from the mark.
                inputStream.reset();
            }
        }
        return -1;
    }

    /**
     * The same loop as a, but it queries c and stops at the first type other than UNKNOWN.
     */
    public static ImageHeaderParser.ImageType b(BufferPool bufferPool, InputStream inputStream, List list) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new MarkableInputStream(inputStream, bufferPool);
        }
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = (ImageHeaderParser) list.get(i);
            try {
                ImageHeaderParser.ImageType imageType = imageHeaderParser.c(inputStream);
                if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                    return imageType;
                }
            } finally {
                inputStream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Has no mark step because the buffer is rewound after each parser; a null buffer returns
     * UNKNOWN before any parser runs.
     */
    public static ImageHeaderParser.ImageType c(List<ImageHeaderParser> list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                ImageHeaderParser.ImageType imageType = imageHeaderParser.a(byteBuffer);
                if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                    return imageType;
                }
            } finally {
                BufferUtils.rewind(byteBuffer);
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
