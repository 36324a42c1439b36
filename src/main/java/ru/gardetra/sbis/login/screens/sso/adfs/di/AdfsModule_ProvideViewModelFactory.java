/*
 * Supplies the AdfsVM by passing the AdfsFragment and an AdfsVmFactory to
 * AdfsModule.provideViewModel; both are taken from providers at call time. This factory keeps no
 * instance, so every get calls the module again. The static provideViewModel makes the same call
 * with values already at hand.
 */
package ru.gardetra.sbis.login.screens.sso.adfs.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsFragment;
import ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsVM;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdfsModule_ProvideViewModelFactory implements Factory<AdfsVM> {
  private final AdfsModule module;

  private final Provider<AdfsFragment> fragmentProvider;

  private final Provider<AdfsVmFactory> factoryProvider;

  public AdfsModule_ProvideViewModelFactory(AdfsModule module, Provider<AdfsFragment> fragmentProvider, Provider<AdfsVmFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AdfsVM get() {
    // The fragment is fetched before the factory, which matches the parameter order of the module
    // method.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AdfsModule_ProvideViewModelFactory create(AdfsModule module, Provider<AdfsFragment> fragmentProvider, Provider<AdfsVmFactory> factoryProvider) {
    return new AdfsModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AdfsVM provideViewModel(AdfsModule instance, AdfsFragment fragment, AdfsVmFactory factory) {
    // A null view model from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
