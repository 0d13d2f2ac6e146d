/*
 * Bridges a Play services Task that yields a token string into a suspended coroutine. When the
 * task completes, onComplete resumes the stored continuation once, either with the token or with a
 * failure result.
 */
package app.repository;

import com.dravilix.genius.data.exceptions.ApiException;

import kotlin.ResultKt;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import xh.Intrinsics;

public final class TokenRegistrationCallback<TResult> implements OnCompleteListener {
    public final CancellableContinuation<String> $continuation;

    public TokenRegistrationCallback(CancellableContinuationImpl continuation) {
        this.$continuation = continuation;
    }

    @Override
    public final void onComplete(Task task) {
        Intrinsics.f("it", task);
        // An ApiException with code -1 is the fallback failure; the task's own exception replaces
        // it when present.
        Exception error = new ApiException("Error to register notification token", -1, "Error to register notification token");
        Exception taskException = task.getException();
        if (taskException != null) {
            error = taskException;
        }
        Object result;
        if (task.isSuccessful()) {
            String token = (String) task.getResult();
            result = token;
            // The token itself is not written to the log.
            nj.a_2.a.a("token received");
            // A task that succeeds with a null token still resumes the coroutine with a failure,
            // never with null.
            if (result == null) {
                result = ResultKt.createFailure(error);
            }
        } else {
            result = ResultKt.createFailure(error);
        }
        this.$continuation.resumeWith(result);
    }
}
