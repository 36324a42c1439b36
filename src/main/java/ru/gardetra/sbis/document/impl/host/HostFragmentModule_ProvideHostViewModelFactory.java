/*
 * Supplies HostViewModel for the host screen. get() pulls a host key (the provider qualified by
 * javax.inject.Named), the HostFragment and a ViewModelFactory from its three providers and hands
 * them to HostFragmentModule.provideHostViewModel. The static provideHostViewModel serves callers
 * that already hold all three values, and static create only wraps the constructor. A null from
 * the module method is rejected by checkNotNullFromProvides instead of being passed on.
 */
package ru.gardetra.sbis.document.impl.host;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.document.impl.HostScope")
public final class HostFragmentModule_ProvideHostViewModelFactory implements Factory<HostViewModel> {
  private final HostFragmentModule module;

  private final Provider<String> uniqueHostKeyProvider;

  private final Provider<HostFragment> fragmentProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public HostFragmentModule_ProvideHostViewModelFactory(HostFragmentModule module,
      Provider<String> uniqueHostKeyProvider, Provider<HostFragment> fragmentProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.module = module;
    this.uniqueHostKeyProvider = uniqueHostKeyProvider;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  public static HostFragmentModule_ProvideHostViewModelFactory create(HostFragmentModule module,
      Provider<String> uniqueHostKeyProvider, Provider<HostFragment> fragmentProvider,
      Provider<ViewModelFactory> factoryProvider) {
    return new HostFragmentModule_ProvideHostViewModelFactory(module, uniqueHostKeyProvider, fragmentProvider, factoryProvider);
  }

  public static HostViewModel provideHostViewModel(HostFragmentModule module,
      String uniqueHostKey, HostFragment fragment, ViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(module.provideHostViewModel(uniqueHostKey, fragment, factory));
  }

  @Override
  public HostViewModel get() {
    return provideHostViewModel(module, uniqueHostKeyProvider.get(), fragmentProvider.get(), factoryProvider.get());
  }
}
