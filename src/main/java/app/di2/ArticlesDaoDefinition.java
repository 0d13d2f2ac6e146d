/*
 * Hands out the articles DAO by resolving AppDatabase from the Scope and calling articlesDao on
 * it; no DAO is stored in this class, only the stateless INSTANCE.
 */
package app.di2;

import com.dravilix.genius.data.local.db.AppDatabase;
import lj.Scope;
import app.function.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

public final class ArticlesDaoDefinition extends Lambda implements Function2 {
    public static final ArticlesDaoDefinition INSTANCE = new ArticlesDaoDefinition();

    public ArticlesDaoDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ij.a_2 parameters = (ij.a_2) params;
        Intrinsics.f("$this$single", scope);
        Intrinsics.f("it", parameters);
        // AppDatabase is resolved with no qualifier, and the DAO comes from whatever instance that
        // lookup returns.
        return ((AppDatabase) scope.c(null, Reflection.a(AppDatabase.class), null)).articlesDao();
    }
}
