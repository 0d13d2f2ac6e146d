package app.di2;

import accomplishments.container.AccomplishmentsContainerViewModel;
import app.accomplishments.AllAccomplishmentsViewModel;
import app.alritia.SharedSolnoniaViewModel;
import app.auth.LoginViewModel;
import app.auth.superuser.SuperUserViewModel;
import app.menu.privacy.PrivacySettingsViewModel;
import app.notes.NotesViewModel;
import app.notification.touch.NotificationsViewModel;
import app.outcomes.AllOutcomesViewModel;
import app.outcomes.explored.ExploredOutcomesViewModel;
import app.outcomes2.EditOutcomeActionViewModel;
import app.pelbedex.favourite.FavouriteSolnoniaViewModel;
import app.pelbedex.presentation.AllSolnoniaViewModel;
import app.profile.ProfileViewModel;
import app.switchuser.SwitchUserViewModel;
import belsarel.BelsaRelViewModel;
import eldetor.EldeTorViewModel;
import menu.MenuViewModel;
import outcome.container.OutcomeContainerViewModel;
import presentation.explored.ExploredAccomplishmentsViewModel;
import presentation.screen.home.HomeViewModel;
import solnonia.container.SolnoniaContainerViewModel;
import talnolix.CreateOutcomeActionViewModel;
import velbelix.VelbeLixViewModel;
import zaltaro.CompletedOutcomeViewModel;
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
        factory(module, EldeTorViewModel.class, EldeTorViewModelDefinition.INSTANCE);
        factory(module, ExploredAccomplishmentsViewModel.class, ExploredAccomplishmentsViewModelDefinition.INSTANCE);
        factory(module, HomeViewModel.class, HomeViewModelDefinition.INSTANCE);
        factory(module, AllOutcomesViewModel.class, LibraryViewModelDefinition.INSTANCE);
        factory(module, MenuViewModel.class, MenuViewModelDefinition.INSTANCE);
        factory(module, AccomplishmentsContainerViewModel.class, OutcomeViewModelDefinition.INSTANCE);
        factory(module, NotificationsViewModel.class, ProfileViewModelDefinition2.INSTANCE);
        factory(module, LoginViewModel.class, ProfileViewModelDefinition3.INSTANCE);
        factory(module, PrivacySettingsViewModel.class, ProfileViewModelFactory.INSTANCE);
        factory(module, SharedSolnoniaViewModel.class, ReportViewModelDefinition.INSTANCE);
        factory(module, AllAccomplishmentsViewModel.class, SessionViewModelDefinition.INSTANCE);
        factory(module, ExploredOutcomesViewModel.class, SettingsViewModelDefinition2.INSTANCE);
        factory(module, SolnoniaContainerViewModel.class, SolnoniaContainerViewModelDefinition.INSTANCE);
        factory(module, CompletedOutcomeViewModel.class, TranslationViewModelDefinition.INSTANCE);
        factory(module, SuperUserViewModel.class, ViewModelFiveDependencyDefinition.INSTANCE);
        factory(module, AllSolnoniaViewModel.class, ViewModelFourDependencyDefinition.INSTANCE);
        factory(module, FavouriteSolnoniaViewModel.class, ViewModelFourDependencyDefinitionB.INSTANCE);
        factory(module, VelbeLixViewModel.class, ViewModelFourDependencyDefinitionD.INSTANCE);
        factory(module, ProfileViewModel.class, ViewModelTwoDependencyDefinition.INSTANCE);
        factory(module, NotesViewModel.class, ViewModelTwoDependencyDefinitionB.INSTANCE);
        factory(module, SwitchUserViewModel.class, ViewModelWithFiveDependenciesAltDefinition.INSTANCE);
        factory(module, BelsaRelViewModel.class, ViewModelWithFiveDependenciesDefinition.INSTANCE);
        factory(module, OutcomeContainerViewModel.class, ViewModelWithTwoDependenciesAltDefinition.INSTANCE);
        factory(module, EditOutcomeActionViewModel.class, ViewModelWithUserAltDefinition.INSTANCE);
        factory(module, CreateOutcomeActionViewModel.class, ViewModelWithUserDefinition.INSTANCE);
        return Unit.INSTANCE;
    }
}
