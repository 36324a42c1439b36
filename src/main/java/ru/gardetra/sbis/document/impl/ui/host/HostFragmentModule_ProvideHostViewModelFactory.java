/*
 * Supplies a HostViewModel on request. get() takes the host key, the host fragment and a
 * ViewModelFactory from their providers and passes them to
 * HostFragmentModule.provideHostViewModel, whose result must not be null. The static create and
 * provideHostViewModel methods let a caller build this factory, or call the module method with
 * values already in hand.
 */
package ru.gardetra.sbis.document.impl.ui.host;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the HostScope scope and the Named qualifier tied to this binding for the injector to
 * check; nothing in this class reads them.
 */
@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.HostScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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

  @Override
  public HostViewModel get() {
    // Every call asks all three providers again and keeps no instance, so repeated calls may
    // return different view models unless the result is cached elsewhere.
    return provideHostViewModel(module, uniqueHostKeyProvider.get(), fragmentProvider.get(), factoryProvider.get());
  }

  public static HostFragmentModule_ProvideHostViewModelFactory create(HostFragmentModule module,
      Provider<String> uniqueHostKeyProvider, Provider<HostFragment> fragmentProvider,
      Provider<ViewModelFactory> factoryProvider) {
    return new HostFragmentModule_ProvideHostViewModelFactory(module, uniqueHostKeyProvider, fragmentProvider, factoryProvider);
  }

  public static HostViewModel provideHostViewModel(HostFragmentModule instance,
      String uniqueHostKey, HostFragment fragment, ViewModelFactory factory) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null view model from here.
    return Preconditions.checkNotNullFromProvides(instance.provideHostViewModel(uniqueHostKey, fragment, factory));
  }
}
