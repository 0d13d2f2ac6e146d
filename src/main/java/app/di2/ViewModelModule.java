/*
 * Registers view models in a dependency module. invoke takes the module being built, checks it,
 * and then makes 64 calls to the private helper factory. Each call pairs a view model class with
 * the INSTANCE of a definition object from this package. factory wraps each pair in an
 * InstanceDefinition of kind Factory and declares it in the module's registry. Nothing is returned
 * but Unit, because the module's registry itself is changed.
 */
package app.di2;

import accomplishments.container.AccomplishmentsContainerViewModel;
import all_groups.AllGroupsViewModel;
import app.accomplishments.AllAccomplishmentsViewModel;
import app.alritia.SharedSolnoniaViewModel;
import app.article2.ArticleDetailsViewModel;
import app.articles.categories.ArticleCategoriesViewModel;
import app.auth.LoginViewModel;
import app.auth.superuser.SuperUserViewModel;
import app.cascade.viewer.CascadeViewerViewModel;
import app.cascades.CascadesViewModel;
import app.chart.detail.GroupViewModel;
import app.connection.ConnectionViewModel;
import app.explore.groupresults.MyResultsViewModel;
import app.groupjoin.GroupJoinViewModel;
import app.groupmembers.GroupMembersViewModel;
import app.groupresults.GroupResultsViewModel;
import app.groups.edit.CreateEditGroupViewModel;
import app.groups.explore.ExploreGroupViewModel;
import app.menu.privacy.PrivacySettingsViewModel;
import app.notes.NotesViewModel;
import app.notification.touch.NotificationsViewModel;
import app.otherprofile.PersonProfileViewModel;
import app.outcomes.AllOutcomesViewModel;
import app.outcomes.explored.ExploredOutcomesViewModel;
import app.outcomes2.EditOutcomeActionViewModel;
import app.pelbedex.favourite.FavouriteSolnoniaViewModel;
import app.pelbedex.presentation.AllSolnoniaViewModel;
import app.profile.ProfileViewModel;
import app.profile.editsave.EditProfileViewModel;
import app.quaberel.byperson.QuabeRelByPersonViewModel;
import app.solnonia.help.PelbedexHelpViewModel;
import app.switchuser.SwitchUserViewModel;
import belsarel.BelsaRelViewModel;
import eldetor.EldeTorViewModel;
import join_group.JoinGroupViewModel;
import menu.MenuViewModel;
import outcome.OutcomeViewModel;
import outcome.container.OutcomeContainerViewModel;
import outcome.create.CreateOutcomeViewModel;
import presentation.explored.ExploredAccomplishmentsViewModel;
import presentation.screen.home.HomeViewModel;
import screen.genius.StatefulViewModel;
import solnonia.container.SolnoniaContainerViewModel;
import survey.ui.SurveyViewModel;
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
    /**
     * The module body has no fields and keeps nothing between calls, so one shared instance can be
     * applied wherever it is needed.
     */
    public static final ViewModelModule INSTANCE = new ViewModelModule();

    public ViewModelModule() {
        // Arity one, matching the single module receiver that invoke takes.
        super(1);
    }

    /**
     * definition is typed Object, so nothing here checks that it builds an instance of type; the
     * pairing written in each call is the only link between a class and its builder. type becomes
     * a Kotlin class through Reflection.getOrCreateKotlinClass, and that class is the key a
     * request names.
     */
    private static void factory(DependencyModule module, Class<?> type, Object definition) {
        // Every declaration passes the same null argument, Factory kind and options(false), so the
        // 64 registrations differ only in their class and their definition.
        BeanRegistry.declare(module.registry, new InstanceDefinition<>(module.registry, Reflection.getOrCreateKotlinClass(type),
                null, definition, DefinitionKind.Factory, module.options(false)));
    }

    /**
     * Runs once for each module it is applied to; every declaration happens inside this call, in
     * the order written.
     */
    @Override
    public final Object invoke(Object receiver) {
        DependencyModule module = (DependencyModule) receiver;
        // The receiver is checked before the first declaration is made.
        NullChecks.checkNotNullParameter("$this$module", module);
        // ArticleDetailsViewModel, like most classes below, is named by its import, because its
        // simple name is unique in this module.
        factory(module, ArticleDetailsViewModel.class, ArticleDetailsViewModelDefinition.INSTANCE);
        // Two classes are called AccomplishmentViewModel, the one here and
        // accomplishment.viewmodel.AccomplishmentViewModel further down. Both are written with
        // their package, so each registration keeps its own key.
        factory(module, app.ui.presentation.AccomplishmentViewModel.class, ArticleViewModelFactory.INSTANCE);
        factory(module, AllGroupsViewModel.class, ArtistViewModelDefinition.INSTANCE);
        factory(module, ConnectionViewModel.class, BaseViewModelFactory.INSTANCE);
        factory(module, CreateEditGroupViewModel.class, CreateEditGroupViewModelDefinition.INSTANCE);
        factory(module, ExploreGroupViewModel.class, ExploreGroupViewModelDefinition.INSTANCE);
        // The CreateOutcomeViewModel definition reads only OutcomeRepo from the scope and nothing
        // from its parameters.
        factory(module, CreateOutcomeViewModel.class, CreateOutcomeViewModelDefinition.INSTANCE);
        factory(module, PelbedexHelpViewModel.class, DashboardViewModelDefinition.INSTANCE);
        // The method reference on f is cast to kotlin.jvm.functions.Function2 so that it has a
        // target interface. What gets stored is a new wrapper that calls f, not
        // DashboardViewModelDefinition.INSTANCE itself.
        factory(module, app.dashboard.DashboardViewModel.class, (kotlin.jvm.functions.Function2<Object, Object, Object>) DashboardViewModelDefinition.INSTANCE::f);
        factory(module, accomplishment.viewmodel.AccomplishmentViewModel.class, DownloadViewModelDefinition.INSTANCE);
        factory(module, EldeTorViewModel.class, EldeTorViewModelDefinition.INSTANCE);
        factory(module, ExploredAccomplishmentsViewModel.class, ExploredAccomplishmentsViewModelDefinition.INSTANCE);
        factory(module, ArticleCategoriesViewModel.class, FollowViewModelDefinition.INSTANCE);
        factory(module, app.articles.GeniusArticlesViewModel.class, GeniusArticlesViewModelDefinition.INSTANCE);
        factory(module, app.popularity.ArticlesByPopularityViewModel.class, ChatViewModelDefinition.INSTANCE);
        factory(module, app.valbevia.ValbeViaViewModel.class, NotificationViewModelDefinition.INSTANCE);
        factory(module, GroupMembersViewModel.class, GroupMembersViewModelDefinition.INSTANCE);
        factory(module, app.groups.findpeople.InviteGroupFindPeopleViewModel.class, InviteGroupFindPeopleViewModelDefinition.INSTANCE);
        factory(module, HomeViewModel.class, HomeViewModelDefinition.INSTANCE);
        factory(module, AllOutcomesViewModel.class, LibraryViewModelDefinition.INSTANCE);
        factory(module, MenuViewModel.class, MenuViewModelDefinition.INSTANCE);
        factory(module, AccomplishmentsContainerViewModel.class, OutcomeViewModelDefinition.INSTANCE);
        factory(module, CascadeViewerViewModel.class, PlayerViewModelDefinition.INSTANCE);
        // app.notes2.NoteViewModel and note.viewmodel.NoteViewModel share a simple name, so both
        // are written with their package.
        factory(module, app.notes2.NoteViewModel.class, ProfileViewModelDefinition.INSTANCE);
        factory(module, NotificationsViewModel.class, ProfileViewModelDefinition2.INSTANCE);
        factory(module, LoginViewModel.class, ProfileViewModelDefinition3.INSTANCE);
        factory(module, PrivacySettingsViewModel.class, ProfileViewModelFactory.INSTANCE);
        factory(module, JoinGroupViewModel.class, ReactionViewModelDefinition.INSTANCE);
        factory(module, SharedSolnoniaViewModel.class, ReportViewModelDefinition.INSTANCE);
        factory(module, GroupJoinViewModel.class, SearchViewModelDefinition.INSTANCE);
        factory(module, AllAccomplishmentsViewModel.class, SessionViewModelDefinition.INSTANCE);
        factory(module, note.viewmodel.NoteViewModel.class, SettingsViewModelDefinition.INSTANCE);
        factory(module, ExploredOutcomesViewModel.class, SettingsViewModelDefinition2.INSTANCE);
        factory(module, SolnoniaContainerViewModel.class, SolnoniaContainerViewModelDefinition.INSTANCE);
        factory(module, StatefulViewModel.class, StatefulViewModelDefinition.INSTANCE);
        factory(module, CascadesViewModel.class, StatsViewModelFactory.INSTANCE);
        factory(module, PersonProfileViewModel.class, SubscriptionViewModelDefinition.INSTANCE);
        factory(module, CompletedOutcomeViewModel.class, TranslationViewModelDefinition.INSTANCE);
        // The same applies to the two PelbedexViewModel classes, this one and
        // pelbedex.viewmodel.PelbedexViewModel.
        factory(module, app.presentation.pelbedex.PelbedexViewModel.class, UserViewModelDefinition.INSTANCE);
        factory(module, OutcomeViewModel.class, ViewModelDefinition.INSTANCE);
        factory(module, SuperUserViewModel.class, ViewModelFiveDependencyDefinition.INSTANCE);
        factory(module, AllSolnoniaViewModel.class, ViewModelFourDependencyDefinition.INSTANCE);
        factory(module, FavouriteSolnoniaViewModel.class, ViewModelFourDependencyDefinitionB.INSTANCE);
        factory(module, EditProfileViewModel.class, ViewModelFourDependencyDefinitionC.INSTANCE);
        factory(module, VelbeLixViewModel.class, ViewModelFourDependencyDefinitionD.INSTANCE);
        factory(module, MyResultsViewModel.class, ViewModelSingleDependencyDefinition.INSTANCE);
        factory(module, GroupResultsViewModel.class, ViewModelSingleDependencyDefinitionB.INSTANCE);
        factory(module, pelbedex.viewmodel.PelbedexViewModel.class, ViewModelSingleDependencyDefinitionC.INSTANCE);
        factory(module, SurveyViewModel.class, ViewModelSingleDependencyDefinitionD.INSTANCE);
        factory(module, GroupViewModel.class, ViewModelSingleDependencyDefinitionE.INSTANCE);
        factory(module, ProfileViewModel.class, ViewModelTwoDependencyDefinition.INSTANCE);
        factory(module, NotesViewModel.class, ViewModelTwoDependencyDefinitionB.INSTANCE);
        factory(module, SwitchUserViewModel.class, ViewModelWithFiveDependenciesAltDefinition.INSTANCE);
        factory(module, BelsaRelViewModel.class, ViewModelWithFiveDependenciesDefinition.INSTANCE);
        factory(module, OutcomeContainerViewModel.class, ViewModelWithTwoDependenciesAltDefinition.INSTANCE);
        factory(module, QuabeRelByPersonViewModel.class, ViewModelWithTwoDependenciesDefinition.INSTANCE);
        factory(module, EditOutcomeActionViewModel.class, ViewModelWithUserAltDefinition.INSTANCE);
        factory(module, CreateOutcomeActionViewModel.class, ViewModelWithUserDefinition.INSTANCE);
        // This SharedSolnoniaViewModel is a different class from the imported app.alritia one that
        // is registered earlier, so it carries its package to stay a separate key.
        factory(module, app.menu.sharedmaxioms.SharedSolnoniaViewModel.class, CatalogViewModelDefinition.INSTANCE);
        factory(module, app.persons.solnonia.PersonsVelbeLixViewModel.class, ViewModelWithThreeDependenciesAltDefinition.INSTANCE);
        factory(module, brarinex.PersonsAllSolnoniaViewModel.class, ViewModelWithThreeDependenciesDefinition.INSTANCE);
        factory(module, prinorex.BrariNexViewModel.class, ViewModelWithTwoDependencies2Definition.INSTANCE);
        factory(module, app.quaberel.QuabeRelViewModel.class, DependencyViewModelProvider.INSTANCE);
        factory(module, app.ixrora.PersonsIxroRaViewModel.class, ViewModelWithThreeDependencies2Definition.INSTANCE);
        // Unit is the required Function1 result; the registrations already made are the real
        // output.
        return Unit.INSTANCE;
    }
}
