/*
 * Supplies an SsoRouter built by SsoModule.provideRouter from a Navigator of SsoPanelFragment. The
 * Navigator is taken from its own Provider, whose type matches what
 * SsoModule_ProvideNavigatorFactory yields, giving a chain of fragment to navigator to router. get
 * delegates to the static provideRouter, and the binding is marked FragmentScope.
 */
package ru.gardetra.sbis.login.screens.sso.panel.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment;
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoRouter;
import ru.gardetra.sbis.mvi_extension.router.navigator.Navigator;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class SsoModule_ProvideRouterFactory implements Factory<SsoRouter> {
  private final SsoModule module;

  private final Provider<Navigator<SsoPanelFragment>> navigatorProvider;

  public SsoModule_ProvideRouterFactory(SsoModule module,
      Provider<Navigator<SsoPanelFragment>> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public SsoRouter get() {
    return provideRouter(module, navigatorProvider.get());
  }

  public static SsoModule_ProvideRouterFactory create(SsoModule module,
      Provider<Navigator<SsoPanelFragment>> navigatorProvider) {
    return new SsoModule_ProvideRouterFactory(module, navigatorProvider);
  }

  public static SsoRouter provideRouter(SsoModule instance, Navigator<SsoPanelFragment> navigator) {
    // A null router from the module makes this throw a NullPointerException, so callers of get
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(navigator));
  }
}
