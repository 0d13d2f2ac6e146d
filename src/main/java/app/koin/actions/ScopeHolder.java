/*
 * Each holder owns its own n0_2, built with the argument 3.
 */
package app.koin.actions;

import androidx.fragment.app.n0_2;

public final class ScopeHolder {

    public final n0_2 scope = new n0_2(3);
}
