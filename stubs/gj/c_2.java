// Stand-in under the minified name gj.c_2 for Koin's org.koin.core.logger.Logger: wraps the real Koin 3.1.2
// logger; c(level) = isAt, b(level, msg) = log.
package gj;

import org.koin.core.logger.Logger;

public class c_2 {
    public final Logger logger;

    public c_2(Logger logger) {
        this.logger = logger;
    }

    public boolean c(b_2 level) {
        return logger.isAt(level.level);
    }

    public void b(b_2 level, String msg) {
        logger.log(level.level, msg);
    }
}
