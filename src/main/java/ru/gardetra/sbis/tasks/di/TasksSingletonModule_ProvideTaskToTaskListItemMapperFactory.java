/*
 * Produces a TaskToTaskListItemMapper by taking one TaskListItemResourcesProvider from its
 * provider and passing it to the module's provideTaskToTaskListItemMapper method. It is a plain
 * pass-through with a non-null check on the result and no caching of its own.
 */
package ru.gardetra.sbis.tasks.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.task_common.task_list.TaskListItemResourcesProvider;
import ru.gardetra.sbis.task_common.task_list.TaskToTaskListItemMapper;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class TasksSingletonModule_ProvideTaskToTaskListItemMapperFactory implements Factory<TaskToTaskListItemMapper> {
  private final TasksSingletonModule module;

  /**
   * Yields a TaskListItemResourcesProvider, not a ResourceProvider, and is queried once per get()
   * call.
   */
  private final Provider<TaskListItemResourcesProvider> resourceProvider;

  public TasksSingletonModule_ProvideTaskToTaskListItemMapperFactory(TasksSingletonModule module,
      Provider<TaskListItemResourcesProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public TaskToTaskListItemMapper get() {
    return provideTaskToTaskListItemMapper(module, resourceProvider.get());
  }

  public static TasksSingletonModule_ProvideTaskToTaskListItemMapperFactory create(
      TasksSingletonModule module, Provider<TaskListItemResourcesProvider> resourceProvider) {
    return new TasksSingletonModule_ProvideTaskToTaskListItemMapperFactory(module, resourceProvider);
  }

  /**
   * Callers already holding the resources provider can call this directly. A null result from the
   * module throws a NullPointerException.
   */
  public static TaskToTaskListItemMapper provideTaskToTaskListItemMapper(TasksSingletonModule instance,
      TaskListItemResourcesProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideTaskToTaskListItemMapper(resourceProvider));
  }
}
