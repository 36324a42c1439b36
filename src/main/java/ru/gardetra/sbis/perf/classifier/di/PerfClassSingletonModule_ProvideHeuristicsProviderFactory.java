/*
 * Supplies a HeuristicsProvider by passing the application and a DispatcherProvider to the
 * module's provideHeuristicsProvider(). Both are fetched from injected providers inside get(), so
 * creating the factory builds nothing. The component hands it the fixed application instance and
 * the cached dispatchers provider, so the result shares those objects, and it caches this
 * factory's own result too.
 */
package ru.gardetra.sbis.perf.classifier.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.perf.classifier.domain.HeuristicsProvider;
import ru.gardetra.sbis.perf.classifier.util.DispatcherProvider;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class PerfClassSingletonModule_ProvideHeuristicsProviderFactory implements Factory<HeuristicsProvider> {
  private final PerfClassSingletonModule module;

  private final Provider<Application> appProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public PerfClassSingletonModule_ProvideHeuristicsProviderFactory(PerfClassSingletonModule module,
      Provider<Application> appProvider, Provider<DispatcherProvider> dispatchersProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public HeuristicsProvider get() {
    // Asks both providers at call time; if the dispatchers have not been built yet, this call
    // builds them first.
    return provideHeuristicsProvider(module, appProvider.get(), dispatchersProvider.get());
  }

  public static PerfClassSingletonModule_ProvideHeuristicsProviderFactory create(
      PerfClassSingletonModule module, Provider<Application> appProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new PerfClassSingletonModule_ProvideHeuristicsProviderFactory(module, appProvider, dispatchersProvider);
  }

  public static HeuristicsProvider provideHeuristicsProvider(PerfClassSingletonModule instance,
      Application app, DispatcherProvider dispatchers) {
    // A null from the module method throws NullPointerException rather than being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideHeuristicsProvider(app, dispatchers));
  }
}
