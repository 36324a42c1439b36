/*
 * Supplies the AuthPinRepo for the host screen by passing the HostFragment and an
 * AuthPinRepoFactory to HostFragmentModule.providePinRepoVm. AuthPinRepo is also the type that the
 * PIN-code feature factory in this package takes as input.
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
import ru.gardetra.sbis.login.host.vms.AuthPinRepoFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HostFragmentModule_ProvidePinRepoVmFactory implements Factory<AuthPinRepo> {
  private final HostFragmentModule module;

  private final Provider<HostFragment> fragmentProvider;

  // The factory object the module uses together with the fragment. It is fetched from the graph
  // only when get() runs.
  private final Provider<AuthPinRepoFactory> factoryProvider;

  public HostFragmentModule_ProvidePinRepoVmFactory(HostFragmentModule module, Provider<HostFragment> fragmentProvider, Provider<AuthPinRepoFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AuthPinRepo get() {
    // The fragment is fetched first, then the factory, on every call. No repository is cached
    // here, so reuse across calls depends on the module and the providers.
    return providePinRepoVm(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static HostFragmentModule_ProvidePinRepoVmFactory create(HostFragmentModule module, Provider<HostFragment> fragmentProvider, Provider<AuthPinRepoFactory> factoryProvider) {
    return new HostFragmentModule_ProvidePinRepoVmFactory(module, fragmentProvider, factoryProvider);
  }

  // Static form for callers with both arguments ready. A null from the module becomes
  // NullPointerException.
  public static AuthPinRepo providePinRepoVm(HostFragmentModule instance, HostFragment fragment, AuthPinRepoFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.providePinRepoVm(fragment, factory));
  }
}
