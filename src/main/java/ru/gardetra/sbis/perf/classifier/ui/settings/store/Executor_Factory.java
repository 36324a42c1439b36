/*
 * Builds an Executor from a PerformanceManager and a DispatcherProvider. get pulls one of each
 * from its Providers and passes them to newInstance, which calls the constructor.
 */
package ru.gardetra.sbis.perf.classifier.ui.settings.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.perf.classifier.domain.PerformanceManager;
import ru.gardetra.sbis.perf.classifier.util.DispatcherProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Executor_Factory implements Factory<Executor> {
  private final Provider<PerformanceManager> managerProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public Executor_Factory(Provider<PerformanceManager> managerProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.managerProvider = managerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public Executor get() {
    // Both providers are asked on every call and a new Executor is constructed each time. Two gets
    // never return the same Executor, though they may share whatever the providers return.
    return newInstance(managerProvider.get(), dispatchersProvider.get());
  }

  public static Executor_Factory create(Provider<PerformanceManager> managerProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new Executor_Factory(managerProvider, dispatchersProvider);
  }

  public static Executor newInstance(PerformanceManager manager, DispatcherProvider dispatchers) {
    return new Executor(manager, dispatchers);
  }
}
