// Stand-in under the invented name tasks.PendingTask for com.google.android.gms.tasks.TaskCompletionSource:
// subclass of the real one; complete(result) = setResult.
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

public class PendingTask<T> extends TaskCompletionSource<T> {
    public void complete(T result) {
        setResult(result);
    }
}
