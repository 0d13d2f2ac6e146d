package presentation.mvp;

import androidx.lifecycle.u_2;

/**
 * Lifecycle contract for a presenter; V limits which views it can attach.
 */
public interface Presenter<V extends MvpView> {
    void attachView(V view);
    void start();
    void stop();
    void destroy();
    void observeLifecycle(u_2 observer);

    void removeLifecycleObserver(u_2 observer);
}
