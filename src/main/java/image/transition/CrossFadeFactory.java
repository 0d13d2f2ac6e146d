package image.transition;

import android.graphics.drawable.Drawable;

import codec.DataSource;

/**
 * Creates a cross-fade transition at most once and reuses it,
 * but skips animating if the resource was loaded from the memory cache.
 */
public final class CrossFadeFactory implements TransitionFactory<Drawable> {
    public final int duration;

    public CrossFadeTransition transition;

    public CrossFadeFactory(int duration) {
        this.duration = duration;
    }

    @Override
    public Transition create(DataSource dataSource) {
        Transition result;
        // Memory-cache hits skip the animation and get the shared no-op transition; every other
        // data source reuses one cross-fade.
        if (dataSource == DataSource.MEMORY_CACHE) {
            result = NoTransition.instance;
        } else {
            // Created lazily on first non-memory load and then shared by all later calls.
            if (transition == null) {
                transition = new CrossFadeTransition(duration, false);
            }
            result = transition;
        }

        return result;
    }
}
