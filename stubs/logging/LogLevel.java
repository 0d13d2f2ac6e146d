// Stand-in under the invented name logging.LogLevel for Koin's org.koin.core.logger.Level: each constant names the real one.
package logging;

import org.koin.core.logger.Level;

public enum LogLevel {
    DEBUG(Level.DEBUG),
    INFO(Level.INFO);

    public final Level level;

    LogLevel(Level level) {
        this.level = level;
    }
}
