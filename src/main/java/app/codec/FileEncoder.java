package app.codec;

import java.io.File;

/**
 * An interface to perform writing to a file using a given model type and a set of options.
 * 用于使用给定的输入数据和一组配置写入文件的接口.
 *
 * @param <T> The type of the model data.
 */
public interface FileEncoder<T> {
    /**
     * Writes the data to the file.
     *
     * @param data    The data to write to the file.
     * @param file    The File.
     * @param options Configurations
     * @return The result of the write.
     */
    boolean encode(T data, File file, Options options);
}
