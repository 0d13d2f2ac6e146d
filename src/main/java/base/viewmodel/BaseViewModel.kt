/*
 * Base for view models running coroutines: launches start on Main under a SupervisorJob, and
 * withBgContext runs a block on Dispatchers.Default while a BlockTimers timer keyed by RequestType
 * runs. Failures become an AppException through the Koin-provided ExceptionHandler, then raise a
 * force-update event, are dropped for HTTP 401, or go to onError, which subclasses override.
 */
package base.viewmodel

import androidx.lifecycle.ViewModel
import com.dravilix.genius.data.exceptions.ExceptionHandler
import com.dravilix.genius.data.exceptions.VersionExpiredException
import app.events.EventHub
import app.exception.AppException
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.monitor.BlockTimers
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.request.RequestType
import retrofit2.HttpException

abstract class BaseViewModel : ViewModel(), KoinComponent, CoroutineScope {

    /**
     * A SupervisorJob, so one failed child coroutine does not cancel its siblings or the scope.
     */
    val scope = SupervisorJob()
    val backgroundDispatcher = Dispatchers.Default
    val mainDispatcher = Dispatchers.Main

    /**
     * Resolved from Koin on first access, with no locking.
     */
    private val exceptionHandler by lazy(LazyThreadSafetyMode.NONE) {
        get<ExceptionHandler>()
    }
    private val updateEvents by lazy(LazyThreadSafetyMode.NONE) {
        get<EventHub>()
    }
    val requestHandler by lazy(LazyThreadSafetyMode.NONE) {
        get<BlockTimers>()
    }

    /**
     * Plain launch calls start on the main thread. A 401 that reaches one (the token refresh was
     * refused and TokenAuthenticator signed the user out) ends it quietly, as in withBgContext;
     * any other failure goes on to the thread's handler.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scope + unauthorizedHandler

    /**
     * Read by the coroutineContext getter above; that works because the getter runs on each
     * access, after construction has set this field.
     */
    private val unauthorizedHandler = CoroutineExceptionHandler { _, e ->
        if (e !is HttpException || e.code() != 401) Thread.currentThread().let { it.uncaughtExceptionHandler.uncaughtException(it, e) }
    }

    suspend fun withMainContext(block: suspend CoroutineScope.() -> Unit) {
        withContext(mainDispatcher, block)
    }

    /**
     * Fire-and-forget: the launch starts on Main from coroutineContext, and the block's result is
     * discarded.
     */
    fun <T> launchWithBgContext(
        blockKey: RequestType = RequestType.UNDEFINED,
        block: suspend CoroutineScope.() -> T
    ) {
        launch {
            withBgContext(blockKey, block)
        }
    }

    /**
     * Returns the block's result, or null for any caught exception; for example an HttpException
     * with code 500 cancels the timer, calls onError and returns null, while code 401 returns null
     * without onError.
     */
    suspend fun <T> withBgContext(
        blockKey: RequestType = RequestType.UNDEFINED,
        block: suspend CoroutineScope.() -> T
    ): T? {
        try {
            requestHandler.startTimer(blockKey)
            return withContext(backgroundDispatcher, block).also {
                requestHandler.cancelTimer(blockKey)
            }
        } catch (e: Exception) {
            requestHandler.cancelTimer(blockKey)
            // Cancellation skips error handling but still returns null.
            if (e !is CancellationException) {
                val message = exceptionHandler.handleException(blockKey, e)
                val appException = AppException(e, message)
                when (appException.exception) {
                    is VersionExpiredException -> {
                        updateEvents.events.value = EventHub.SessionAction.FORCE_UPDATE
                    }
                    is HttpException -> {
                        // Unauthorized responses are not passed to onError
                        if (appException.exception.code() != 401) {
                            onError(blockKey, appException)
                        }
                    }
                    else -> {
                        onError(blockKey, appException)
                    }
                }
            }
            return null
        }
    }

    open fun onError(blockKey: RequestType, appException: AppException) {

    }

}
