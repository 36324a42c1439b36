/*
 * Supplies a Navigator bound to an SsoPanelFragment. It calls SsoModule.provideNavigator with the
 * fragment taken from its Provider. get goes through the static provideNavigator, which guards the
 * module's result with a not-null check. The ScopeMetadata marks this binding as FragmentScope.
 */
package ru.gardetra.sbis.login.screens.sso.panel.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment;
import ru.gardetra.sbis.mvi_extension.router.navigator.Navigator;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class SsoModule_ProvideNavigatorFactory implements Factory<Navigator<SsoPanelFragment>> {
  private final SsoModule module;

  private final Provider<SsoPanelFragment> fragmentProvider;

  public SsoModule_ProvideNavigatorFactory(SsoModule module,
      Provider<SsoPanelFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Navigator<SsoPanelFragment> get() {
    return provideNavigator(module, fragmentProvider.get());
  }

  public static SsoModule_ProvideNavigatorFactory create(SsoModule module,
      Provider<SsoPanelFragment> fragmentProvider) {
    return new SsoModule_ProvideNavigatorFactory(module, fragmentProvider);
  }

  public static Navigator<SsoPanelFragment> provideNavigator(SsoModule instance,
      SsoPanelFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. A missing
    // navigator therefore fails here rather than later, where the navigator is used.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator(fragment));
  }
}
