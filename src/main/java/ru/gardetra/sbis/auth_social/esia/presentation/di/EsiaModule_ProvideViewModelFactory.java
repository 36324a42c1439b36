/*
 * Produces the ESIA view model by handing the fragment and an EsiaViewModelFactory to
 * EsiaModule.provideViewModel. get() asks both providers on every call. Each get() on the unscoped
 * factory provider builds a new EsiaViewModelFactory with a fresh repository, cookie cleaner and
 * web client. The component's DoubleCheck wrapper is what limits this to one build per component.
 */
package ru.gardetra.sbis.auth_social.esia.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_social.esia.presentation.EsiaFragment;
import ru.gardetra.sbis.auth_social.esia.presentation.EsiaViewModel;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EsiaModule_ProvideViewModelFactory implements Factory<EsiaViewModel> {
  private final EsiaModule module;

  private final Provider<EsiaFragment> fragmentProvider;

  private final Provider<EsiaViewModelFactory> factoryProvider;

  public EsiaModule_ProvideViewModelFactory(EsiaModule module,
      Provider<EsiaFragment> fragmentProvider, Provider<EsiaViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EsiaViewModel get() {
    // The fragment is fetched before the factory. With the component's providers, the fragment is
    // a fixed instance and the factory is built only at this point.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static EsiaModule_ProvideViewModelFactory create(EsiaModule module,
      Provider<EsiaFragment> fragmentProvider, Provider<EsiaViewModelFactory> factoryProvider) {
    return new EsiaModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static EsiaViewModel provideViewModel(EsiaModule instance, EsiaFragment fragment,
      EsiaViewModelFactory factory) {
    // A null view model from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
