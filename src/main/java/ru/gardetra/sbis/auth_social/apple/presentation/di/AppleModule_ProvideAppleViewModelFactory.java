/*
 * Produces the AppleViewModel by handing the fragment and an AppleViewModelFactory to
 * AppleModule.provideAppleViewModel. get() resolves both providers, fragment first, and the static
 * method checks that the module returned non-null. Each get() resolves the factory provider again,
 * and in DaggerAppleComponent that builds a fresh AppleViewModelFactory. The component therefore
 * wraps this class in DoubleCheck to keep a single view model and a single factory build.
 */
package ru.gardetra.sbis.auth_social.apple.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_social.apple.presentation.AppleFragment;
import ru.gardetra.sbis.auth_social.apple.presentation.AppleViewModel;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppleModule_ProvideAppleViewModelFactory implements Factory<AppleViewModel> {
  private final AppleModule module;

  private final Provider<AppleFragment> fragmentProvider;

  private final Provider<AppleViewModelFactory> factoryProvider;

  public AppleModule_ProvideAppleViewModelFactory(AppleModule module,
      Provider<AppleFragment> fragmentProvider, Provider<AppleViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AppleViewModel get() {
    // Arguments follow the order of the module method, fragment then factory, and both are
    // resolved before the module is called.
    return provideAppleViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AppleModule_ProvideAppleViewModelFactory create(AppleModule module,
      Provider<AppleFragment> fragmentProvider, Provider<AppleViewModelFactory> factoryProvider) {
    return new AppleModule_ProvideAppleViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AppleViewModel provideAppleViewModel(AppleModule instance, AppleFragment fragment,
      AppleViewModelFactory factory) {
    // A null returned by the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppleViewModel(fragment, factory));
  }
}
