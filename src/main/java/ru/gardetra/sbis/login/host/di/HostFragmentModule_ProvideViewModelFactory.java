/*
 * Provides a RecoveryDelegate by passing the HostFragment and a RecoveryFactory to
 * HostFragmentModule.provideViewModel. get() resolves the fragment first, then the factory. It
 * calls the static provideViewModel, which rejects a null result. Nothing is cached across calls.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.host.HostFragment;
import ru.gardetra.sbis.login.host.vms.RecoveryFactory;
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.RecoveryDelegate;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
public final class HostFragmentModule_ProvideViewModelFactory implements Factory<RecoveryDelegate> {
  private final HostFragmentModule module;

  private final Provider<HostFragment> fragmentProvider;

  /**
   * The RecoveryFactory is only passed on as an argument; how it turns the fragment into a
   * delegate is decided inside the module method.
   */
  private final Provider<RecoveryFactory> factoryProvider;

  public HostFragmentModule_ProvideViewModelFactory(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider, Provider<RecoveryFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RecoveryDelegate get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static HostFragmentModule_ProvideViewModelFactory create(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider, Provider<RecoveryFactory> factoryProvider) {
    return new HostFragmentModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static RecoveryDelegate provideViewModel(HostFragmentModule instance,
      HostFragment fragment, RecoveryFactory factory) {
    // A null delegate from the module triggers NullPointerException here rather than later, where
    // the delegate is first used.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
