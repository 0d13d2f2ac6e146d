/*
 * Exposes a byte array as a Resource whose reported length is the array length and whose value is
 * the same array instance.
 */
package data.buffer;

import resource.Resource;

import util.BundleBuilder;

/**
 * A simple wrapper for a byte array.
 */
public final class ByteArrayResource implements Resource<byte[]> {
  public final byte[] bytes;

  public ByteArrayResource(byte[] bytes) {
    BundleBuilder.checkNotNull(bytes);
    this.bytes = bytes;
  }

  /**
   * Nothing is released here; the array is held by reference only.
   */
  @Override
  public void recycle() {
  }

  @Override
  public int getLength() {
    return bytes.length;
  }

  @Override
  public Class<byte[]> getResourceClass() {
    return byte[].class;
  }

  @Override
  public byte[] get() {
    return bytes;
  }
}
