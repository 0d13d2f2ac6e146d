/*
 * Builds a BackendClient from a BackendConfig.
 */
package app.backend;

public interface BackendClientFactory {
    BackendClient create(BackendConfig backendConfig);
}
