/*
 * Turns the module's provideOpenArgs method into a Dagger Factory for FragmentOpenArgs. get
 * resolves the delegate Provider and passes it, with the module instance, to the static
 * provideOpenArgs. That method calls the module and rejects a null result. The scope metadata
 * names MotivationFeatureHostScope, and the component wraps this factory in DoubleCheck, but the
 * class itself produces a new value on every get.
 */
package ru.gardetra.sbis.motivation_screens.features.common.feature_host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs;
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.MotivationFeatureHostDelegate;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.common.feature_host.di.MotivationFeatureHostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MotivationFeatureHostModule_ProvideOpenArgsFactory implements Factory<FragmentOpenArgs> {
  private final MotivationFeatureHostModule module;

  private final Provider<MotivationFeatureHostDelegate> delegateProvider;

  public MotivationFeatureHostModule_ProvideOpenArgsFactory(MotivationFeatureHostModule module,
      Provider<MotivationFeatureHostDelegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public FragmentOpenArgs get() {
    return provideOpenArgs(module, delegateProvider.get());
  }

  public static MotivationFeatureHostModule_ProvideOpenArgsFactory create(
      MotivationFeatureHostModule module,
      Provider<MotivationFeatureHostDelegate> delegateProvider) {
    return new MotivationFeatureHostModule_ProvideOpenArgsFactory(module, delegateProvider);
  }

  // Throws if the module returns null, so consumers of this binding never receive a null
  // FragmentOpenArgs.
  public static FragmentOpenArgs provideOpenArgs(MotivationFeatureHostModule instance,
      MotivationFeatureHostDelegate delegate) {
    return Preconditions.checkNotNullFromProvides(instance.provideOpenArgs(delegate));
  }
}
