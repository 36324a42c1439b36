/*
 * Supplies a PerformanceManager by fetching the application, heuristics configurator, heuristics
 * provider and dispatchers from four injected providers and passing them to the module's
 * providerManager(). The component supplies the fixed application instance and three
 * DoubleCheck-cached providers. The manager therefore shares its inputs with the rest of the
 * graph, and the dispatchers instance it holds is the same one the heuristics provider got. The
 * component also caches this factory, so get() normally runs once.
 */
package ru.gardetra.sbis.perf.classifier.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.perf.classifier.domain.HeuristicsConfigurator;
import ru.gardetra.sbis.perf.classifier.domain.HeuristicsProvider;
import ru.gardetra.sbis.perf.classifier.domain.PerformanceManager;
import ru.gardetra.sbis.perf.classifier.util.DispatcherProvider;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class PerfClassSingletonModule_ProviderManagerFactory implements Factory<PerformanceManager> {
  private final PerfClassSingletonModule module;

  private final Provider<Application> appProvider;

  private final Provider<HeuristicsConfigurator> configuratorProvider;

  private final Provider<HeuristicsProvider> heuristicsProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public PerfClassSingletonModule_ProviderManagerFactory(PerfClassSingletonModule module,
      Provider<Application> appProvider,
      Provider<HeuristicsConfigurator> configuratorProvider,
      Provider<HeuristicsProvider> heuristicsProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.configuratorProvider = configuratorProvider;
    this.heuristicsProvider = heuristicsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PerformanceManager get() {
    // Each dependency is resolved here in argument order; a provider that has not built its object
    // yet builds it now, so the first call can create most of the graph.
    return providerManager(module, appProvider.get(), configuratorProvider.get(), heuristicsProvider.get(), dispatchersProvider.get());
  }

  public static PerfClassSingletonModule_ProviderManagerFactory create(
      PerfClassSingletonModule module, Provider<Application> appProvider,
      Provider<HeuristicsConfigurator> configuratorProvider,
      Provider<HeuristicsProvider> heuristicsProvider, Provider<DispatcherProvider> dispatchersProvider) {
    return new PerfClassSingletonModule_ProviderManagerFactory(module, appProvider, configuratorProvider, heuristicsProvider, dispatchersProvider);
  }

  public static PerformanceManager providerManager(PerfClassSingletonModule instance, Application app,
      HeuristicsConfigurator configurator, HeuristicsProvider heuristics,
      DispatcherProvider dispatchers) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerManager(app, configurator, heuristics, dispatchers));
  }
}
