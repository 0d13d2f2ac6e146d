/*
 * Provides PersonsVelbeLixViewModel from three scope lookups; it reads nothing from the lookup
 * parameters, so callers need not pass any.
 */
package app.di2;

import app.persons.solnonia.PersonsVelbeLixViewModel;
import app.repository.LegendRepo;
import app.repository.PelbedexRepo;
import app.repository.UserRepo;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Supplies PersonsVelbeLixViewModel, wired like the all and favorite variants from
 * UserRepo, PelbedexRepo and LegendRepo.
 */
public final class ViewModelWithThreeDependenciesAltDefinition extends Lambda<PersonsVelbeLixViewModel> implements Function2<Scope, ParametersHolder, PersonsVelbeLixViewModel> {
    public static final ViewModelWithThreeDependenciesAltDefinition INSTANCE = new ViewModelWithThreeDependenciesAltDefinition();

    public ViewModelWithThreeDependenciesAltDefinition() {
        super(2);
    }

    @Override
    public final PersonsVelbeLixViewModel invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The order UserRepo, PelbedexRepo, LegendRepo matches PersonsIxroRaViewModel and
        // PersonsAllSolnoniaViewModel. PelbedexRepo is also the type that UserPelbedexRepo and
        // BrariNexViewModel receive. Any unbound type makes the lookup throw before construction.
        return new PersonsVelbeLixViewModel((UserRepo) scope.get(Reflection.getOrCreateKotlinClass(UserRepo.class), null, null), (PelbedexRepo) scope.get(Reflection.getOrCreateKotlinClass(PelbedexRepo.class), null, null), (LegendRepo) scope.get(Reflection.getOrCreateKotlinClass(LegendRepo.class), null, null));
    }
}
