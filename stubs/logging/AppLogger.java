// Stand-in under the invented name logging.AppLogger for Koin's Logger (see gj.c_2): isAt(level), log(msg) = debug.
package logging;

import org.koin.core.logger.Logger;

public class AppLogger extends gj.c_2 {
    public AppLogger(Logger logger) {
        super(logger);
    }

    public boolean isAt(LogLevel level) {
        return logger.isAt(level.level);
    }

    public void log(String msg) {
        logger.debug(msg);
    }
}
