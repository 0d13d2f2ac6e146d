/*
 * Holds the Module produced by o_2.d0 from ViewModelModuleRegistration.INSTANCE.
 */
package app.di2;

import ag.o_2;
import hj.Module;

public final class AppModules2 {
    public static final Module module = o_2.d0(ViewModelModuleRegistration.INSTANCE);
}
