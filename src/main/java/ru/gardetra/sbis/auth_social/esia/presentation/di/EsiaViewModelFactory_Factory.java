/*
 * Assembles an EsiaViewModelFactory from six dependencies: resources, repository, network state
 * helper, cookie cleaner, router and web client. The factory holds one provider for each and, on
 * every get(), pulls a value from all six and passes them to the constructor in that fixed order.
 * It has no scope, so each get() yields a new EsiaViewModelFactory. Which dependencies are shared
 * between those results depends only on how each provider is scoped.
 */
package ru.gardetra.sbis.auth_social.esia.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_social.esia.EsiaRepository;
import ru.gardetra.sbis.auth_social.esia.presentation.EsiaRouter;
import ru.gardetra.sbis.auth_social.esia.presentation.NetworkStateHelper;
import ru.gardetra.sbis.auth_social.more.presentation.utils.CookieManagerCleaner;
import ru.gardetra.sbis.auth_social.socialauth.utils.webview.SocialWebClient;
import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EsiaViewModelFactory_Factory implements Factory<EsiaViewModelFactory> {
  // Providers are stored rather than values, so each dependency is resolved when get() runs, not
  // when the component wires this factory.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<EsiaRepository> repositoryProvider;

  private final Provider<NetworkStateHelper> networkStateHelperProvider;

  private final Provider<CookieManagerCleaner> cookieManagerCleanerProvider;

  private final Provider<EsiaRouter> routerProvider;

  private final Provider<SocialWebClient> webClientProvider;

  public EsiaViewModelFactory_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<EsiaRepository> repositoryProvider,
      Provider<NetworkStateHelper> networkStateHelperProvider,
      Provider<CookieManagerCleaner> cookieManagerCleanerProvider,
      Provider<EsiaRouter> routerProvider, Provider<SocialWebClient> webClientProvider) {
    this.resourceProvider = resourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.networkStateHelperProvider = networkStateHelperProvider;
    this.cookieManagerCleanerProvider = cookieManagerCleanerProvider;
    this.routerProvider = routerProvider;
    this.webClientProvider = webClientProvider;
  }

  @Override
  public EsiaViewModelFactory get() {
    // The providers are called left to right. In DaggerEsiaComponent the resource provider,
    // network helper and router are cached, while the repository, cookie cleaner and web client
    // are built new on each call.
    return newInstance(resourceProvider.get(), repositoryProvider.get(), networkStateHelperProvider.get(), cookieManagerCleanerProvider.get(), routerProvider.get(), webClientProvider.get());
  }

  public static EsiaViewModelFactory_Factory create(
      Provider<ResourceProvider> resourceProvider, Provider<EsiaRepository> repositoryProvider,
      Provider<NetworkStateHelper> networkStateHelperProvider,
      Provider<CookieManagerCleaner> cookieManagerCleanerProvider,
      Provider<EsiaRouter> routerProvider, Provider<SocialWebClient> webClientProvider) {
    return new EsiaViewModelFactory_Factory(resourceProvider, repositoryProvider, networkStateHelperProvider, cookieManagerCleanerProvider, routerProvider, webClientProvider);
  }

  public static EsiaViewModelFactory newInstance(ResourceProvider resourceProvider,
      EsiaRepository repository, NetworkStateHelper networkStateHelper,
      CookieManagerCleaner cookieManagerCleaner, EsiaRouter router, SocialWebClient webClient) {
    // Arguments go straight to the constructor. Since all six parameter types differ, a wrong
    // order would fail to compile.
    return new EsiaViewModelFactory(resourceProvider, repository, networkStateHelper, cookieManagerCleaner, router, webClient);
  }
}
