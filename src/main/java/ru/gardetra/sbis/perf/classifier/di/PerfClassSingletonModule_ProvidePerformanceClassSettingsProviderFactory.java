/*
 * Supplies a PerformanceClassSettingsProvider by calling the module's
 * providePerformanceClassSettingsProvider() with no other inputs. get() calls the module each
 * time; the component keeps one instance by wrapping this factory in DoubleCheck, and that
 * instance is what getSettings() returns.
 */
package ru.gardetra.sbis.perf.classifier.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.perf.classifier.contract.PerformanceClassSettingsProvider;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class PerfClassSingletonModule_ProvidePerformanceClassSettingsProviderFactory implements Factory<PerformanceClassSettingsProvider> {
  private final PerfClassSingletonModule module;

  public PerfClassSingletonModule_ProvidePerformanceClassSettingsProviderFactory(
      PerfClassSingletonModule module) {
    this.module = module;
  }

  @Override
  public PerformanceClassSettingsProvider get() {
    return providePerformanceClassSettingsProvider(module);
  }

  public static PerfClassSingletonModule_ProvidePerformanceClassSettingsProviderFactory create(
      PerfClassSingletonModule module) {
    return new PerfClassSingletonModule_ProvidePerformanceClassSettingsProviderFactory(module);
  }

  public static PerformanceClassSettingsProvider providePerformanceClassSettingsProvider(
      PerfClassSingletonModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePerformanceClassSettingsProvider());
  }
}
