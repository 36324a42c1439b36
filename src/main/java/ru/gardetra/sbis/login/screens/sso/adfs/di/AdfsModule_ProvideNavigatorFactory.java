/*
 * Adapts AdfsModule.provideNavigator into a Dagger Factory: get resolves the AdfsFragment from its
 * provider and hands it, with the module, to the static provideNavigator, which calls the module
 * method. The scope metadata names FragmentScope, and DaggerAdfsComponent wraps this factory in
 * DoubleCheck, so each component holds a single navigator.
 */
package ru.gardetra.sbis.login.screens.sso.adfs.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsFragment;
import ru.gardetra.sbis.mvi_extension.router.navigator.Navigator;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdfsModule_ProvideNavigatorFactory implements Factory<Navigator<AdfsFragment>> {
  private final AdfsModule module;

  private final Provider<AdfsFragment> fragmentProvider;

  public AdfsModule_ProvideNavigatorFactory(AdfsModule module,
      Provider<AdfsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Navigator<AdfsFragment> get() {
    return provideNavigator(module, fragmentProvider.get());
  }

  public static AdfsModule_ProvideNavigatorFactory create(AdfsModule module,
      Provider<AdfsFragment> fragmentProvider) {
    return new AdfsModule_ProvideNavigatorFactory(module, fragmentProvider);
  }

  public static Navigator<AdfsFragment> provideNavigator(AdfsModule instance,
      AdfsFragment fragment) {
    // If the module method returns null, the call fails here with an exception, so the router
    // built from this navigator never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator(fragment));
  }
}
