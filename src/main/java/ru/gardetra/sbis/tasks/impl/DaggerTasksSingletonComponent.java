/*
 * Assembles the tasks feature's singleton dependency graph from instances the caller passes in.
 * The factory null-checks every argument and hands them to the component, which stores them in
 * fields and returns them unchanged from most getters. Four objects come from TasksSingletonModule
 * through DoubleCheck providers, so each is built lazily on first request and at most once per
 * component. The counters manager and the registry state are both built from one shared
 * login/logout events provider, so they see the same instance. The component can only be obtained
 * through factory().create(...).
 */
package ru.gardetra.sbis.tasks.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature;
import ru.gardetra.sbis.document.decl.DocumentCardDocOpenerRegistrator;
import ru.gardetra.sbis.document.decl.repository.FacesRepository;
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI;
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper;
import ru.gardetra.sbis.pushnotification.center.PushCenter;
import ru.gardetra.sbis.tasks.decl.counters.TasksCountersRepository;
import ru.gardetra.sbis.tasks.decl.filters.FiltersRepository;
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository;
import ru.gardetra.sbis.tasks.decl.list.TasksListActionsRepository;
import ru.gardetra.sbis.tasks.decl.list.TasksRepository;
import ru.gardetra.sbis.tasks.decl.tablet.SidePanelRepository;
import ru.gardetra.sbis.tasks.impl.addon.main_screen.TasksMainScreenPermissions;
import ru.gardetra.sbis.tasks.impl.toolbar.TasksListToolbarTabs;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
public final class DaggerTasksSingletonComponent {
  private DaggerTasksSingletonComponent() {
  }

  /**
   * Each call returns a new Factory, but Factory holds no state, so any of them builds an
   * equivalent component.
   */
  public static TasksSingletonComponent.Factory factory() {
    return new Factory();
  }

  /**
   * The private constructor means factory() is the only way to obtain an instance.
   */
  public static final class Factory implements TasksSingletonComponent.Factory {
    private Factory() {
    }

    /**
     * Every call makes a new TasksSingletonModule and a new component, so the lazily cached
     * objects are per component, not shared across components. For example, two create calls yield
     * two separate TasksCountersManager instances.
     */
    @Override
    public TasksSingletonComponent create(CommonSingletonComponent commonSingletonComponent,
        LoginInterface loginInterface, TasksDependency tasksDependency,
        TasksRepository tasksRepository, TasksCountersRepository tasksCountersRepository,
        FiltersRepository filtersRepository, FoldersRepository foldersRepository,
        SidePanelRepository sidePanelRepository, FacesRepository facesRepository,
        TasksListActionsRepository tasksListActionsRepository,
        TasksMainScreenPermissions mainScreenPermissions, TasksListToolbarTabs tasksListToolbarTabs,
        PushCenter pushCenter, PassageDI passageDI, DatePickerFeature datePickerFeature,
        DocumentCardDocOpenerRegistrator documentCardDocOpenerRegistrator) {
      // All sixteen checks run before anything is built, so a null argument throws
      // NullPointerException and no half-wired component is returned.
      Preconditions.checkNotNull(commonSingletonComponent);
      Preconditions.checkNotNull(loginInterface);
      Preconditions.checkNotNull(tasksDependency);
      Preconditions.checkNotNull(tasksRepository);
      Preconditions.checkNotNull(tasksCountersRepository);
      Preconditions.checkNotNull(filtersRepository);
      Preconditions.checkNotNull(foldersRepository);
      Preconditions.checkNotNull(sidePanelRepository);
      Preconditions.checkNotNull(facesRepository);
      Preconditions.checkNotNull(tasksListActionsRepository);
      Preconditions.checkNotNull(mainScreenPermissions);
      Preconditions.checkNotNull(tasksListToolbarTabs);
      Preconditions.checkNotNull(pushCenter);
      Preconditions.checkNotNull(passageDI);
      Preconditions.checkNotNull(datePickerFeature);
      Preconditions.checkNotNull(documentCardDocOpenerRegistrator);
      return new TasksSingletonComponentImpl(new TasksSingletonModule(), commonSingletonComponent, loginInterface, tasksDependency, tasksRepository, tasksCountersRepository, filtersRepository, foldersRepository, sidePanelRepository, facesRepository, tasksListActionsRepository, mainScreenPermissions, tasksListToolbarTabs, pushCenter, passageDI, datePickerFeature, documentCardDocOpenerRegistrator);
    }
  }

  /**
   * Holds the sixteen instances passed to create, plus providers for the four module-built
   * objects. Getters either return a stored instance directly or delegate to a memoizing provider.
   */
  public static final class TasksSingletonComponentImpl implements TasksSingletonComponent {
    private final TasksSingletonComponentImpl tasksSingletonComponentImpl = this;

    private final CommonSingletonComponent commonSingletonComponent;

    private final TasksRepository tasksRepository;

    private final TasksCountersRepository tasksCountersRepository;

    private final FiltersRepository filtersRepository;

    private final FoldersRepository foldersRepository;

    private final SidePanelRepository sidePanelRepository;

    private final FacesRepository facesRepository;

    private final PushCenter pushCenter;

    private final LoginInterface loginInterface;

    private final PassageDI passageDI;

    private final TasksDependency tasksDependency;

    private final DatePickerFeature datePickerFeature;

    private final TasksListActionsRepository tasksListActionsRepository;

    private final TasksMainScreenPermissions mainScreenPermissions;

    private final TasksListToolbarTabs tasksListToolbarTabs;

    private final DocumentCardDocOpenerRegistrator documentCardDocOpenerRegistrator;

    /**
     * These provider fields are not final because initialize assigns them after the constructor
     * has stored the plain fields. They stay null until initialize returns.
     */
    private Provider<TasksDependency> tasksDependencyProvider;

    private Provider<DependencyProvider<PersonControllerWrapper>> providePersonControllerWrapperProvider;

    private Provider<TasksCountersRepository> tasksCountersRepositoryProvider;

    private Provider<LoginInterface> loginInterfaceProvider;

    private Provider<LoginLogoutEvents> provideLoginLogoutEventsProvider;

    private Provider<TasksCountersManager> provideTasksCountersProvider;

    private Provider<TasksRegistryState> provideTasksRegistryStateProvider;

    private TasksSingletonComponentImpl(TasksSingletonModule tasksSingletonModuleParam,
        CommonSingletonComponent commonSingletonComponentParam,
        LoginInterface loginInterfaceParam, TasksDependency tasksDependencyParam,
        TasksRepository tasksRepositoryParam, TasksCountersRepository tasksCountersRepositoryParam,
        FiltersRepository filtersRepositoryParam, FoldersRepository foldersRepositoryParam,
        SidePanelRepository sidePanelRepositoryParam, FacesRepository facesRepositoryParam,
        TasksListActionsRepository tasksListActionsRepositoryParam,
        TasksMainScreenPermissions mainScreenPermissionsParam,
        TasksListToolbarTabs tasksListToolbarTabsParam, PushCenter pushCenterParam,
        PassageDI passageDIParam, DatePickerFeature datePickerFeatureParam,
        DocumentCardDocOpenerRegistrator documentCardDocOpenerRegistratorParam) {

      // Stored instances are returned as-is by the matching getters, so every call yields the same
      // object the caller passed to create.
      this.tasksRepository = tasksRepositoryParam;
      this.tasksCountersRepository = tasksCountersRepositoryParam;
      this.filtersRepository = filtersRepositoryParam;
      this.foldersRepository = foldersRepositoryParam;
      this.sidePanelRepository = sidePanelRepositoryParam;
      this.facesRepository = facesRepositoryParam;
      this.pushCenter = pushCenterParam;
      this.loginInterface = loginInterfaceParam;
      this.passageDI = passageDIParam;
      this.tasksDependency = tasksDependencyParam;
      this.datePickerFeature = datePickerFeatureParam;
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.tasksListActionsRepository = tasksListActionsRepositoryParam;
      this.mainScreenPermissions = mainScreenPermissionsParam;
      this.tasksListToolbarTabs = tasksListToolbarTabsParam;
      this.documentCardDocOpenerRegistrator = documentCardDocOpenerRegistratorParam;
      // initialize must run before any provider-backed getter is called. Otherwise those getters
      // would dereference a null provider.
      initialize(tasksSingletonModuleParam, commonSingletonComponentParam, loginInterfaceParam, tasksDependencyParam, tasksRepositoryParam, tasksCountersRepositoryParam, filtersRepositoryParam, foldersRepositoryParam, sidePanelRepositoryParam, facesRepositoryParam, tasksListActionsRepositoryParam, mainScreenPermissionsParam, tasksListToolbarTabsParam, pushCenterParam, passageDIParam, datePickerFeatureParam, documentCardDocOpenerRegistratorParam);
    }

    private void initialize(final TasksSingletonModule tasksSingletonModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam,
        final LoginInterface loginInterfaceParam, final TasksDependency tasksDependencyParam,
        final TasksRepository tasksRepositoryParam,
        final TasksCountersRepository tasksCountersRepositoryParam,
        final FiltersRepository filtersRepositoryParam,
        final FoldersRepository foldersRepositoryParam,
        final SidePanelRepository sidePanelRepositoryParam,
        final FacesRepository facesRepositoryParam,
        final TasksListActionsRepository tasksListActionsRepositoryParam,
        final TasksMainScreenPermissions mainScreenPermissionsParam,
        final TasksListToolbarTabs tasksListToolbarTabsParam, final PushCenter pushCenterParam,
        final PassageDI passageDIParam, final DatePickerFeature datePickerFeatureParam,
        final DocumentCardDocOpenerRegistrator documentCardDocOpenerRegistratorParam) {
      // InstanceFactory wraps an existing object as a Provider so it can be passed to module
      // factories that take providers. Its get() always returns that same object.
      this.tasksDependencyProvider = InstanceFactory.create(tasksDependencyParam);
      // DoubleCheck memoizes the module factory: the module method first runs on the first
      // getPersonControllerWrapper() call, and later calls get the cached result.
      this.providePersonControllerWrapperProvider = DoubleCheck.provider(TasksSingletonModule_ProvidePersonControllerWrapperFactory.create(tasksSingletonModuleParam, tasksDependencyProvider));
      this.tasksCountersRepositoryProvider = InstanceFactory.create(tasksCountersRepositoryParam);
      // The login interface is wrapped the same way, for use as the input to the login/logout
      // events factory.
      this.loginInterfaceProvider = InstanceFactory.create(loginInterfaceParam);
      // This provider must be assigned before the next two lines, because both factories capture
      // it. Moving it below them would hand them a null provider.
      this.provideLoginLogoutEventsProvider = DoubleCheck.provider(TasksSingletonModule_ProvideLoginLogoutEventsFactory.create(tasksSingletonModuleParam, loginInterfaceProvider));
      // The counters manager's inputs are the raw counters repository and the shared events
      // provider. Nothing is created until the first get(), which may also create the login/logout
      // events object.
      this.provideTasksCountersProvider = DoubleCheck.provider(TasksSingletonModule_ProvideTasksCountersFactory.create(tasksSingletonModuleParam, tasksCountersRepositoryProvider, provideLoginLogoutEventsProvider));
      // Uses the same memoized events provider as the counters manager, so both depend on one
      // LoginLogoutEvents instance, whichever of them is requested first.
      this.provideTasksRegistryStateProvider = DoubleCheck.provider(TasksSingletonModule_ProvideTasksRegistryStateFactory.create(tasksSingletonModuleParam, provideLoginLogoutEventsProvider));
    }

    @Override
    public ScrollHelper getBottomNavigationScrollHelper() {
      // The scroll helper is fetched from the common component on every call rather than stored.
      // checkNotNullFromComponent throws NullPointerException if that component returns null.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getScrollHelper());
    }

    @Override
    public DatePickerFeature getDatePickerFeature() {
      // Plain getters like this one do no work beyond returning the field set in the constructor.
      return datePickerFeature;
    }

    @Override
    public TasksDependency getDependency() {
      return tasksDependency;
    }

    @Override
    public DocumentCardDocOpenerRegistrator getDocumentCardDocOpenerRegistrator() {
      return documentCardDocOpenerRegistrator;
    }

    @Override
    public FacesRepository getFacesRepository() {
      return facesRepository;
    }

    @Override
    public FiltersRepository getFiltersRepository() {
      return filtersRepository;
    }

    @Override
    public FoldersRepository getFoldersRepository() {
      return foldersRepository;
    }

    @Override
    public LoginInterface getLoginInterface() {
      return loginInterface;
    }

    @Override
    public TasksMainScreenPermissions getMainScreenPermissions() {
      return mainScreenPermissions;
    }

    @Override
    public PassageDI getPassageDI() {
      return passageDI;
    }

    @Override
    public DependencyProvider<PersonControllerWrapper> getPersonControllerWrapper() {
      // The first call triggers the module method with the stored TasksDependency, and every later
      // call returns that cached result.
      return providePersonControllerWrapperProvider.get();
    }

    @Override
    public PushCenter getPushCenter() {
      return pushCenter;
    }

    @Override
    public SidePanelRepository getSidePanelRepository() {
      return sidePanelRepository;
    }

    @Override
    public TasksCountersManager getTasksCounters() {
      // The first call builds the manager, and the shared login/logout events object too if it
      // does not exist yet. Later calls return the cached manager.
      return provideTasksCountersProvider.get();
    }

    @Override
    public TasksCountersRepository getTasksCountersRepository() {
      // This returns the same repository instance that was fed into the counters manager's
      // factory.
      return tasksCountersRepository;
    }

    @Override
    public TasksListActionsRepository getTasksListActionsRepository() {
      return tasksListActionsRepository;
    }

    @Override
    public TasksListToolbarTabs getTasksListToolbarTabs() {
      return tasksListToolbarTabs;
    }

    @Override
    public TasksRegistryState getTasksRegistryState() {
      // Returns the memoized registry state, built on first request from the shared login/logout
      // events provider.
      return provideTasksRegistryStateProvider.get();
    }

    @Override
    public TasksRepository getTasksRepository() {
      // Returns the tasks repository exactly as it was passed to create.
      return tasksRepository;
    }
  }
}
