/*
 * Resource wrapper around one non-null File that holds no other data, so recycling frees nothing
 * and the reported size is fixed at 1.
 */
package file.loader;

import app.resource.Resource;
import app.util.BundleBuilder;

import java.io.File;

public final class FileResource implements Resource<File> {
    public final File file;

    public FileResource(File file) {
        BundleBuilder.checkNotNull(file);
        this.file = file;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public Class<File> getResourceClass() {
        // Reports the runtime class of the wrapped object rather than a constant.
        return (Class<File>) file.getClass();
    }

    @Override
    public File get() {
        return this.file;
    }
}
