/*
 * Takes one OutCome result through a single deliver call.
 */
package app.groups.update;

import app.outcome.model.OutCome;

public interface ResultCallback {
    void deliver(OutCome result);
}
