package com.dravilix.genius.presentation.screen.base

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.exception.AppException
import app.request.RequestType
import com.dravilix.genius.data.exceptions.ExceptionHandler
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Base of the legacy MVP presenters: holds the attached view, launches on the main thread and runs
 * requests on a background dispatcher, reporting failures as AppException.
 */
abstract class BasePresenter<V> : CoroutineScope, KoinComponent {

    private val job = SupervisorJob()
    val backgroundDispatcher = Dispatchers.Default

    /**
     * Resolved from Koin on first access, without synchronization.
     */
    private val exceptionHandler by lazy(LazyThreadSafetyMode.NONE) {
        get<ExceptionHandler>()
    }

    /**
     * The attached view, or null while none is attached.
     */
    var attachedView: V? = null
        private set

    /**
     * Plain launch calls start on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    open fun attachView(view: V) {
        attachedView = view
    }

    open fun detachView() {
        attachedView = null
    }

    open fun start() {
    }

    open fun stop() {
    }

    /**
     * Cancels running requests and lets go of the view.
     */
    open fun destroy() {
        job.cancel()
        attachedView = null
    }

    /**
     * The observer follows the attached view's lifecycle when the view has one.
     */
    open fun observeLifecycle(observer: LifecycleObserver) {
        (attachedView as? LifecycleOwner)?.lifecycle?.addObserver(observer)
    }

    open fun removeLifecycleObserver(observer: LifecycleObserver) {
        (attachedView as? LifecycleOwner)?.lifecycle?.removeObserver(observer)
    }

    /**
     * Runs the block on the view, on the main thread (posted there from a request's background
     * thread); does nothing when no view is attached.
     */
    fun view(block: V.() -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) attachedView?.block()
        else Handler(Looper.getMainLooper()).post { attachedView?.block() }
    }

    fun onView(block: V.() -> Unit) {
        view(block)
    }

    /**
     * Runs the block on the background dispatcher; a failure other than cancellation is passed
     * to onResult.
     */
    suspend fun execute(requestType: RequestType, block: suspend CoroutineScope.() -> Unit) {
        val appException = runRequest(requestType, block) ?: return
        onResult(requestType, appException)
    }

    /**
     * Same as execute, but a failure is passed to onRequestError.
     */
    suspend fun executeRequest(requestType: RequestType, block: suspend CoroutineScope.() -> Unit) {
        val appException = runRequest(requestType, block) ?: return
        onRequestError(requestType, appException)
    }

    private suspend fun runRequest(
        requestType: RequestType,
        block: suspend CoroutineScope.() -> Unit
    ): AppException? {
        try {
            withContext(backgroundDispatcher, block)
            return null
        } catch (e: Exception) {
            // Cancellation is not reported.
            if (e is CancellationException) {
                return null
            }
            val message = exceptionHandler.handleException(requestType, e)
            return AppException(e, message)
        }
    }

    /**
     * Does nothing by default.
     */
    open fun onResult(requestType: RequestType, exception: AppException) {
    }

    /**
     * Does nothing by default.
     */
    open fun onRequestError(requestType: RequestType, exception: AppException) {
    }
}
