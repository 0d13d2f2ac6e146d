/*
 * Pooled caption decoder: callers take an empty input buffer with e, fill it and queue it with b,
 * move the playback position with c, and pull decoded results with d. e records the buffer it
 * hands out as current, and b accepts only that buffer and then clears current, so the two calls
 * alternate. Ten input buffers and two output buffers circulate. d decodes queued samples that are
 * due, puts each input back in the free pool, and hands out an output only when the decoded text
 * changed or the sample carries flag 4. Output buffers come back through OutputBuffer.i.
 */
package captions;

import android.text.TextUtils;

import ec.n_2;

import java.util.LinkedList;
import java.util.TreeSet;

import vb.f_2;
import vb.h_2;
import vb.i_2;

public abstract class CaptionDecoder implements f_2 {

    /**
     * Buffer handed out by e and not yet queued by b; it is null while none is outstanding.
     */
    public h_2 current;
    /**
     * Filled samples waiting to be decoded; d takes only the first one in the set's order, and
     * only once its q is at most positionUs.
     */
    public final TreeSet<h_2> queuedSamples;
    public long positionUs;
    public final LinkedList<h_2> freeSamples = new LinkedList<>();
    public final LinkedList<i_2> outputBuffers;

    public CaptionDecoder() {
        // The pool sizes are fixed: once all ten input samples are outstanding or queued, e
        // returns null until d recycles one.
        for (int i = 0; i < 10; i++) {
            this.freeSamples.add(new h_2());
        }

        this.outputBuffers = new LinkedList<>();

        for (int i2 = 0; i2 < 2; i2++) {
            this.outputBuffers.add(new OutputBuffer(this));
        }

        this.queuedSamples = new TreeSet<>();
    }

    @Override
    public final Object e() throws Exception {
        n_2.d(this.current == null);
        if (this.freeSamples.isEmpty()) {
            return null;
        }
        h_2 inputBuffer = this.freeSamples.pollFirst();
        this.current = inputBuffer;
        return inputBuffer;
    }

    @Override
    public final Object d() throws Exception {
        // While both output buffers are held by callers, nothing is decoded and due samples stay
        // queued.
        if (this.outputBuffers.isEmpty()) {
            return null;
        }
        h_2 inputBuffer;
        while (true) {
            // Example: with positionUs 5000, a first sample whose q is 6000 makes d return null,
            // while one whose q is 5000 is polled.
            if (this.queuedSamples.isEmpty() || this.queuedSamples.first().q > this.positionUs) {
                return null;
            }
            inputBuffer = this.queuedSamples.pollFirst();
            // A sample with flag 4 is not decoded; after the loop it is recycled and an output
            // buffer is returned with flag 4 set and no cue or time assigned.
            if (inputBuffer.h(4)) {
                break;
            }
            // This cast means d expects the concrete decoder to be wb.a_2; its builder g and its
            // fields l, m and n persist across samples, so text can span several input buffers.
            wb.a_2 cea608Decoder = (wb.a_2) this;
            byte[] data = inputBuffer.p.array();
            int limit = inputBuffer.p.limit();
            ec.h_2 byteReader = cea608Decoder.f;
            byteReader.u(data, limit);
            boolean captionDataProcessed = false;
            boolean isRepeatableControl = false;
            // Each pass reads one three-byte entry through m: the type comes from the low three
            // bits of the first byte, and the other two bytes are masked to seven bits.
            while (byteReader.c - byteReader.b > 0) {
                byte readUnsignedByte = (byte) (byteReader.m() & 7);
                byte readUnsignedByte2 = (byte) (byteReader.m() & Byte.MAX_VALUE);
                byte readUnsignedByte3 = (byte) (byteReader.m() & Byte.MAX_VALUE);
                // Only entries of type 4 with non-zero data are decoded.
                if (readUnsignedByte != 4 || (readUnsignedByte2 == 0 && readUnsignedByte3 == 0)) {
                    continue;
                }
                StringBuilder sb = cea608Decoder.g;
                handled: {
                    // Masking with 247 clears bit 3, so a first byte of 17 or 25 selects table p.
                    // Example: the pair 25, 53 appends entry 53 & 15 = 5 of p.
                    if ((readUnsignedByte2 & 247) == 17 && (readUnsignedByte3 & 240) == 48) {
                        sb.append((char) wb.a_2.p[readUnsignedByte3 & 15]);
                        break handled;
                    }
                    // For a second byte in 32..63 these pairs replace the last character. Example:
                    // the pair 19, 42 removes one character, if there is one, and appends r[42 &
                    // 31] = r[10].
                    if ((readUnsignedByte3 & 224) == 32) {
                        if ((readUnsignedByte2 & 247) == 18) {
                            int length = sb.length();
                            if (length > 0) {
                                sb.setLength(length - 1);
                            }
                            sb.append((char) wb.a_2.q[readUnsignedByte3 & 31]);
                            break handled;
                        }
                        if ((readUnsignedByte2 & 247) == 19) {
                            int length2 = sb.length();
                            if (length2 > 0) {
                                sb.setLength(length2 - 1);
                            }
                            sb.append((char) wb.a_2.r[readUnsignedByte3 & 31]);
                            break handled;
                        }
                    }
                    if (readUnsignedByte2 < 32) {
                        // Pairs whose first byte is 16..31 take part in duplicate suppression. An
                        // identical pair right after one that was acted on is skipped and l is
                        // cleared, so a third copy is acted on again.
                        isRepeatableControl = readUnsignedByte2 >= 16 && readUnsignedByte2 <= 31;
                        if (isRepeatableControl) {
                            // A control code sent twice in a row is handled only once.
                            if (cea608Decoder.l && cea608Decoder.m == readUnsignedByte2 && cea608Decoder.n == readUnsignedByte3) {
                                cea608Decoder.l = false;
                                break handled;
                            }
                            cea608Decoder.l = true;
                            cea608Decoder.m = readUnsignedByte2;
                            cea608Decoder.n = readUnsignedByte3;
                        }
                        // Example: the pair 20, 37 sets i to 2 and calls g(1). Codes 33 and 44 to
                        // 47, and other unlisted codes in 32..47, do nothing while h is 0.
                        if ((readUnsignedByte2 == 20 || readUnsignedByte2 == 28) && readUnsignedByte3 >= 32 && readUnsignedByte3 <= 47) {
                            switch (readUnsignedByte3) {
                                case 32:
                                    cea608Decoder.g(2);
                                    break;
                                case 37:
                                    cea608Decoder.i = 2;
                                    cea608Decoder.g(1);
                                    break;
                                case 38:
                                    cea608Decoder.i = 3;
                                    cea608Decoder.g(1);
                                    break;
                                case 39:
                                    cea608Decoder.i = 4;
                                    cea608Decoder.g(1);
                                    break;
                                case 41:
                                    cea608Decoder.g(3);
                                    break;
                                default:
                                    int i5 = cea608Decoder.h;
                                    if (i5 == 0) {
                                        break;
                                    }
                                    switch (readUnsignedByte3) {
                                        case 33:
                                            int length3 = sb.length();
                                            if (length3 > 0) {
                                                sb.setLength(length3 - 1);
                                            }
                                            break;
                                        case 44:
                                            cea608Decoder.j = null;
                                            if (i5 == 1 || i5 == 3) {
                                                sb.setLength(0);
                                            }
                                            break;
                                        case 45:
                                            int length4 = sb.length();
                                            if (length4 > 0 && sb.charAt(length4 - 1) != '\n') {
                                                sb.append('\n');
                                            }
                                            break;
                                        case 46:
                                            sb.setLength(0);
                                            break;
                                        case 47:
                                            // Code 47 copies f into j before emptying the builder,
                                            // so that text is what d later compares against k and
                                            // emits.
                                            cea608Decoder.j = cea608Decoder.f();
                                            sb.setLength(0);
                                            break;
                                        default:
                                            break;
                                    }
                                    break;
                            }
                        } else if (readUnsignedByte2 >= 16 && readUnsignedByte2 <= 31 && readUnsignedByte3 >= 64 && readUnsignedByte3 <= 127) {
                            int length5 = sb.length();
                            if (length5 > 0 && sb.charAt(length5 - 1) != '\n') {
                                sb.append('\n');
                            }
                        }
                    } else {
                        // Example: the pair 65, 66 appends o[33] and then o[34]. A second byte
                        // below 32 adds only the first character.
                        sb.append((char) wb.a_2.o[(readUnsignedByte2 & Byte.MAX_VALUE) - 32]);
                        if (readUnsignedByte3 >= 32) {
                            sb.append((char) wb.a_2.o[(readUnsignedByte3 & Byte.MAX_VALUE) - 32]);
                        }
                    }
                }
                // This is reached for every non-zero type-4 entry, including skipped duplicates,
                // so one such entry is enough to run the steps after the loop.
                captionDataProcessed = true;
            }
            if (captionDataProcessed) {
                // isRepeatableControl is set only by control pairs and keeps the result of the
                // last one. So l survives into the next sample only if that pair's first byte was
                // 16..31; in a sample with no control pair it stays false.
                if (!isRepeatableControl) {
                    cea608Decoder.l = false;
                }
                int i6 = cea608Decoder.h;
                // When h is 1 or 3, j follows the builder after every sample that carried data,
                // rather than only on code 47.
                if (i6 == 1 || i6 == 3) {
                    cea608Decoder.j = cea608Decoder.f();
                }
            }
            // TextUtils.equals treats two nulls as equal, so repeated empty results emit nothing.
            // k is updated before the flag check, so a change seen in a sample flagged
            // Integer.MIN_VALUE is used up without any output.
            if (!TextUtils.equals(cea608Decoder.j, cea608Decoder.k)) {
                String str = cea608Decoder.j;
                cea608Decoder.k = str;
                f1.c_2 cueSet = new f1.c_2(new vb.b_2(str));
                if (!inputBuffer.h(Integer.MIN_VALUE)) {
                    i_2 subtitleOutputBuffer2 = this.outputBuffers.pollFirst();
                    // The output takes the sample's q as its time, and the input goes back to the
                    // free pool before the output is returned.
                    subtitleOutputBuffer2.o = inputBuffer.q;
                    subtitleOutputBuffer2.p = cueSet;
                    subtitleOutputBuffer2.q = 0L;
                    inputBuffer.g();
                    this.freeSamples.add(inputBuffer);
                    return subtitleOutputBuffer2;
                }
            }
            // When the text is unchanged or the sample is flagged, the input is recycled and the
            // next due sample is tried in the same call.
            inputBuffer.g();
            this.freeSamples.add(inputBuffer);
        }
        inputBuffer.g();
        this.freeSamples.add(inputBuffer);
        i_2 subtitleOutputBuffer3 = this.outputBuffers.pollFirst();
        subtitleOutputBuffer3.n |= 4;
        return subtitleOutputBuffer3;
    }

    @Override
    public final void b(h_2 inputBuffer) throws Exception {
        // Only the buffer that e last handed out is accepted, and clearing current lets e hand out
        // the next one.
        n_2.b(inputBuffer != null);
        n_2.b(inputBuffer == this.current);
        this.queuedSamples.add(inputBuffer);
        this.current = null;
    }

    @Override
    public final void c(long j) {
        this.positionUs = j;
    }
}
