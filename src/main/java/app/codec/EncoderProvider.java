package app.codec;

import b2.u_2;

/**
 * An encoder that writes resources to a file.
 * <p>
 * 用于将资源写入文件的接口
 *
 * @param <T> The type of the resource that will be written.
 */
public interface EncoderProvider<T> extends FileEncoder<u_2<T>> {

    /**
     * Returns the strategy the encoder uses for the given options.
     *
     * @param options The current configuration options.
     */
    z1.c_2 getEncodeStrategy(Options options);
}
