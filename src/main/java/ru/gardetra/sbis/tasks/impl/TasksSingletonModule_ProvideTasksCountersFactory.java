/*
 * Supplies the TasksCountersManager by passing a TasksCountersRepository and LoginLogoutEvents,
 * both taken from providers, to TasksSingletonModule.provideTasksCounters. Each get() resolves
 * both providers and calls the module method again, because this class keeps no instance. A null
 * result is rejected by a precondition check before it leaves the factory.
 */
package ru.gardetra.sbis.tasks.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.tasks.decl.counters.TasksCountersRepository;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TasksSingletonModule_ProvideTasksCountersFactory implements Factory<TasksCountersManager> {
  private final TasksSingletonModule module;

  private final Provider<TasksCountersRepository> repositoryProvider;

  // Separate provider for login/logout events, resolved alongside the repository on every get().
  private final Provider<LoginLogoutEvents> loginLoginLogoutEventsProvider;

  public TasksSingletonModule_ProvideTasksCountersFactory(TasksSingletonModule module,
      Provider<TasksCountersRepository> repositoryProvider,
      Provider<LoginLogoutEvents> loginLoginLogoutEventsProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.loginLoginLogoutEventsProvider = loginLoginLogoutEventsProvider;
  }

  @Override
  public TasksCountersManager get() {
    // Java evaluates arguments left to right, so the repository is resolved before the events
    // provider, matching the parameter order of provideTasksCounters.
    return provideTasksCounters(module, repositoryProvider.get(), loginLoginLogoutEventsProvider.get());
  }

  public static TasksSingletonModule_ProvideTasksCountersFactory create(
      TasksSingletonModule module, Provider<TasksCountersRepository> repositoryProvider,
      Provider<LoginLogoutEvents> loginLoginLogoutEventsProvider) {
    return new TasksSingletonModule_ProvideTasksCountersFactory(module, repositoryProvider, loginLoginLogoutEventsProvider);
  }

  public static TasksCountersManager provideTasksCounters(TasksSingletonModule instance,
      TasksCountersRepository repository, LoginLogoutEvents loginLoginLogoutEvents) {
    // Fails fast with NullPointerException if the module returns null, so no null manager is
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTasksCounters(repository, loginLoginLogoutEvents));
  }
}
