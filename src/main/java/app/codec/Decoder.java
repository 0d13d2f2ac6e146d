package app.codec;

import b2.u_2;

import java.io.IOException;

/**
 * A class that decodes source data into resources.
 * <p>
 * 一个将源数据解码为资源的类
 *
 * @param <T> The type of the data that will be decoded.
 * @param <Z> The type of the resource that will be returned.
 */
public interface Decoder<T, Z> {

    /**
     * Checks whether this decoder handles the given source.
     *
     * @param source  The data that will be decoded.
     * @param options The current configuration options.
     */
    boolean handles(T source, Options options) throws IOException;

    /**
     * Returns a resource containing the decoded representation of the given source.
     *
     * @param source  The data to decode.
     * @param width   The target width.
     * @param height  The target height.
     * @param options The current configuration options.
     */
    u_2<Z> decode(T source, int width, int height, Options options) throws IOException;

}
