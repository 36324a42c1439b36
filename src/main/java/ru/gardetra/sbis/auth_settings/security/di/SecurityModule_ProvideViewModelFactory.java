/*
 * Obtains the SecurityViewModel for a SecurityFragment by handing the fragment and a
 * SecurityViewModelFactory to SecurityModule.provideViewModel. The factory argument comes from a
 * SecurityViewModelFactory provider, which SecurityViewModelFactory_Factory can supply. Data then
 * runs from the router, flags, login interface and repository into that factory, and from there
 * into the module method here.
 */
package ru.gardetra.sbis.auth_settings.security.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_settings.security.presentation.SecurityFragment;
import ru.gardetra.sbis.auth_settings.security.presentation.SecurityViewModel;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class SecurityModule_ProvideViewModelFactory implements Factory<SecurityViewModel> {
  private final SecurityModule module;

  private final Provider<SecurityFragment> fragmentProvider;

  private final Provider<SecurityViewModelFactory> factoryProvider;

  public SecurityModule_ProvideViewModelFactory(SecurityModule module,
      Provider<SecurityFragment> fragmentProvider,
      Provider<SecurityViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SecurityViewModel get() {
    // The fragment is resolved before the factory, matching argument order, and each get calls the
    // module method again, so this class never reuses a view model itself.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SecurityModule_ProvideViewModelFactory create(SecurityModule module,
      Provider<SecurityFragment> fragmentProvider,
      Provider<SecurityViewModelFactory> factoryProvider) {
    return new SecurityModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static SecurityViewModel provideViewModel(SecurityModule instance,
      SecurityFragment fragment, SecurityViewModelFactory factory) {
    // A null view model from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
