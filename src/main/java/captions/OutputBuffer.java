/*
 * Output buffer that keeps a reference to its decoder; on release it resets itself through g and
 * rejoins that decoder's pool, so d can hand it out again.
 */
package captions;

import vb.i_2;

public final class OutputBuffer extends i_2 {

    public final CaptionDecoder owner;

    public OutputBuffer(CaptionDecoder captionDecoder) {
        this.owner = captionDecoder;
    }

    @Override
    public final void i() {
        CaptionDecoder captionDecoder = this.owner;
        captionDecoder.getClass();
        g();
        captionDecoder.outputBuffers.add(this);
    }
}
