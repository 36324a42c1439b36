/*
 * Supplies the Navigator for BiometrySetupFragment by passing a fragment to
 * BioSetupModule.provideNavigator. get fetches the fragment from fragmentProvider on each call,
 * and this class does no caching. The component wraps this factory in DoubleCheck, so one
 * navigator is built per component.
 */
package ru.gardetra.sbis.login.screens.biometric.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.screens.biometric.BiometrySetupFragment;
import ru.gardetra.sbis.mvi_extension.router.navigator.Navigator;

/**
 * The scope annotation only records FragmentScope; it does not cache anything by itself.
 */
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class BioSetupModule_ProvideNavigatorFactory implements Factory<Navigator<BiometrySetupFragment>> {
  private final BioSetupModule module;

  private final Provider<BiometrySetupFragment> fragmentProvider;

  public BioSetupModule_ProvideNavigatorFactory(BioSetupModule module,
      Provider<BiometrySetupFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Navigator<BiometrySetupFragment> get() {
    return provideNavigator(module, fragmentProvider.get());
  }

  public static BioSetupModule_ProvideNavigatorFactory create(BioSetupModule module,
      Provider<BiometrySetupFragment> fragmentProvider) {
    return new BioSetupModule_ProvideNavigatorFactory(module, fragmentProvider);
  }

  public static Navigator<BiometrySetupFragment> provideNavigator(BioSetupModule instance,
      BiometrySetupFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator(fragment));
  }
}
