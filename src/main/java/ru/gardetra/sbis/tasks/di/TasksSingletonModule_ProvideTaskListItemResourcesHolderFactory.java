/*
 * Builds a TaskListItemResourcesProvider from an Android Context and a ResourceProvider by
 * delegating to the module's provideTaskListItemResourcesHolder method. get() resolves both
 * dependencies fresh from their providers and then calls the static helper. Callers that already
 * hold both values can use that helper directly. The factory itself caches nothing.
 */
package ru.gardetra.sbis.tasks.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.task_common.task_list.TaskListItemResourcesProvider;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class TasksSingletonModule_ProvideTaskListItemResourcesHolderFactory implements Factory<TaskListItemResourcesProvider> {
  private final TasksSingletonModule module;

  /**
   * Supplies the Context passed as the first argument to the module method. It is read on every
   * get() call, never at construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public TasksSingletonModule_ProvideTaskListItemResourcesHolderFactory(TasksSingletonModule module,
      Provider<Context> contextProvider, Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public TaskListItemResourcesProvider get() {
    return provideTaskListItemResourcesHolder(module, contextProvider.get(), resourceProvider.get());
  }

  public static TasksSingletonModule_ProvideTaskListItemResourcesHolderFactory create(
      TasksSingletonModule module, Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new TasksSingletonModule_ProvideTaskListItemResourcesHolderFactory(module, contextProvider, resourceProvider);
  }

  /**
   * Static entry point that takes already-resolved values, letting a caller skip the providers. A
   * null returned by the module is reported as a NullPointerException rather than passed on.
   */
  public static TaskListItemResourcesProvider provideTaskListItemResourcesHolder(
      TasksSingletonModule instance, Context context, ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideTaskListItemResourcesHolder(context, resourceProvider));
  }
}
