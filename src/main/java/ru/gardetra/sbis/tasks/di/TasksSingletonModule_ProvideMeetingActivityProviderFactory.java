/*
 * Supplies a MeetingActivityProvider that TasksSingletonModule builds from a TasksDependency. Each
 * get() first resolves the dependency through its provider, then hands it and the module to the
 * static provideMeetingActivityProvider, which fails fast on a null result. The constructor and
 * create() only store the two references and check neither for null.
 */
package ru.gardetra.sbis.tasks.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.meeting.MeetingActivityProvider;
import ru.gardetra.sbis.tasks.contract.TasksDependency;

@SuppressWarnings("all")
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class TasksSingletonModule_ProvideMeetingActivityProviderFactory implements Factory<MeetingActivityProvider> {
  private final TasksSingletonModule module;

  private final Provider<TasksDependency> dependencyProvider;

  public TasksSingletonModule_ProvideMeetingActivityProviderFactory(TasksSingletonModule module,
      Provider<TasksDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public MeetingActivityProvider get() {
    // The dependency is fetched before the module call, so an exception from its provider surfaces
    // here and the module method is never reached.
    return provideMeetingActivityProvider(module, dependencyProvider.get());
  }

  public static TasksSingletonModule_ProvideMeetingActivityProviderFactory create(TasksSingletonModule module,
      Provider<TasksDependency> dependencyProvider) {
    return new TasksSingletonModule_ProvideMeetingActivityProviderFactory(module, dependencyProvider);
  }

  public static MeetingActivityProvider provideMeetingActivityProvider(TasksSingletonModule instance,
      TasksDependency dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideMeetingActivityProvider(dependency));
  }
}
