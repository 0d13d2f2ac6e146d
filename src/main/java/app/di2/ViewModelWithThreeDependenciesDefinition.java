/*
 * Builds PersonsAllSolnoniaViewModel purely from scope lookups; lookup parameters are checked for
 * null and then ignored.
 */
package app.di2;

import app.repository.LegendRepo;
import app.repository.PelbedexRepo;
import app.repository.UserRepo;
import brarinex.PersonsAllSolnoniaViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Supplies PersonsAllSolnoniaViewModel from UserRepo, PelbedexRepo and LegendRepo, the same three
 * types in the same order as the favorite and acquired variants.
 */
public final class ViewModelWithThreeDependenciesDefinition extends Lambda<PersonsAllSolnoniaViewModel> implements Function2<Scope, ParametersHolder, PersonsAllSolnoniaViewModel> {
    public static final ViewModelWithThreeDependenciesDefinition INSTANCE = new ViewModelWithThreeDependenciesDefinition();

    public ViewModelWithThreeDependenciesDefinition() {
        super(2);
    }

    @Override
    public final PersonsAllSolnoniaViewModel invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Java evaluates the three lookups left to right, so UserRepo and everything it needs
        // resolves first. LegendRepo is also taken by BelsaRelViewModel, and PelbedexRepo by
        // UserPelbedexRepo and BrariNexViewModel. A missing binding throws, and nothing is
        // constructed.
        return new PersonsAllSolnoniaViewModel((UserRepo) scope.get(Reflection.getOrCreateKotlinClass(UserRepo.class), null, null), (PelbedexRepo) scope.get(Reflection.getOrCreateKotlinClass(PelbedexRepo.class), null, null), (LegendRepo) scope.get(Reflection.getOrCreateKotlinClass(LegendRepo.class), null, null));
    }
}
