package errorhandling

import app.callback.ResultCallback
import app.exception.AppException

/**
 * A screen that handles the errors its child fragments hand up. BaseFragment passes a child's
 * AppException to the nearest parent that is a ResultCallback, and this interface is one, so the
 * exception reaches handleError.
 */
interface ErrorHandler : ResultCallback {
    fun handleError(exception: AppException)

    override fun onResult(appException: AppException) = handleError(appException)
}
