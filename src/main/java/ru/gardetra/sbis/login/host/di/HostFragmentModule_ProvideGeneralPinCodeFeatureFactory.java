/*
 * Creates the PIN-code feature for the host screen, typed with AuthPinResult, from a HostFragment
 * and an AuthPinRepo via HostFragmentModule.provideGeneralPinCodeFeature. The AuthPinRepo it needs
 * is the type produced by the pin-repo factory in this package. Both inputs are resolved lazily,
 * only inside get().
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.login.host.HostFragment;
import ru.gardetra.sbis.login.host.vms.AuthPinRepo;
import ru.gardetra.sbis.login.host.vms.AuthPinResult;
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HostFragmentModule_ProvideGeneralPinCodeFeatureFactory implements Factory<PinCodeFeature<AuthPinResult>> {
  private final HostFragmentModule module;

  private final Provider<HostFragment> fragmentProvider;

  // The repository the feature is built with. It is resolved only when get() runs, after the
  // fragment.
  private final Provider<AuthPinRepo> repoProvider;

  public HostFragmentModule_ProvideGeneralPinCodeFeatureFactory(HostFragmentModule module, Provider<HostFragment> fragmentProvider, Provider<AuthPinRepo> repoProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public PinCodeFeature<AuthPinResult> get() {
    // The fragment and then the repository are taken from their providers on each call, and the
    // module is called again every time. No feature instance is cached here.
    return provideGeneralPinCodeFeature(module, fragmentProvider.get(), repoProvider.get());
  }

  public static HostFragmentModule_ProvideGeneralPinCodeFeatureFactory create(HostFragmentModule module, Provider<HostFragment> fragmentProvider, Provider<AuthPinRepo> repoProvider) {
    return new HostFragmentModule_ProvideGeneralPinCodeFeatureFactory(module, fragmentProvider, repoProvider);
  }

  // Static path for callers that hold both arguments. A null from the module becomes
  // NullPointerException.
  public static PinCodeFeature<AuthPinResult> provideGeneralPinCodeFeature(HostFragmentModule instance, HostFragment fragment, AuthPinRepo repo) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeneralPinCodeFeature(fragment, repo));
  }
}
