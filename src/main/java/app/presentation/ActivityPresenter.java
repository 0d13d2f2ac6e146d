package app.presentation;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Presenter bound to one activity. UiModule declares it as a factory whose first call parameter is
 * that activity.
 */
public final class ActivityPresenter {
    public final AppCompatActivity activity;

    public ActivityPresenter(AppCompatActivity activity) {
        this.activity = activity;
    }
}
