/*
 * Creates AccomplishmentViewModel for the view model DSL, taking its AccomplishmentRepo from the
 * injection scope.
 */
package app.di2;

import app.repository.AccomplishmentRepo;
import app.ui.presentation.AccomplishmentViewModel;
import checks.NullChecks;
import injection.parameter.InjectionParameters;
import injection.scope.InjectionScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ArticleViewModelFactory extends Lambda implements Function2 {
    public static final ArticleViewModelFactory INSTANCE = new ArticleViewModelFactory();

    public ArticleViewModelFactory() {
        super(2);
    }

    /**
     * The parameters argument is only null-checked. The repository comes from scope.get by class
     * with no qualifier, which is the shape of the AccomplishmentRepo binding in RepositoryModule.
     * The cast assumes the scope returns that type.
     */
    @Override
    public final Object invoke(Object receiver, Object it) {
        InjectionScope scope = (InjectionScope) receiver;
        InjectionParameters parameters = (InjectionParameters) it;
        NullChecks.checkNotNullParameter("$this$viewModel", scope);
        NullChecks.checkNotNullParameter("it", parameters);
        return new AccomplishmentViewModel((AccomplishmentRepo) scope.get(null,
                Reflection.getOrCreateKotlinClass(AccomplishmentRepo.class), null)
        );
    }
}
