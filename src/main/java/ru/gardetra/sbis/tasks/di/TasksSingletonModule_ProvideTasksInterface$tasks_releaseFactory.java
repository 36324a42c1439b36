/*
 * Supplies the TasksInterface by combining a CurrentDocPhaseInteractor and a TasksRepository
 * through the module's provideTasksInterface$tasks_release method. get() resolves the interactor
 * first and the repository second, then delegates to the static helper. Callers that already hold
 * both values can use that helper too. Nothing is cached in this class, so each get() call returns
 * whatever the module produces on that call.
 */
package ru.gardetra.sbis.tasks.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo_decl.TasksInterface;
import ru.gardetra.sbis.tasks.repository.base.TasksRepository;
import ru.gardetra.sbis.tasks.ui.taskdetail.phase.CurrentDocPhaseInteractor;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class TasksSingletonModule_ProvideTasksInterface$tasks_releaseFactory implements Factory<TasksInterface> {
  private final TasksSingletonModule module;

  private final Provider<CurrentDocPhaseInteractor> currentDocPhaseInteractorProvider;

  /**
   * Asked for a TasksRepository directly on each get() call, not through a lazy wrapper. Whatever
   * work its provider does therefore happens before the module method runs.
   */
  private final Provider<TasksRepository> tasksRepositoryProvider;

  public TasksSingletonModule_ProvideTasksInterface$tasks_releaseFactory(TasksSingletonModule module,
      Provider<CurrentDocPhaseInteractor> currentDocPhaseInteractorProvider,
      Provider<TasksRepository> tasksRepositoryProvider) {
    this.module = module;
    this.currentDocPhaseInteractorProvider = currentDocPhaseInteractorProvider;
    this.tasksRepositoryProvider = tasksRepositoryProvider;
  }

  @Override
  public TasksInterface get() {
    return provideTasksInterface$tasks_release(module, currentDocPhaseInteractorProvider.get(), tasksRepositoryProvider.get());
  }

  public static TasksSingletonModule_ProvideTasksInterface$tasks_releaseFactory create(
      TasksSingletonModule module,
      Provider<CurrentDocPhaseInteractor> currentDocPhaseInteractorProvider,
      Provider<TasksRepository> tasksRepositoryProvider) {
    return new TasksSingletonModule_ProvideTasksInterface$tasks_releaseFactory(module, currentDocPhaseInteractorProvider, tasksRepositoryProvider);
  }

  /**
   * A null result from the module method becomes a NullPointerException.
   */
  public static TasksInterface provideTasksInterface$tasks_release(TasksSingletonModule instance,
      CurrentDocPhaseInteractor currentDocPhaseInteractor, TasksRepository tasksRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideTasksInterface$tasks_release(currentDocPhaseInteractor, tasksRepository));
  }
}
