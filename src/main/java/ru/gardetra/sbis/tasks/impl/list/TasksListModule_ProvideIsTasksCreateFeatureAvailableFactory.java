/*
 * Adapts the module's provideIsTasksCreateFeatureAvailable method, reading the flag from
 * TasksDependency. The Named qualifier metadata separates this Boolean from other Boolean
 * bindings, such as the tablet flag.
 */
package ru.gardetra.sbis.tasks.impl.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.tasks.impl.TasksDependency;

@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TasksListModule_ProvideIsTasksCreateFeatureAvailableFactory implements Factory<Boolean> {
  private final TasksListModule module;

  private final Provider<TasksDependency> dependencyProvider;

  public TasksListModule_ProvideIsTasksCreateFeatureAvailableFactory(TasksListModule module,
      Provider<TasksDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public Boolean get() {
    // Autoboxes the primitive result to satisfy Factory<Boolean>; the component caches the boxed
    // value in DoubleCheck.
    return provideIsTasksCreateFeatureAvailable(module, dependencyProvider.get());
  }

  public static TasksListModule_ProvideIsTasksCreateFeatureAvailableFactory create(
      TasksListModule module, Provider<TasksDependency> dependencyProvider) {
    return new TasksListModule_ProvideIsTasksCreateFeatureAvailableFactory(module, dependencyProvider);
  }

  // Unlike the other helpers there is no null check, because the module method returns a primitive
  // boolean.
  public static boolean provideIsTasksCreateFeatureAvailable(TasksListModule instance,
      TasksDependency dependency) {
    return instance.provideIsTasksCreateFeatureAvailable(dependency);
  }
}
