/*
 * Supplies a HeuristicsConfigurator by calling provideConfigurator() on the module it holds,
 * through a static helper that throws NullPointerException if the module returns null. The scope
 * metadata only records the PerApp scope; get() itself calls the module again each time, and reuse
 * comes from the DoubleCheck wrapper the component puts around this factory.
 */
package ru.gardetra.sbis.perf.classifier.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.perf.classifier.domain.HeuristicsConfigurator;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class PerfClassSingletonModule_ProvideConfiguratorFactory implements Factory<HeuristicsConfigurator> {
  private final PerfClassSingletonModule module;

  public PerfClassSingletonModule_ProvideConfiguratorFactory(PerfClassSingletonModule module) {
    this.module = module;
  }

  @Override
  public HeuristicsConfigurator get() {
    return provideConfigurator(module);
  }

  public static PerfClassSingletonModule_ProvideConfiguratorFactory create(
      PerfClassSingletonModule module) {
    return new PerfClassSingletonModule_ProvideConfiguratorFactory(module);
  }

  public static HeuristicsConfigurator provideConfigurator(PerfClassSingletonModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurator());
  }
}
