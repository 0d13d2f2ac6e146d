package app.flow

/**
 * The state of a request whose result a screen shows: loading, the data, an error message from the
 * server, or a failure (no connection).
 */
sealed class Result<out T> {
    class Success<out T>(val data: T) : Result<T>()

    class Error<out T>(val msg: String?) : Result<T>()

    class Failure<out T>(val throwable: Throwable?) : Result<T>()

    object Loading : Result<Nothing>()
}
