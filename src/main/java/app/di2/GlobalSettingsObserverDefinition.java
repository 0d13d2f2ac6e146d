/*
 * Creates a GlobalSettingsUpdateObserver wired to the GlobalSettingsRepo that f obtains through
 * its first argument. The second argument is unused, and no result is cached here, so each call
 * builds a new observer.
 */
package app.di2;

import app.repository.GlobalSettingsRepo;
import com.dravilix.genius.presentation.GlobalSettingsUpdateObserver;

public final class GlobalSettingsObserverDefinition extends xh.j_2 implements wh.p_2 {
    public static final GlobalSettingsObserverDefinition INSTANCE = new GlobalSettingsObserverDefinition();

    public GlobalSettingsObserverDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object $this$single, Object it) {
        return new GlobalSettingsUpdateObserver((GlobalSettingsRepo) ((lj.b_2) $this$single).c(null, xh.v_2.a(GlobalSettingsRepo.class), null));
    }
}
