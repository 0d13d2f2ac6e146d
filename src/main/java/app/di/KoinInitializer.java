/*
 * Sets up dependency injection at application start. invoke receives the ScopeHolder of the
 * startKoin block, declares the App given to the constructor as Android context, registers the
 * combined module list, then creates the context, in that order. Whether the scope's logger is
 * enabled for INFO decides, at two points, if a step goes through an action class with a logged
 * summary or is called directly on the scope object.
 */
package app.di;

import ag.o_2;

import androidx.fragment.app.n0_2;

import app.di2.AppModules;
import app.di2.AppModules2;
import app.di2.ExtraModules;
import app.di2.ModelsModule;
import app.di2.NetworkModules;
import app.di2.UiModules;

import app.koin.actions.AddItemsAction;
import app.koin.actions.CloseScopeAction;
import app.koin.actions.ScopeHolder;

import com.dravilix.genius.App;

import gj.b_2;
import gj.c_2;

import hj.a_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import mh.g;
import mh.k_2;

import app.function.l_2;

import xh.i_2;
import xh.j_2;

/**
 * Used as the startKoin configuration block, so invoke runs once with the ScopeHolder as its
 * argument.
 */
public final class KoinInitializer extends j_2 implements l_2 {
    public final App app;

    public KoinInitializer(App app) {
        super(1);
        this.app = app;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a ScopeHolder, or the cast throws ClassCastException.
        ScopeHolder scopeHolder = (ScopeHolder) obj;
        i_2.f("$this$startKoin", scopeHolder);
        App app = this.app;
        i_2.g("androidContext", app);
        n0_2 koin = scopeHolder.scope;
        c_2 logger = (c_2) koin.p;
        b_2 logLevel = b_2.INFO;
        if (logger.c(logLevel)) {
            logger.b(logLevel, "[init] declare Android Context");
        }
        // Two registrations built from the App are added before the main module list.
        koin.j(o_2.W(o_2.d0(new aj.b_2(app))));
        koin.j(o_2.W(o_2.d0(new aj.d_2(app))));
        // Modules are combined in stages: network modules with these four app modules and
        // ExtraModules.module, then AppModules2, then the UI modules, then the models module.
        List appModules = o_2.X(new a_2[]{AppModules.appModule, AppModules.repositoryModule, AppModules.databaseModule, AppModules.domainModule});
        ArrayList withNetworkModules = k_2.T0(k_2.U0(o_2.X(new a_2[]{NetworkModules.retrofitModule, NetworkModules.publicRetrofitModule, NetworkModules.pelbedexModule, NetworkModules.accomplishmentModule, NetworkModules.outcomeModule, NetworkModules.quabeRelModule,
                NetworkModules.authModule, NetworkModules.cascadeModule, NetworkModules.legendModule,
                NetworkModules.noteModule, NetworkModules.notificationModule, NetworkModules.publicNotificationModule,
                NetworkModules.everyDayModule, NetworkModules.globalSettingsModule, NetworkModules.tokenRetrofitModule, NetworkModules.groupsModule}), appModules), ExtraModules.module);
        ArrayList withAppModules2 = k_2.U0(o_2.W(AppModules2.module), withNetworkModules);
        ArrayList withUiModules = k_2.U0(o_2.X(new a_2[]{UiModules.uiModule, UiModules.viewModelModule}), withAppModules2);
        ArrayList allModules = k_2.U0(o_2.W(ModelsModule.modelsModule), withUiModules);
        if (logger.c(logLevel)) {
            // With INFO on, modules go through AddItemsAction on the same ScopeHolder, and the
            // returned value is logged as milliseconds.
            double loadMillis = o_2.b0(new AddItemsAction(scopeHolder, allModules));
            // Reads the scope's registered entries; both casts throw if koin.n or its n field has
            // another type.
            Collection values = ((HashMap) ((sa.d_2) koin.n).n).values();
            // Takes the size of each entry's c collection, and k_2.W0 turns this list into the
            // definition figure in the message.
            ArrayList definitionCounts = new ArrayList(g.I0(values));
            Iterator it = values.iterator();
            while (it.hasNext()) {
                definitionCounts.add(Integer.valueOf(((lj.d_2) it.next()).c.size()));
            }
            String msg = "loaded " + k_2.W0(definitionCounts) + " definitions - " + loadMillis + " ms";
            i_2.g("msg", msg);
            logger.b(b_2.INFO, msg);
        } else {
            // Without INFO logging, the list is passed straight to koin.j with no summary.
            koin.j(allModules);
        }
        if (logger.c(logLevel)) {
            String msg2 = "create context - " + o_2.b0(new CloseScopeAction(scopeHolder)) + " ms";
            i_2.g("msg", msg2);
            logger.b(logLevel, msg2);
        } else {
            ((sa.d_2) koin.n).a();
        }
        // The block's result value, returned the same way on both logging paths.
        return lh.j_2.a;
    }
}
