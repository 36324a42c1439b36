/*
 * Supplies the ToProcessListViewModelFactory. get resolves the two repositories, the
 * UserOfEnvironment, the fragment and the TasksDependency, then passes them to
 * ToProcessListModule.provideToProcessListViewModelFactory. In DaggerToProcessListComponent, the
 * repository, user and dependency providers are adapters that call the parent TasksComponent on
 * each use. The fragment provider there returns the fragment given when the component was created.
 * No result is kept here; the component's DoubleCheck wrapper makes the built factory a single
 * instance per component.
 */
package ru.gardetra.sbis.tasks.impl.list.process;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.decl.UserOfEnvironment;
import ru.gardetra.sbis.tasks.decl.list.TasksListActionsRepository;
import ru.gardetra.sbis.tasks.decl.list.TasksRepository;
import ru.gardetra.sbis.tasks.impl.TasksDependency;

@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ToProcessListModule_ProvideToProcessListViewModelFactoryFactory implements Factory<ToProcessListViewModelFactory> {
  private final ToProcessListModule module;

  private final Provider<TasksRepository> tasksRepositoryProvider;

  private final Provider<TasksListActionsRepository> tasksListActionsRepositoryProvider;

  private final Provider<UserOfEnvironment> userOfEnvironmentProvider;

  // Yields the fragment instance supplied when the component was created.
  private final Provider<ToProcessListFragment> fragmentProvider;

  private final Provider<TasksDependency> tasksDependencyProvider;

  public ToProcessListModule_ProvideToProcessListViewModelFactoryFactory(ToProcessListModule module,
      Provider<TasksRepository> tasksRepositoryProvider,
      Provider<TasksListActionsRepository> tasksListActionsRepositoryProvider,
      Provider<UserOfEnvironment> userOfEnvironmentProvider,
      Provider<ToProcessListFragment> fragmentProvider,
      Provider<TasksDependency> tasksDependencyProvider) {
    this.module = module;
    this.tasksRepositoryProvider = tasksRepositoryProvider;
    this.tasksListActionsRepositoryProvider = tasksListActionsRepositoryProvider;
    this.userOfEnvironmentProvider = userOfEnvironmentProvider;
    this.fragmentProvider = fragmentProvider;
    this.tasksDependencyProvider = tasksDependencyProvider;
  }

  @Override
  public ToProcessListViewModelFactory get() {
    // Arguments are evaluated left to right, so the five providers are queried in this order once
    // per call. An exception from any of them stops the rest, and the module method is never
    // reached.
    return provideToProcessListViewModelFactory(module, tasksRepositoryProvider.get(), tasksListActionsRepositoryProvider.get(), userOfEnvironmentProvider.get(), fragmentProvider.get(), tasksDependencyProvider.get());
  }

  // Only records the providers; none is called until get. A provider passed as null therefore
  // fails only on the first get, not here.
  public static ToProcessListModule_ProvideToProcessListViewModelFactoryFactory create(
      ToProcessListModule module, Provider<TasksRepository> tasksRepositoryProvider,
      Provider<TasksListActionsRepository> tasksListActionsRepositoryProvider,
      Provider<UserOfEnvironment> userOfEnvironmentProvider,
      Provider<ToProcessListFragment> fragmentProvider,
      Provider<TasksDependency> tasksDependencyProvider) {
    return new ToProcessListModule_ProvideToProcessListViewModelFactoryFactory(module, tasksRepositoryProvider, tasksListActionsRepositoryProvider, userOfEnvironmentProvider, fragmentProvider, tasksDependencyProvider);
  }

  public static ToProcessListViewModelFactory provideToProcessListViewModelFactory(
      ToProcessListModule instance, TasksRepository tasksRepository,
      TasksListActionsRepository tasksListActionsRepository,
      UserOfEnvironment userOfEnvironment, ToProcessListFragment fragment,
      TasksDependency tasksDependency) {
    // A null result from the module becomes a NullPointerException here instead of reaching the
    // view model.
    return Preconditions.checkNotNullFromProvides(instance.provideToProcessListViewModelFactory(tasksRepository, tasksListActionsRepository, userOfEnvironment, fragment, tasksDependency));
  }
}
