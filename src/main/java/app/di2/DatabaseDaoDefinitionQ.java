/*
 * Resolves AppDatabase from the Scope and returns the result of its pageStore method, so the value
 * is whatever that database hands back on each call.
 */
package app.di2;

import com.dravilix.genius.data.local.db.AppDatabase;
import lj.Scope;
import app.function.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

public final class DatabaseDaoDefinitionQ extends Lambda implements Function2 {
    public static final DatabaseDaoDefinitionQ INSTANCE = new DatabaseDaoDefinitionQ();

    public DatabaseDaoDefinitionQ() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ij.a_2 parameters = (ij.a_2) params;
        Intrinsics.f("$this$single", scope);
        Intrinsics.f("it", parameters);
        // A ClassCastException here means the unqualified AppDatabase binding is not an
        // AppDatabase.
        return ((AppDatabase) scope.c(null, Reflection.a(AppDatabase.class), null)).pageStore();
    }
}
