/*
 * Builds the dependency graph for the task-list screen from a parent TasksComponent and the
 * TasksListFragment it serves. factory() returns a Factory whose create checks both arguments and
 * constructs TasksListComponentImpl, which wires every provider once, in its constructor. Bindings
 * owned by the parent are read through small nested Provider classes that call the TasksComponent
 * on every get. Bindings computed by TasksListModule are wrapped in DoubleCheck, so each is built
 * at most once per component instance. The interface methods either forward straight to the parent
 * or read those cached providers, so the first call to a getter such as getTasksListViewModel
 * builds the whole chain of module factories beneath it.
 */
package ru.gardetra.sbis.tasks.impl.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider;
import ru.gardetra.sbis.design.folders.support.FoldersViewModel;
import ru.gardetra.sbis.document.decl.UserOfEnvironment;
import ru.gardetra.sbis.edo_decl.passage.PassageComponent;
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI;
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesComponent;
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper;
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository;
import ru.gardetra.sbis.tasks.decl.list.TasksListActionsRepository;
import ru.gardetra.sbis.tasks.decl.list.TasksRepository;
import ru.gardetra.sbis.tasks.impl.TasksComponent;
import ru.gardetra.sbis.tasks.impl.TasksDependency;
import ru.gardetra.sbis.tasks.impl.TasksEnvironment;
import ru.gardetra.sbis.tasks.impl.TasksRegistryState;
import ru.gardetra.sbis.tasks.impl.folders.FoldersProvider;
import ru.gardetra.sbis.tasks.impl.toolbar.TasksListToolbarTabs;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTasksListComponent {
  // The private constructor leaves factory() as the only entry point; the outer class holds no
  // state.
  private DaggerTasksListComponent() {
  }

  // Each call returns a new Factory, which holds no state of its own, so every create call yields
  // a separate graph.
  public static TasksListComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements TasksListComponent.Factory {
    @Override
    public TasksListComponent create(TasksComponent tasksComponent,
        TasksListFragment appTasksListFragment) {
      // Null arguments are rejected here with a NullPointerException before any provider is wired,
      // instead of failing later inside some provider's get.
      Preconditions.checkNotNull(tasksComponent);
      Preconditions.checkNotNull(appTasksListFragment);
      // Each component gets its own new TasksListModule, so two screens never share a module
      // instance.
      return new TasksListComponentImpl(new TasksListModule(), tasksComponent, appTasksListFragment);
    }

    private Factory() {
    }
  }

  // Holds one provider per binding; every field except tasksComponent is filled in by initialize.
  public static final class TasksListComponentImpl implements TasksListComponent {
    private final TasksListComponentImpl tasksListComponentImpl = this;

    private Provider<TasksListFragment> tasksListFragmentProvider;

    private Provider<UserOfEnvironment> getUserOfEnvironmentProvider;

    private Provider<TasksEnvironment> getEnvironmentProvider;

    private Provider<Boolean> isTabletProvider;

    private Provider<TasksRepository> getTasksRepositoryProvider;

    private Provider<TasksListActionsRepository> getTasksListActionsRepositoryProvider;

    private Provider<TasksDependency> getDependencyProvider;

    private Provider<FoldersRepository> getFoldersRepositoryProvider;

    private Provider<FoldersProvider> provideFoldersProvider;

    private Provider<DependencyProvider<PersonControllerWrapper>> getPersonControllerWrapperProvider;

    private Provider<TasksListToolbarTabs> getTasksListToolbarTabsProvider;

    private Provider<TasksListViewModelFactory> provideTasksListViewModelFactoryProvider;

    private Provider<String> provideUniqueKeyProvider;

    private Provider<String> getUniqueHostKeyProvider;

    private Provider<TasksListViewModel> provideTasksListViewModelProvider;

    private Provider<String> provideFoldersViewModelKeyProvider;

    private Provider<FoldersViewModelFactory> provideFoldersViewModelFactoryProvider;

    private Provider<FoldersViewModel> provideFoldersViewModelProvider;

    private Provider<PassageComponent> providePassageComponentProvider;

    private Provider<Boolean> provideIsTasksCreateFeatureAvailableProvider;

    private Provider<MassPassagesComponent> provideMassPassageComponentProvider;

    private Provider<RecipientSelectionProvider> providerRecipientSelectionProvider;

    /**
     * The parent component, kept for the getters that forward to it directly instead of going
     * through a provider.
     */
    private final TasksComponent tasksComponent;

    private TasksListComponentImpl(TasksListModule tasksListModuleParam,
        TasksComponent tasksComponentParam, TasksListFragment appTasksListFragmentParam) {
      this.tasksComponent = tasksComponentParam;
      initialize(tasksListModuleParam, tasksComponentParam, appTasksListFragmentParam);

    }

    /**
     * Fields are assigned in dependency order: every provider passed to a create call must already
     * be set, because create stores the reference as given and a still-null field would only fail
     * later, with a NullPointerException, when get is called. For example,
     * getUniqueHostKeyProvider is assigned before provideUniqueKeyProvider even though its field
     * is declared after it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TasksListModule tasksListModuleParam,
        final TasksComponent tasksComponentParam, final TasksListFragment appTasksListFragmentParam) {
      // Wraps the fragment so module factories can take it as a Provider; every get returns this
      // same fragment instance.
      this.tasksListFragmentProvider = InstanceFactory.create(appTasksListFragmentParam);
      // These adapters call the parent component on every get and cache nothing here; whether the
      // same object comes back each time is decided by TasksComponent.
      this.getUserOfEnvironmentProvider = new GetUserOfEnvironmentProvider(tasksComponentParam);
      this.getEnvironmentProvider = new GetEnvironmentProvider(tasksComponentParam);
      this.isTabletProvider = new IsTabletProvider(tasksComponentParam);
      this.getTasksRepositoryProvider = new GetTasksRepositoryProvider(tasksComponentParam);
      this.getTasksListActionsRepositoryProvider = new GetTasksListActionsRepositoryProvider(tasksComponentParam);
      this.getDependencyProvider = new GetDependencyProvider(tasksComponentParam);
      this.getFoldersRepositoryProvider = new GetFoldersRepositoryProvider(tasksComponentParam);
      // DoubleCheck memoizes: the first get runs the module method and later gets return that same
      // FoldersProvider, so the list view-model factory and the folders view-model factory share
      // one instance.
      this.provideFoldersProvider = DoubleCheck.provider(TasksListModule_ProvideFoldersProviderFactory.create(tasksListModuleParam, tasksListFragmentProvider, getUserOfEnvironmentProvider, getFoldersRepositoryProvider));
      this.getPersonControllerWrapperProvider = new GetPersonControllerWrapperProvider(tasksComponentParam);
      this.getTasksListToolbarTabsProvider = new GetTasksListToolbarTabsProvider(tasksComponentParam);
      // The list view-model factory depends on ten providers plus the module; none of them is read
      // when this line runs, only when this provider is first asked for a value.
      this.provideTasksListViewModelFactoryProvider = DoubleCheck.provider(TasksListModule_ProvideTasksListViewModelFactoryFactory.create(tasksListModuleParam, getUserOfEnvironmentProvider, getEnvironmentProvider, isTabletProvider, getTasksRepositoryProvider, getTasksListActionsRepositoryProvider, getDependencyProvider, tasksListFragmentProvider, provideFoldersProvider, getPersonControllerWrapperProvider, getTasksListToolbarTabsProvider));
      this.getUniqueHostKeyProvider = new GetUniqueHostKeyProvider(tasksComponentParam);
      // The screen key is built from the parent's host key and the user environment. Caching it
      // means the list view model and the folders key below always see the same string, even if
      // the parent would later return a different host key.
      this.provideUniqueKeyProvider = DoubleCheck.provider(TasksListModule_ProvideUniqueKeyFactory.create(tasksListModuleParam, getUniqueHostKeyProvider, getUserOfEnvironmentProvider));
      // Needs the fragment, its factory and the screen key; because the provider is scoped,
      // getTasksListViewModel returns one instance for the life of this component.
      this.provideTasksListViewModelProvider = DoubleCheck.provider(TasksListModule_ProvideTasksListViewModelFactory.create(tasksListModuleParam, tasksListFragmentProvider, provideTasksListViewModelFactoryProvider, provideUniqueKeyProvider));
      // The folders key is derived from the cached screen key, not from the parent's host key
      // directly, even though the factory calls its input uniqueHostKeyProvider.
      this.provideFoldersViewModelKeyProvider = DoubleCheck.provider(TasksListModule_ProvideFoldersViewModelKeyFactory.create(tasksListModuleParam, provideUniqueKeyProvider));
      this.provideFoldersViewModelFactoryProvider = DoubleCheck.provider(TasksListModule_ProvideFoldersViewModelFactoryFactory.create(tasksListModuleParam, provideFoldersProvider));
      this.provideFoldersViewModelProvider = DoubleCheck.provider(TasksListModule_ProvideFoldersViewModelFactory.create(tasksListModuleParam, tasksListFragmentProvider, provideFoldersViewModelFactoryProvider, provideFoldersViewModelKeyProvider));
      // The passage, create-feature, mass-passage and recipient-selection bindings depend only on
      // the fragment and TasksDependency, not on the view-model chain, so their place after it
      // carries no ordering constraint.
      this.providePassageComponentProvider = DoubleCheck.provider(TasksListModule_ProvidePassageComponentFactory.create(tasksListModuleParam, tasksListFragmentProvider, getDependencyProvider));
      this.provideIsTasksCreateFeatureAvailableProvider = DoubleCheck.provider(TasksListModule_ProvideIsTasksCreateFeatureAvailableFactory.create(tasksListModuleParam, getDependencyProvider));
      this.provideMassPassageComponentProvider = DoubleCheck.provider(TasksListModule_ProvideMassPassageComponentFactory.create(tasksListModuleParam, tasksListFragmentProvider, getDependencyProvider));
      this.providerRecipientSelectionProvider = DoubleCheck.provider(TasksListModule_ProviderRecipientSelectionProviderFactory.create(tasksListModuleParam, getDependencyProvider));
    }

    @Override
    public TasksEnvironment getEnvironment() {
      // checkNotNullFromComponent throws a NullPointerException if the parent returns null,
      // because this getter promises a non-null value.
      return Preconditions.checkNotNullFromComponent(tasksComponent.getEnvironment());
    }

    @Override
    public TasksRegistryState getTasksRegistryState() {
      return Preconditions.checkNotNullFromComponent(tasksComponent.getTasksRegistryState());
    }

    @Override
    public ScrollHelper getBottomNavigationScrollHelper() {
      return Preconditions.checkNotNullFromComponent(tasksComponent.getBottomNavigationScrollHelper());
    }

    @Override
    public PassageDI getPassageDI() {
      return Preconditions.checkNotNullFromComponent(tasksComponent.getPassageDI());
    }

    /**
     * Served from the scoped provider, so repeated calls return the same PassageComponent; unlike
     * getPassageDI it is built by the module, not taken from the parent.
     */
    @Override
    public PassageComponent getPassageComponent() {
      return providePassageComponentProvider.get();
    }

    @Override
    public boolean isTablet() {
      // Reads the parent directly instead of isTabletProvider; a primitive boolean needs no null
      // check.
      return tasksComponent.isTablet();
    }

    @Override
    public boolean isTasksCreateFeatureAvailable() {
      // Unboxes the cached Boolean: the flag is computed on the first call and not read again from
      // TasksDependency afterwards.
      return provideIsTasksCreateFeatureAvailableProvider.get();
    }

    @Override
    public RecipientSelectionProvider getRecipientSelectionProvider() {
      return providerRecipientSelectionProvider.get();
    }

    @Override
    public MassPassagesComponent getMassPassagesComponent() {
      return provideMassPassageComponentProvider.get();
    }

    @Override
    public TasksListViewModel getTasksListViewModel() {
      // The first call builds the folders provider, the list view-model factory and the screen key
      // as needed; later calls return the cached view model.
      return provideTasksListViewModelProvider.get();
    }

    @Override
    public FoldersViewModel getFoldersViewModel() {
      // Shares the FoldersProvider and the screen key with the list view model through the same
      // scoped providers.
      return provideFoldersViewModelProvider.get();
    }

    @Override
    public String getFoldersViewModelKey() {
      return provideFoldersViewModelKeyProvider.get();
    }

    @Override
    public UserOfEnvironment getUserOfEnvironment() {
      return Preconditions.checkNotNullFromComponent(tasksComponent.getUserOfEnvironment());
    }

    @Override
    public DependencyProvider<PersonControllerWrapper> getPersonControllerWrapper() {
      return Preconditions.checkNotNullFromComponent(tasksComponent.getPersonControllerWrapper());
    }

    /**
     * Each nested adapter binds the parent component to one Provider type and null-checks the
     * value on every get.
     */
    public static final class GetUserOfEnvironmentProvider implements Provider<UserOfEnvironment> {
      private final TasksComponent tasksComponent;

      public GetUserOfEnvironmentProvider(TasksComponent tasksComponent) {
        this.tasksComponent = tasksComponent;
      }

      @Override
      public UserOfEnvironment get() {
        return Preconditions.checkNotNullFromComponent(tasksComponent.getUserOfEnvironment());
      }
    }

    public static final class GetEnvironmentProvider implements Provider<TasksEnvironment> {
      private final TasksComponent tasksComponent;

      public GetEnvironmentProvider(TasksComponent tasksComponent) {
        this.tasksComponent = tasksComponent;
      }

      @Override
      public TasksEnvironment get() {
        return Preconditions.checkNotNullFromComponent(tasksComponent.getEnvironment());
      }
    }

    /**
     * The one adapter without a null check, because isTablet returns a primitive boolean, which is
     * boxed here.
     */
    public static final class IsTabletProvider implements Provider<Boolean> {
      private final TasksComponent tasksComponent;

      public IsTabletProvider(TasksComponent tasksComponent) {
        this.tasksComponent = tasksComponent;
      }

      @Override
      public Boolean get() {
        return tasksComponent.isTablet();
      }
    }

    public static final class GetTasksRepositoryProvider implements Provider<TasksRepository> {
      private final TasksComponent tasksComponent;

      public GetTasksRepositoryProvider(TasksComponent tasksComponent) {
        this.tasksComponent = tasksComponent;
      }

      @Override
      public TasksRepository get() {
        return Preconditions.checkNotNullFromComponent(tasksComponent.getTasksRepository());
      }
    }

    public static final class GetTasksListActionsRepositoryProvider implements Provider<TasksListActionsRepository> {
      private final TasksComponent tasksComponent;

      public GetTasksListActionsRepositoryProvider(TasksComponent tasksComponent) {
        this.tasksComponent = tasksComponent;
      }

      @Override
      public TasksListActionsRepository get() {
        return Preconditions.checkNotNullFromComponent(tasksComponent.getTasksListActionsRepository());
      }
    }

    public static final class GetDependencyProvider implements Provider<TasksDependency> {
      private final TasksComponent tasksComponent;

      public GetDependencyProvider(TasksComponent tasksComponent) {
        this.tasksComponent = tasksComponent;
      }

      @Override
      public TasksDependency get() {
        return Preconditions.checkNotNullFromComponent(tasksComponent.getDependency());
      }
    }

    public static final class GetFoldersRepositoryProvider implements Provider<FoldersRepository> {
      private final TasksComponent tasksComponent;

      public GetFoldersRepositoryProvider(TasksComponent tasksComponent) {
        this.tasksComponent = tasksComponent;
      }

      @Override
      public FoldersRepository get() {
        return Preconditions.checkNotNullFromComponent(tasksComponent.getFoldersRepository());
      }
    }

    public static final class GetPersonControllerWrapperProvider implements Provider<DependencyProvider<PersonControllerWrapper>> {
      private final TasksComponent tasksComponent;

      public GetPersonControllerWrapperProvider(TasksComponent tasksComponent) {
        this.tasksComponent = tasksComponent;
      }

      @Override
      public DependencyProvider<PersonControllerWrapper> get() {
        return Preconditions.checkNotNullFromComponent(tasksComponent.getPersonControllerWrapper());
      }
    }

    public static final class GetTasksListToolbarTabsProvider implements Provider<TasksListToolbarTabs> {
      private final TasksComponent tasksComponent;

      public GetTasksListToolbarTabsProvider(TasksComponent tasksComponent) {
        this.tasksComponent = tasksComponent;
      }

      @Override
      public TasksListToolbarTabs get() {
        return Preconditions.checkNotNullFromComponent(tasksComponent.getTasksListToolbarTabs());
      }
    }

    public static final class GetUniqueHostKeyProvider implements Provider<String> {
      private final TasksComponent tasksComponent;

      public GetUniqueHostKeyProvider(TasksComponent tasksComponent) {
        this.tasksComponent = tasksComponent;
      }

      @Override
      public String get() {
        return Preconditions.checkNotNullFromComponent(tasksComponent.getUniqueHostKey());
      }
    }
  }
}
