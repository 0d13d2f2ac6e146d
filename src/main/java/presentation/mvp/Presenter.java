/*
 * Contract for a presenter bound to one MvpView type, covering its lifecycle steps and the
 * registration of lifecycle observers.
 */
package presentation.mvp;

import androidx.lifecycle.LifecycleObserver;

public interface Presenter<V extends MvpView> {
    void attachView(V view);
    void start();
    void stop();
    void destroy();
    void observeLifecycle(LifecycleObserver observer);

    void removeLifecycleObserver(LifecycleObserver observer);
}
