// Stand-in under the minified name gj.b_2 for Koin's org.koin.core.logger.Level: each constant names the real one.
package gj;

import org.koin.core.logger.Level;

public enum b_2 {
    DEBUG(Level.DEBUG),
    INFO(Level.INFO);

    public final Level level;

    b_2(Level level) {
        this.level = level;
    }
}
