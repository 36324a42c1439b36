/*
 * Creates the TasksListViewModelFactory that the view model binding later passes to the module. It
 * gathers ten inputs from their providers: the user environment, the tasks environment, a tablet
 * flag, the tasks and list-action repositories, TasksDependency, the fragment, the folders
 * provider, a DependencyProvider of PersonControllerWrapper and the toolbar tabs. It passes them
 * unchanged to TasksListModule.provideTasksListViewModelFactory. Every get() resolves all ten
 * providers again and calls the module again, because no instance is kept here.
 */
package ru.gardetra.sbis.tasks.impl.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.document.decl.UserOfEnvironment;
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper;
import ru.gardetra.sbis.tasks.decl.list.TasksListActionsRepository;
import ru.gardetra.sbis.tasks.decl.list.TasksRepository;
import ru.gardetra.sbis.tasks.impl.TasksDependency;
import ru.gardetra.sbis.tasks.impl.TasksEnvironment;
import ru.gardetra.sbis.tasks.impl.folders.FoldersProvider;
import ru.gardetra.sbis.tasks.impl.toolbar.TasksListToolbarTabs;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
public final class TasksListModule_ProvideTasksListViewModelFactoryFactory implements Factory<TasksListViewModelFactory> {
  /**
   * Module whose provideTasksListViewModelFactory does the actual construction. The static method
   * calls it directly, so a null module fails there with a NullPointerException.
   */
  private final TasksListModule module;

  private final Provider<UserOfEnvironment> userOfEnvironmentProvider;

  private final Provider<TasksEnvironment> environmentProvider;

  /**
   * Supplies a boxed Boolean. get() unboxes it for the primitive isTablet parameter, so a null
   * from this provider throws a NullPointerException before the module is reached.
   */
  private final Provider<Boolean> isTabletProvider;

  private final Provider<TasksRepository> tasksRepositoryProvider;

  private final Provider<TasksListActionsRepository> tasksListActionsRepositoryProvider;

  /**
   * The same kind of TasksDependency input that the passage and recipient factories read. Here it
   * is only forwarded to the module.
   */
  private final Provider<TasksDependency> tasksDependencyProvider;

  private final Provider<TasksListFragment> fragmentProvider;

  private final Provider<FoldersProvider> foldersProvider;

  /**
   * This provider yields a DependencyProvider, not a PersonControllerWrapper. The module therefore
   * receives the DependencyProvider itself, and nothing in this class calls into it.
   */
  private final Provider<DependencyProvider<PersonControllerWrapper>> personControllerWrapperProvider;

  private final Provider<TasksListToolbarTabs> tasksListToolbarTabsProvider;

  /**
   * Keeps the providers as given without resolving any of them. No dependency is created until
   * get() runs.
   */
  public TasksListModule_ProvideTasksListViewModelFactoryFactory(TasksListModule module,
                                                                 Provider<UserOfEnvironment> userOfEnvironmentProvider,
                                                                 Provider<TasksEnvironment> environmentProvider,
                                                                 Provider<Boolean> isTabletProvider,
                                                                 Provider<TasksRepository> tasksRepositoryProvider,
                                                                 Provider<TasksListActionsRepository> tasksListActionsRepositoryProvider,
                                                                 Provider<TasksDependency> tasksDependencyProvider,
                                                                 Provider<TasksListFragment> fragmentProvider,
                                                                 Provider<FoldersProvider> foldersProvider,
                                                                 Provider<DependencyProvider<PersonControllerWrapper>> personControllerWrapperProvider,
                                                                 Provider<TasksListToolbarTabs> tasksListToolbarTabsProvider) {
    this.module = module;
    this.userOfEnvironmentProvider = userOfEnvironmentProvider;
    this.environmentProvider = environmentProvider;
    this.isTabletProvider = isTabletProvider;
    this.tasksRepositoryProvider = tasksRepositoryProvider;
    this.tasksListActionsRepositoryProvider = tasksListActionsRepositoryProvider;
    this.tasksDependencyProvider = tasksDependencyProvider;
    this.fragmentProvider = fragmentProvider;
    this.foldersProvider = foldersProvider;
    this.personControllerWrapperProvider = personControllerWrapperProvider;
    this.tasksListToolbarTabsProvider = tasksListToolbarTabsProvider;
  }

  /**
   * Resolution follows the argument list, from the user environment first to the toolbar tabs
   * last. For example, if the fifth lookup (tasksListActionsRepositoryProvider) throws, the first
   * four have already produced values, and those values are then dropped.
   */
  @Override
  public TasksListViewModelFactory get() {
    return provideTasksListViewModelFactory(module, userOfEnvironmentProvider.get(), environmentProvider.get(), isTabletProvider.get(), tasksRepositoryProvider.get(), tasksListActionsRepositoryProvider.get(), tasksDependencyProvider.get(), fragmentProvider.get(), foldersProvider.get(), personControllerWrapperProvider.get(), tasksListToolbarTabsProvider.get());
  }

  /**
   * Static creation point that forwards all eleven arguments in constructor order. Each call
   * returns a new factory.
   */
  public static TasksListModule_ProvideTasksListViewModelFactoryFactory create(TasksListModule module,
                                                                              Provider<UserOfEnvironment> userOfEnvironmentProvider,
                                                                              Provider<TasksEnvironment> environmentProvider,
                                                                              Provider<Boolean> isTabletProvider,
                                                                              Provider<TasksRepository> tasksRepositoryProvider,
                                                                              Provider<TasksListActionsRepository> tasksListActionsRepositoryProvider,
                                                                              Provider<TasksDependency> tasksDependencyProvider,
                                                                              Provider<TasksListFragment> fragmentProvider,
                                                                              Provider<FoldersProvider> foldersProvider,
                                                                              Provider<DependencyProvider<PersonControllerWrapper>> personControllerWrapperProvider,
                                                                              Provider<TasksListToolbarTabs> tasksListToolbarTabsProvider) {
    return new TasksListModule_ProvideTasksListViewModelFactoryFactory(module, userOfEnvironmentProvider, environmentProvider, isTabletProvider, tasksRepositoryProvider, tasksListActionsRepositoryProvider, tasksDependencyProvider, fragmentProvider, foldersProvider, personControllerWrapperProvider, tasksListToolbarTabsProvider);
  }

  /**
   * Can be called without a factory instance, using values that are already resolved. isTablet is
   * a primitive here, so no null tablet flag can arrive along this path. The module's result goes
   * through checkNotNullFromProvides, which throws a NullPointerException if the module returns
   * null.
   */
  public static TasksListViewModelFactory provideTasksListViewModelFactory(TasksListModule instance,
                                                                           UserOfEnvironment userOfEnvironment,
                                                                           TasksEnvironment environment,
                                                                           boolean isTablet,
                                                                           TasksRepository tasksRepository,
                                                                           TasksListActionsRepository tasksListActionsRepository,
                                                                           TasksDependency tasksDependency,
                                                                           TasksListFragment fragment,
                                                                           FoldersProvider foldersProvider,
                                                                           DependencyProvider<PersonControllerWrapper> personControllerWrapperProvider,
                                                                           TasksListToolbarTabs tasksListToolbarTabs) {
    return Preconditions.checkNotNullFromProvides(instance.provideTasksListViewModelFactory(userOfEnvironment, environment, isTablet, tasksRepository, tasksListActionsRepository, tasksDependency, fragment, foldersProvider, personControllerWrapperProvider, tasksListToolbarTabs));
  }
}
