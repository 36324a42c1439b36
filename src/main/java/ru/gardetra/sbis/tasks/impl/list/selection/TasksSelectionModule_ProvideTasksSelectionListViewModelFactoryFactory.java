/*
 * Adapts TasksSelectionModule.provideTasksSelectionListViewModelFactory to a Factory over four
 * providers: tasks repository, list actions repository, user of environment and fragment. Each get
 * pulls every dependency and calls the module again, so a single instance per component comes only
 * from the DoubleCheck wrapper applied in the selection component. The result is what the list
 * view model binding receives as its factory argument.
 */
package ru.gardetra.sbis.tasks.impl.list.selection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.decl.UserOfEnvironment;
import ru.gardetra.sbis.tasks.decl.list.TasksListActionsRepository;
import ru.gardetra.sbis.tasks.decl.list.TasksRepository;

@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksSelectionModule_ProvideTasksSelectionListViewModelFactoryFactory implements Factory<TasksSelectionListViewModelFactory> {
  private final TasksSelectionModule module;

  private final Provider<TasksRepository> tasksRepositoryProvider;

  private final Provider<TasksListActionsRepository> tasksListActionsRepositoryProvider;

  private final Provider<UserOfEnvironment> userOfEnvironmentProvider;

  private final Provider<TasksSelectionListFragment> fragmentProvider;

  public TasksSelectionModule_ProvideTasksSelectionListViewModelFactoryFactory(
      TasksSelectionModule module, Provider<TasksRepository> tasksRepositoryProvider,
      Provider<TasksListActionsRepository> tasksListActionsRepositoryProvider,
      Provider<UserOfEnvironment> userOfEnvironmentProvider,
      Provider<TasksSelectionListFragment> fragmentProvider) {
    this.module = module;
    this.tasksRepositoryProvider = tasksRepositoryProvider;
    this.tasksListActionsRepositoryProvider = tasksListActionsRepositoryProvider;
    this.userOfEnvironmentProvider = userOfEnvironmentProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TasksSelectionListViewModelFactory get() {
    // All four providers are read on every call, in declared order; in the selection component the
    // first three call into TasksComponent and reject a null from it.
    return provideTasksSelectionListViewModelFactory(module, tasksRepositoryProvider.get(), tasksListActionsRepositoryProvider.get(), userOfEnvironmentProvider.get(), fragmentProvider.get());
  }

  public static TasksSelectionModule_ProvideTasksSelectionListViewModelFactoryFactory create(
      TasksSelectionModule module, Provider<TasksRepository> tasksRepositoryProvider,
      Provider<TasksListActionsRepository> tasksListActionsRepositoryProvider,
      Provider<UserOfEnvironment> userOfEnvironmentProvider,
      Provider<TasksSelectionListFragment> fragmentProvider) {
    // create only stores the providers; nothing is resolved until get.
    return new TasksSelectionModule_ProvideTasksSelectionListViewModelFactoryFactory(module, tasksRepositoryProvider, tasksListActionsRepositoryProvider, userOfEnvironmentProvider, fragmentProvider);
  }

  public static TasksSelectionListViewModelFactory provideTasksSelectionListViewModelFactory(
      TasksSelectionModule instance, TasksRepository tasksRepository,
      TasksListActionsRepository tasksListActionsRepository,
      UserOfEnvironment userOfEnvironment, TasksSelectionListFragment fragment) {
    // A null return from the module method is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTasksSelectionListViewModelFactory(tasksRepository, tasksListActionsRepository, userOfEnvironment, fragment));
  }
}
