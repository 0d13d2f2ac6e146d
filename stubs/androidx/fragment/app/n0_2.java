// Stand-in under the minified name androidx.fragment.app.n0_2 (an R8-merged class) for Koin 2.1's
// org.koin.core.Koin inside its KoinApplication: holds a real Koin 3.1.2 KoinApplication and its Koin;
// n = _scopeRegistry, p = _logger, rootScope = the real root Scope, j(modules) = loadModules,
// c() = createEagerInstances.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;
import logging.AppLogger;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.module.Module;
import org.koin.core.scope.Scope;
import scoping.KoinScope;

public class n0_2 {
    public final KoinApplication app = KoinApplication.Companion.init();

    public final Koin koin = app.getKoin();

    public final sa.d_2 n = new KoinScope(koin);

    public final gj.c_2 p = new AppLogger(koin.getLogger());

    public final Scope rootScope = koin.getScopeRegistry().getRootScope();

    /** The argument is the R8 merged-class id (3 = Koin). */
    public n0_2(int id) {
    }

    public void j(List modules) {
        List<Module> realModules = new ArrayList<>();
        for (Object module : modules) {
            hj.a_2 appModule = (hj.a_2) module;
            realModules.add(appModule.module);
            // Koin 2.1 kept each module's definitions under its scope definition in the registry.
            lj.d_2 saved = (lj.d_2) n.n.get(appModule.a.qualifier.getValue());
            if (saved != null) {
                saved.c.addAll(appModule.a.c);
            } else {
                n.n.put(appModule.a.qualifier.getValue(), appModule.a);
            }
        }
        koin.loadModules(realModules, true);
    }

    public void c() {
        koin.createEagerInstances();
    }
}
