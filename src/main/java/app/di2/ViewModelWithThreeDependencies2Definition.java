/*
 * Supplies PersonsIxroRaViewModel. The same three repository lookups recur in the two other person
 * view model definitions, so changing any of these bindings changes what all three view models
 * receive.
 */
package app.di2;

import app.ixrora.PersonsIxroRaViewModel;
import app.repository.PelbedexRepo;
import app.repository.UserRepo;
import app.repository.LegendRepo;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Supplies PersonsIxroRaViewModel from UserRepo, PelbedexRepo and LegendRepo, resolved
 * unqualified in that order.
 */
public final class ViewModelWithThreeDependencies2Definition extends Lambda<PersonsIxroRaViewModel> implements Function2<Scope, ParametersHolder, PersonsIxroRaViewModel> {
    public static final ViewModelWithThreeDependencies2Definition INSTANCE = new ViewModelWithThreeDependencies2Definition();

    public ViewModelWithThreeDependencies2Definition() {
        super(2);
    }

    @Override
    public final PersonsIxroRaViewModel invoke(Scope scope, ParametersHolder parametersHolder) {
        // Both inputs are null-checked before any lookup; the string only labels the thrown error.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // UserRepo is looked up first, so its chain, down to UserProfileApiService and the
        // "baseContentRetrofit" Retrofit, is resolved before PelbedexRepo and LegendRepo. Any
        // unbound type throws, and no view model is created.
        return new PersonsIxroRaViewModel((UserRepo) scope.get(Reflection.getOrCreateKotlinClass(UserRepo.class), null, null), (PelbedexRepo) scope.get(Reflection.getOrCreateKotlinClass(PelbedexRepo.class), null, null), (LegendRepo) scope.get(Reflection.getOrCreateKotlinClass(LegendRepo.class), null, null));
    }
}
