/*
 * Supplies a DispatcherProvider by calling provideDispatchers() on the held module, through a
 * static helper that throws NullPointerException on a null result. get() calls the module on every
 * invocation; the component wraps this factory in DoubleCheck, so the heuristics provider, manager
 * and executor all receive one shared instance.
 */
package ru.gardetra.sbis.perf.classifier.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.perf.classifier.util.DispatcherProvider;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class PerfClassSingletonModule_ProvideDispatchersFactory implements Factory<DispatcherProvider> {
  private final PerfClassSingletonModule module;

  public PerfClassSingletonModule_ProvideDispatchersFactory(PerfClassSingletonModule module) {
    this.module = module;
  }

  @Override
  public DispatcherProvider get() {
    return provideDispatchers(module);
  }

  public static PerfClassSingletonModule_ProvideDispatchersFactory create(
      PerfClassSingletonModule module) {
    return new PerfClassSingletonModule_ProvideDispatchersFactory(module);
  }

  public static DispatcherProvider provideDispatchers(PerfClassSingletonModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDispatchers());
  }
}
