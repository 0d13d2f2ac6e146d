/*
 * Something that can test whether any object matches it, with hashCode declared again.
 */
package app.callbacks;

public interface Matchable<T> {
    boolean matches(Object obj);

    @Override
    int hashCode();
}
