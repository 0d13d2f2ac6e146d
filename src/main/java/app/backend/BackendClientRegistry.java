/*
 * Looks up a BackendClient by name; no rule is given for unknown names.
 */
package app.backend;

public interface BackendClientRegistry {
    BackendClient get(String name);
}
