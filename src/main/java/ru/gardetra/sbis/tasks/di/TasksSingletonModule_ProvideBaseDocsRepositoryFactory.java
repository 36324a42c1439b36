/*
 * Supplies a BaseDocsRepository by letting the stored TasksSingletonModule build it from a
 * TasksRepository. get resolves the TasksRepository provider first, then passes the module and the
 * repository to the static helper, which calls the module and rejects a null result. The factory
 * keeps no result, so each get call yields whatever the module returns for that call.
 */
package ru.gardetra.sbis.tasks.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.task_common.repository.BaseDocsRepository;
import ru.gardetra.sbis.tasks.repository.base.TasksRepository;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksSingletonModule_ProvideBaseDocsRepositoryFactory implements Factory<BaseDocsRepository> {
  private final TasksSingletonModule module;

  // Read on every get, so how this provider is scoped decides whether the same TasksRepository is
  // reused.
  private final Provider<TasksRepository> tasksRepositoryProvider;

  public TasksSingletonModule_ProvideBaseDocsRepositoryFactory(TasksSingletonModule module,
      Provider<TasksRepository> tasksRepositoryProvider) {
    this.module = module;
    this.tasksRepositoryProvider = tasksRepositoryProvider;
  }

  @Override
  public BaseDocsRepository get() {
    return provideBaseDocsRepository(module, tasksRepositoryProvider.get());
  }

  public static TasksSingletonModule_ProvideBaseDocsRepositoryFactory create(
      TasksSingletonModule module, Provider<TasksRepository> tasksRepositoryProvider) {
    return new TasksSingletonModule_ProvideBaseDocsRepositoryFactory(module, tasksRepositoryProvider);
  }

  public static BaseDocsRepository provideBaseDocsRepository(TasksSingletonModule instance,
      TasksRepository tasksRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseDocsRepository(tasksRepository));
  }
}
