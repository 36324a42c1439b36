/*
 * Adapts AdfsModule.provideRouter into a Dagger Factory: get asks the navigator provider for the
 * Navigator of AdfsFragment and passes it, with the module, to the static provideRouter. In
 * DaggerAdfsComponent the navigator provider is itself a DoubleCheck, so repeated get calls here
 * reuse one navigator, and this factory is also wrapped in DoubleCheck, which gives one router per
 * component.
 */
package ru.gardetra.sbis.login.screens.sso.adfs.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsFragment;
import ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsRouter;
import ru.gardetra.sbis.mvi_extension.router.navigator.Navigator;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdfsModule_ProvideRouterFactory implements Factory<AdfsRouter> {
  private final AdfsModule module;

  private final Provider<Navigator<AdfsFragment>> navigatorProvider;

  public AdfsModule_ProvideRouterFactory(AdfsModule module,
      Provider<Navigator<AdfsFragment>> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public AdfsRouter get() {
    return provideRouter(module, navigatorProvider.get());
  }

  public static AdfsModule_ProvideRouterFactory create(AdfsModule module,
      Provider<Navigator<AdfsFragment>> navigatorProvider) {
    return new AdfsModule_ProvideRouterFactory(module, navigatorProvider);
  }

  public static AdfsRouter provideRouter(AdfsModule instance,
      Navigator<AdfsFragment> navigator) {
    // checkNotNullFromProvides rejects a null AdfsRouter from the module, because the fragment's
    // router field is injected straight from this value.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(navigator));
  }
}
