/*
 * Supplies the view model AdfsVM by passing an AdfsFragment and an AdfsVmFactory to
 * AdfsModule.provideViewModel. Both come from providers that are read at get() time, fragment
 * first, and the module's result is checked for null. The AdfsVmFactory taken here is the type
 * that AdfsVmFactory_Factory builds from AdfsInfo, a router, network state, resources and a web
 * client.
 */
package ru.gardetra.sbis.auth_social.adfs.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_social.adfs.presentation.AdfsFragment;
import ru.gardetra.sbis.auth_social.adfs.presentation.AdfsVM;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
public final class AdfsModule_ProvideViewModelFactory implements Factory<AdfsVM> {
  private final AdfsModule module;

  private final Provider<AdfsFragment> fragmentProvider;

  /**
   * This provider is read only inside get(), so the view-model factory is obtained per request and
   * not when this factory is constructed.
   */
  private final Provider<AdfsVmFactory> factoryProvider;

  public AdfsModule_ProvideViewModelFactory(AdfsModule module,
      Provider<AdfsFragment> fragmentProvider, Provider<AdfsVmFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AdfsVM get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AdfsModule_ProvideViewModelFactory create(AdfsModule module,
      Provider<AdfsFragment> fragmentProvider, Provider<AdfsVmFactory> factoryProvider) {
    return new AdfsModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AdfsVM provideViewModel(AdfsModule instance, AdfsFragment fragment,
      AdfsVmFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
