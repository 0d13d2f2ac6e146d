/*
 * Holds option values keyed by Option, whose equality goes by key alone, so two Option objects
 * with the same key address one entry. get falls back to the option's own default when no entry
 * exists. update passes each entry's cached key bytes and value to that option's updater, which
 * alone decides what enters the digest; an option built with of() adds nothing.
 */
package app.codec;

import java.security.MessageDigest;

/**
 * A class that stores a set of application defined options
 * 一个存储一组应用程序定义选项的类
 */
public final class Options implements HandlerDispatcher {
    public final u2.b_2<Option<?>, Object> values = new u2.b_2<>();

    @SuppressWarnings("unchecked")
    @Override
    public void update(MessageDigest messageDigest) {
        for (int i = 0; i < values.p; i++) {
            Option<Object> option = (Option<Object>) values.i(i);
            Object value = values.m(i);
            Option.Updater<Object> updater = option.updater;
            // The key bytes are computed once and cached on the option.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(HandlerDispatcher.CHARSET);
            }
            updater.update(option.keyBytes, value, messageDigest);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Option<T> option) {
        // containsKey is checked first so a stored null is returned as null rather than replaced
        // by the default.
        return values.containsKey(option) ? (T) values.getOrDefault(option, null) : option.value;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder().append("Options{values=").append(values).append('}').toString();
    }
}
