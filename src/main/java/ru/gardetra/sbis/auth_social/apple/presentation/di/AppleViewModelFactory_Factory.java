/*
 * Builds AppleViewModelFactory objects from four providers: router, redirect parser, resources and
 * web client. get() resolves all four in that order and passes them to newInstance, which calls
 * the AppleViewModelFactory constructor. The @ScopeMetadata annotation here names no scope, and
 * the class keeps no cache, so each get() makes a new AppleViewModelFactory. Whether its
 * dependencies are shared or fresh depends on the providers given to create.
 */
package ru.gardetra.sbis.auth_social.apple.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_social.apple.data.AppleRedirectParser;
import ru.gardetra.sbis.auth_social.apple.presentation.AppleRouter;
import ru.gardetra.sbis.auth_social.socialauth.utils.webview.SocialWebClient;
import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppleViewModelFactory_Factory implements Factory<AppleViewModelFactory> {
  private final Provider<AppleRouter> routerProvider;

  private final Provider<AppleRedirectParser> redirectParserProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SocialWebClient> webClientProvider;

  public AppleViewModelFactory_Factory(Provider<AppleRouter> routerProvider,
      Provider<AppleRedirectParser> redirectParserProvider,
      Provider<ResourceProvider> resourceProvider, Provider<SocialWebClient> webClientProvider) {
    this.routerProvider = routerProvider;
    this.redirectParserProvider = redirectParserProvider;
    this.resourceProvider = resourceProvider;
    this.webClientProvider = webClientProvider;
  }

  @Override
  public AppleViewModelFactory get() {
    // Providers are resolved left to right. Unscoped ones, such as ResourceProvider and
    // SocialWebClient in DaggerAppleComponent, give a new object here each time.
    return newInstance(routerProvider.get(), redirectParserProvider.get(), resourceProvider.get(), webClientProvider.get());
  }

  public static AppleViewModelFactory_Factory create(Provider<AppleRouter> routerProvider,
      Provider<AppleRedirectParser> redirectParserProvider,
      Provider<ResourceProvider> resourceProvider, Provider<SocialWebClient> webClientProvider) {
    return new AppleViewModelFactory_Factory(routerProvider, redirectParserProvider, resourceProvider, webClientProvider);
  }

  public static AppleViewModelFactory newInstance(AppleRouter router,
      AppleRedirectParser redirectParser, ResourceProvider resourceProvider,
      SocialWebClient webClient) {
    // Constructor argument order must match AppleViewModelFactory: router, redirect parser,
    // resource provider, then web client.
    return new AppleViewModelFactory(router, redirectParser, resourceProvider, webClient);
  }
}
