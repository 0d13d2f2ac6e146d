/*
 * Declares legend reads and array inserts as coroutine-style calls that take a Continuation.
 */
package app.data.dao;

import chart.legend.LegendEntity;
import kotlin.coroutines.Continuation;

public abstract class LegendDao {
    public abstract Object getLegends(Continuation continuation);

    public abstract Object insertLegends(LegendEntity[] legends, Continuation continuation);
}
