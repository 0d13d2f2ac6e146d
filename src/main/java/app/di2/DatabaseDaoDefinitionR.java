package app.di2;

import com.dravilix.genius.data.local.db.AppDatabase;
import lj.Scope;
import app.function.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

/**
 * Supplies the current-user pelbedex transactions (PelbedexTransactions) from AppDatabase, so it depends on that database just as the other DAO
 * definitions do.
 */
public final class DatabaseDaoDefinitionR extends Lambda implements Function2 {
    public static final DatabaseDaoDefinitionR INSTANCE = new DatabaseDaoDefinitionR();

    public DatabaseDaoDefinitionR() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ij.a_2 parameters = (ij.a_2) params;
        Intrinsics.f("$this$single", scope);
        Intrinsics.f("it", parameters);
        return ((AppDatabase) scope.c(null, Reflection.a(AppDatabase.class), null)).pelbedexTransactions();
    }
}
