package app.codec;

import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * A class that defines a specific set of application specific options
 * 定义一组特定应用程序特定选项的类
 */
public final class Option<T> {

    public final Updater<T> updater;
    public final T value;
    public final String key;
    /**
     * Encoding of key, filled lazily by Options.update. It is volatile so a value written by one
     * thread is seen by others.
     */
    public volatile byte[] keyBytes;

    /**
     * Returns a new option.
     *
     * @param key          The name of the option.
     * @param value        The default value for the option.
     * @param updater      用于计算摘要的更新器.
     * @throws IllegalArgumentException If the key is null or empty.
     */
    public Option(String key, T value, Updater<T> updater) {
        this.key = key;
        this.value = value;
        this.updater = updater;
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
    }

    @Override
    public String toString() {
        return new StringBuilder().append("Option{key='").append(key).append('\'').append('}').toString();
    }

    @SuppressWarnings("unchecked")
    public static <T> Option<T> of(String key, T defaultValue) {
        return new Option<>(key, defaultValue, (Updater<T>) EMPTY_UPDATER);
    }

    /**
     * Shared updater that leaves the digest untouched, so options made through of() add nothing to
     * it.
     */
    public static final Updater<Object> EMPTY_UPDATER =
            new Updater<Object>() {
                @Override
                public final void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
                }
            };

    /**
     * Equality and hash use only the key, so options with the same key but different defaults or
     * updaters match as map keys.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    /**
     * Updates the digest with the key bytes and the value of an option.
     *
     * @param <T> The type of the value that will be used to update the digest.
     */
    public interface Updater<T> {

        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }
}
