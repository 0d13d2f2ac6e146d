// Stand-in under the minified/renamed name lh.i_2 for kotlin.SynchronizedLazyImpl: wraps the real lazy that lh.d_2 (LazyKt) makes and hands on to it.
package lh;

public final class i_2<T> implements c_2<T> {
    private final kotlin.Lazy<T> lazy;

    public i_2(kotlin.Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
