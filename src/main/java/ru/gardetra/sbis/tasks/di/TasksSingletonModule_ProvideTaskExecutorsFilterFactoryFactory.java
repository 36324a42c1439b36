/*
 * Supplies a TaskExecutorsFilter.Factory from TasksSingletonModule with no other inputs; the
 * repeated Factory in the class name follows from the provided type being a nested Factory. Only
 * the module is stored, and every get() goes to the static provideTaskExecutorsFilterFactory,
 * which asks the module anew each time.
 */
package ru.gardetra.sbis.tasks.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.tasks.ui.faces.task.TaskExecutorsFilter;

@SuppressWarnings("all")
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class TasksSingletonModule_ProvideTaskExecutorsFilterFactoryFactory implements Factory<TaskExecutorsFilter.Factory> {
  private final TasksSingletonModule module;

  public TasksSingletonModule_ProvideTaskExecutorsFilterFactoryFactory(TasksSingletonModule module) {
    this.module = module;
  }

  @Override
  public TaskExecutorsFilter.Factory get() {
    return provideTaskExecutorsFilterFactory(module);
  }

  public static TasksSingletonModule_ProvideTaskExecutorsFilterFactoryFactory create(
      TasksSingletonModule module) {
    return new TasksSingletonModule_ProvideTaskExecutorsFilterFactoryFactory(module);
  }

  public static TaskExecutorsFilter.Factory provideTaskExecutorsFilterFactory(
      TasksSingletonModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTaskExecutorsFilterFactory());
  }
}
