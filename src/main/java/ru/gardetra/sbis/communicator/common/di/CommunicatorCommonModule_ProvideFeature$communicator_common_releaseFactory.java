/*
 * Produces the CommunicatorCommonFeature by passing a CommunicatorCommonDependency, obtained from
 * a Provider, to the module's feature method. The static method performs both the module call and
 * the non-null check, so get() and outside callers share one path.
 */
package ru.gardetra.sbis.communicator.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.common.contract.CommunicatorCommonDependency;
import ru.gardetra.sbis.communicator.common.contract.CommunicatorCommonFeature;

@ScopeMetadata("ru.gardetra.sbis.communicator.common.di.CommunicatorCommonScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicatorCommonModule_ProvideFeature$communicator_common_releaseFactory implements Factory<CommunicatorCommonFeature> {
  private final CommunicatorCommonModule module;

  // The dependency is resolved lazily: dependencyProvider.get() runs inside every get(), so each
  // request sees whatever that provider currently returns.
  private final Provider<CommunicatorCommonDependency> dependencyProvider;

  public CommunicatorCommonModule_ProvideFeature$communicator_common_releaseFactory(
      CommunicatorCommonModule module,
      Provider<CommunicatorCommonDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CommunicatorCommonFeature get() {
    // No feature is stored here. Two calls mean two dependency lookups and two module invocations.
    return provideFeature$communicator_common_release(module, dependencyProvider.get());
  }

  public static CommunicatorCommonModule_ProvideFeature$communicator_common_releaseFactory create(
      CommunicatorCommonModule module,
      Provider<CommunicatorCommonDependency> dependencyProvider) {
    return new CommunicatorCommonModule_ProvideFeature$communicator_common_releaseFactory(module, dependencyProvider);
  }

  public static CommunicatorCommonFeature provideFeature$communicator_common_release(
      CommunicatorCommonModule instance,
      CommunicatorCommonDependency dependency) {
    // A null feature from the module is turned into a NullPointerException here instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideFeature$communicator_common_release(dependency));
  }
}
