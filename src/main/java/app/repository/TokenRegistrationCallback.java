package app.repository;

import com.dravilix.genius.data.exceptions.ApiException;

import ag.o_2;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import id.OnCompleteListener;
import id.Task;

import xh.Intrinsics;

/**
 * Bridges a completion listener to a suspended caller. Each completion resumes the continuation
 * once, with either the token or an error.
 */
public final class TokenRegistrationCallback<TResult> implements OnCompleteListener {
    public final CancellableContinuation<String> $continuation;

    public TokenRegistrationCallback(CancellableContinuationImpl continuation) {
        this.$continuation = continuation;
    }

    @Override
    public final void onComplete(Task task) {
        Intrinsics.f("it", task);
        // This fallback is used only when the task carries no exception of its own. The code -1
        // appears nowhere else here.
        Exception error = new ApiException("Error to register notification token", -1, "Error to register notification token");
        Exception taskException = task.getException();
        if (taskException != null) {
            error = taskException;
        }
        Object result;
        if (task.l()) {
            String token = (String) task.getResult();
            result = token;
            // The token itself is not written to the log.
            nj.a_2.a.a("token received");
            // A successful task with a null token is handled like a failed one.
            if (result == null) {
                result = o_2.s(error);
            }
        } else {
            result = o_2.s(error);
        }
        this.$continuation.resumeWith(result);
    }
}
