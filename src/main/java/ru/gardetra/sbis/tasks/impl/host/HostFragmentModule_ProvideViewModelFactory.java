/*
 * Creates a HostViewModel. On each get it pulls the fragment, the HostViewModelFactory and a
 * string key from providers and passes them to HostFragmentModule.provideViewModel. It keeps no
 * result, so repeated get calls reach the module again unless a caller caches it.
 * DaggerHostFragmentComponent does that with DoubleCheck.
 */
package ru.gardetra.sbis.tasks.impl.host;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostFragmentModule_ProvideViewModelFactory implements Factory<HostViewModel> {
  private final HostFragmentModule module;

  private final Provider<HostFragment> fragmentProvider;

  private final Provider<HostViewModelFactory> factoryProvider;

  private final Provider<String> uniqueHostKeyProvider;

  public HostFragmentModule_ProvideViewModelFactory(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider, Provider<HostViewModelFactory> factoryProvider,
      Provider<String> uniqueHostKeyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
    this.uniqueHostKeyProvider = uniqueHostKeyProvider;
  }

  @Override
  public HostViewModel get() {
    // Providers are asked in argument order: fragment, factory, then key.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get(), uniqueHostKeyProvider.get());
  }

  public static HostFragmentModule_ProvideViewModelFactory create(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider, Provider<HostViewModelFactory> factoryProvider,
      Provider<String> uniqueHostKeyProvider) {
    return new HostFragmentModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider, uniqueHostKeyProvider);
  }

  public static HostViewModel provideViewModel(HostFragmentModule instance, HostFragment fragment,
      HostViewModelFactory factory, String uniqueHostKey) {
    // A null view model from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory, uniqueHostKey));
  }
}
