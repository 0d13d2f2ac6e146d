/*
 * Decoder that accepts every File and returns it wrapped in a FileResource without reading it; the
 * requested width, height and options are ignored.
 */
package file.loader;

import app.codec.Decoder;
import app.codec.Options;
import app.resource.Resource;

import java.io.File;
import java.io.IOException;

public final class FileLoader implements Decoder<File, File> {
    @Override
    public Resource<File> decode(File model, int width, int height, Options options) throws IOException {
        return new FileResource(model);
    }

    @Override
    public boolean handles(File model, Options options) throws IOException {
        return true;
    }
}
