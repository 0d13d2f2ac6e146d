package app.mapper;

/**
 * The auth-response mapper AuthRepo is built with (DefaultStorageDefinition makes a new one per
 * request). AuthRepo keeps it but maps the login tokens itself, so it has no members.
 */
public final class UserCache {
}
