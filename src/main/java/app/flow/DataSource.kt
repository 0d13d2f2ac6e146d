package app.flow

/**
 * Where the data a repository flow emits came from: the local database, the server, or the
 * repository's own in-memory copy.
 */
enum class DataSource {
    LOCAL,
    REMOTE,
    MEMORY_CACHE
}
