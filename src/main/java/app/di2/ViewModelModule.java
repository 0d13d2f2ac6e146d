package app.di2;

import app.auth.LoginViewModel;
import app.connection.ConnectionViewModel;
import app.explore.groupresults.MyResultsViewModel;
import app.groupresults.GroupResultsViewModel;
import app.ui.presentation.AccomplishmentViewModel;
import screen.genius.StatefulViewModel;
import checks.NullChecks;
import injection.definition.DefinitionKind;
import injection.definition.InstanceDefinition;
import injection.module.DependencyModule;
import injection.scope.BeanRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Declares each view model with the definition in this package that builds it, as Factory: the
 * screens ask Koin for their view model by its class (by viewModel(), getViewModel), and no other
 * module declares them.
 */
public final class ViewModelModule extends Lambda implements Function1 {
    public static final ViewModelModule INSTANCE = new ViewModelModule();

    public ViewModelModule() {
        super(1);
    }

    private static void factory(DependencyModule module, Class<?> type, Object definition) {
        BeanRegistry.declare(module.registry, new InstanceDefinition<>(module.registry, Reflection.getOrCreateKotlinClass(type),
                null, definition, DefinitionKind.Factory, module.options(false)));
    }

    @Override
    public final Object invoke(Object receiver) {
        DependencyModule module = (DependencyModule) receiver;
        NullChecks.checkNotNullParameter("$this$module", module);
        factory(module, AccomplishmentViewModel.class, ArticleViewModelFactory.INSTANCE);
        factory(module, ConnectionViewModel.class, BaseViewModelFactory.INSTANCE);
        factory(module, LoginViewModel.class, ProfileViewModelDefinition3.INSTANCE);
        factory(module, StatefulViewModel.class, StatefulViewModelDefinition.INSTANCE);
        factory(module, MyResultsViewModel.class, ViewModelSingleDependencyDefinition.INSTANCE);
        factory(module, GroupResultsViewModel.class, ViewModelSingleDependencyDefinitionB.INSTANCE);
        return Unit.INSTANCE;
    }
}
