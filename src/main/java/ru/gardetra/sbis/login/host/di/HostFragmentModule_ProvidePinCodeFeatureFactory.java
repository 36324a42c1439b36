/*
 * Supplies the PinCodeFeature<String> binding by passing the host fragment and the lock PIN
 * repository to HostFragmentModule.providePinCodeFeature. The instance holds the module and two
 * Providers. Each get() pulls from both Providers and hands the values to the static helper, which
 * rejects a null result. No instance is stored here, so any reuse within the host scope has to be
 * arranged outside this class.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.host.HostFragment;
import ru.gardetra.sbis.login.host.LockPincodeRepository;
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HostFragmentModule_ProvidePinCodeFeatureFactory implements Factory<PinCodeFeature<String>> {
  private final HostFragmentModule module;

  private final Provider<HostFragment> fragmentProvider;

  private final Provider<LockPincodeRepository> pinRepoProvider;

  public HostFragmentModule_ProvidePinCodeFeatureFactory(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider, Provider<LockPincodeRepository> pinRepoProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.pinRepoProvider = pinRepoProvider;
  }

  @Override
  public PinCodeFeature<String> get() {
    // Java evaluates the arguments left to right, so the fragment is fetched first, then the
    // repository, and only then does the module method run.
    return providePinCodeFeature(module, fragmentProvider.get(), pinRepoProvider.get());
  }

  public static HostFragmentModule_ProvidePinCodeFeatureFactory create(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider, Provider<LockPincodeRepository> pinRepoProvider) {
    return new HostFragmentModule_ProvidePinCodeFeatureFactory(module, fragmentProvider, pinRepoProvider);
  }

  public static PinCodeFeature<String> providePinCodeFeature(HostFragmentModule module,
      HostFragment fragment, LockPincodeRepository pinRepo) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException here
    // rather than letting null reach the graph.
    return Preconditions.checkNotNullFromProvides(module.providePinCodeFeature(fragment, pinRepo));
  }
}
