/*
 * Supplies ApiConstants.GROUPS_BASE_URL without looking anything up in the Scope; the receiver and
 * params are cast and passed to Intrinsics.f but play no part in the value.
 */
package app.di2;

import lj.Scope;
import app.function.Function2;
import xh.Intrinsics;
import xh.Lambda;

public final class ConfigDefinition extends Lambda implements Function2 {
    public static final ConfigDefinition INSTANCE = new ConfigDefinition();

    public ConfigDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ij.a_2 parameters = (ij.a_2) params;
        Intrinsics.f("$this$single", scope);
        Intrinsics.f("it", parameters);
        return app.config.ApiConstants.GROUPS_BASE_URL;
    }
}
