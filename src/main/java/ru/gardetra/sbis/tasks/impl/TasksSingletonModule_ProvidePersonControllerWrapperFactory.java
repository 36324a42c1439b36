/*
 * Supplies a DependencyProvider<PersonControllerWrapper> by reading TasksDependency from its
 * provider and handing it to TasksSingletonModule.providePersonControllerWrapper. The static
 * helper can also be called directly with a ready TasksDependency, without any Provider. Nothing
 * is cached here, and the PerApp scope appears only as metadata.
 */
package ru.gardetra.sbis.tasks.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TasksSingletonModule_ProvidePersonControllerWrapperFactory implements Factory<DependencyProvider<PersonControllerWrapper>> {
  private final TasksSingletonModule module;

  // Resolved lazily: get() calls it each time rather than storing a TasksDependency.
  private final Provider<TasksDependency> tasksDependencyProvider;

  public TasksSingletonModule_ProvidePersonControllerWrapperFactory(TasksSingletonModule module,
      Provider<TasksDependency> tasksDependencyProvider) {
    this.module = module;
    this.tasksDependencyProvider = tasksDependencyProvider;
  }

  @Override
  public DependencyProvider<PersonControllerWrapper> get() {
    return providePersonControllerWrapper(module, tasksDependencyProvider.get());
  }

  // Only stores both arguments; no dependency is resolved until get() runs.
  public static TasksSingletonModule_ProvidePersonControllerWrapperFactory create(
      TasksSingletonModule module, Provider<TasksDependency> tasksDependencyProvider) {
    return new TasksSingletonModule_ProvidePersonControllerWrapperFactory(module, tasksDependencyProvider);
  }

  public static DependencyProvider<PersonControllerWrapper> providePersonControllerWrapper(
      TasksSingletonModule instance, TasksDependency tasksDependency) {
    // A null from the module method raises NullPointerException here instead of reaching consumers
    // of the wrapper.
    return Preconditions.checkNotNullFromProvides(instance.providePersonControllerWrapper(tasksDependency));
  }
}
