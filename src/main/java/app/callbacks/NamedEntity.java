/*
 * Something that exposes its name as a string through getName.
 */
package app.callbacks;

public interface NamedEntity<R> {
    String getName();
}
