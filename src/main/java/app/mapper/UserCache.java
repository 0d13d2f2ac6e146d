package app.mapper;

/**
 * Auth-response mapper handed to AuthRepo. It holds no state: every definition builds a new one.
 */
public final class UserCache {
}
