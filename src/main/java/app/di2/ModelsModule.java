/*
 * Builds the module value modelsModule by handing ModelsModuleDefinition to ag.o_2.d0. When
 * invoked with the module, the definition adds two entries of kind Factory. One is keyed by
 * CustomTabsLauncher and backed by FragmentFactoryDefinition; the other is keyed by SyncRepository
 * and backed by FragmentFactoryAltDefinition.
 */
package app.di2;

import customtabs.CustomTabsLauncher;
import app.sync.SyncRepository;

public final class ModelsModule {
    public static final hj.a_2 modelsModule = ag.o_2.d0(ModelsModuleDefinition.INSTANCE);

    public static final class ModelsModuleDefinition extends xh.j_2 implements wh.l_2 {
        public static final ModelsModuleDefinition INSTANCE = new ModelsModuleDefinition();

        public ModelsModuleDefinition() {
            super(1);
        }

        @Override
        public final Object invoke(Object receiver) {
            hj.a_2 module = (hj.a_2) receiver;
            xh.i_2.f("$this$module", module);
            FragmentFactoryDefinition factory = FragmentFactoryDefinition.INSTANCE;
            lj.d_2 definition = module.a;
            ej.d_2 secondaryTypes = module.a(false);
            ej.c_2 kind = ej.c_2.Factory;
            // Constructor positions are: the module's a field, the class key, null, the callback,
            // the kind, and the value of module.a(false). A fresh module.a(false) call is made for
            // each entry.
            ej.a_2 state = new ej.a_2(definition, xh.v_2.a(CustomTabsLauncher.class), null, factory, kind, secondaryTypes);
            lj.d_2.a(definition, state);
            FragmentFactoryAltDefinition receiver2 = FragmentFactoryAltDefinition.INSTANCE;
            lj.d_2 definition2 = module.a;
            ej.d_2 secondaryTypes2 = module.a(false);
            ej.c_2 kind2 = ej.c_2.Factory;
            ej.a_2 state2 = new ej.a_2(definition2, xh.v_2.a(SyncRepository.class), null, receiver2, kind2, secondaryTypes2);
            lj.d_2.a(definition2, state2);
            return lh.j_2.a;
        }

    }


}
