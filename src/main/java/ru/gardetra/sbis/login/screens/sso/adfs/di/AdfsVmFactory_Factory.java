/*
 * Builds AdfsVmFactory objects from five providers: get calls each provider once, in constructor
 * order, and passes the results to newInstance. Nothing is cached here, so each get yields a new
 * AdfsVmFactory. Whether its inputs are shared depends on how the component wraps each provider:
 * there the network utils provider is a DoubleCheck, while the resource provider and the web
 * client are built anew on each call.
 */
package ru.gardetra.sbis.login.screens.sso.adfs.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.login.common.utils.web.AuthWebClient;
import ru.gardetra.sbis.auth_social.more.presentation.utils.CookieManagerCleaner;
import ru.gardetra.sbis.auth_social.adfs.data.AdfsInfo;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdfsVmFactory_Factory implements Factory<AdfsVmFactory> {
  // Supplies AdfsInfo objects, not a URL; in the component it comes from the module's
  // provideAdfsInfo, called with the fragment and not cached.
  private final Provider<AdfsInfo> adfsUrlProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CookieManagerCleaner> cookieManagerCleanerProvider;

  private final Provider<AuthWebClient> webClientProvider;

  public AdfsVmFactory_Factory(Provider<AdfsInfo> adfsUrlProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<CookieManagerCleaner> cookieManagerCleanerProvider,
      Provider<AuthWebClient> webClientProvider) {
    this.adfsUrlProvider = adfsUrlProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.resourceProvider = resourceProvider;
    this.cookieManagerCleanerProvider = cookieManagerCleanerProvider;
    this.webClientProvider = webClientProvider;
  }

  @Override
  public AdfsVmFactory get() {
    // The five get calls run left to right, so an exception from an earlier provider stops the
    // later ones from ever being called.
    return newInstance(adfsUrlProvider.get(), networkUtilsProvider.get(), resourceProvider.get(), cookieManagerCleanerProvider.get(), webClientProvider.get());
  }

  // create only stores the providers; none of them is called until get, so building the graph
  // creates none of the view model inputs.
  public static AdfsVmFactory_Factory create(Provider<AdfsInfo> adfsInfoProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<CookieManagerCleaner> cookieManagerCleanerProvider,
      Provider<AuthWebClient> webClientProvider) {
    return new AdfsVmFactory_Factory(adfsInfoProvider, networkUtilsProvider, resourceProvider, cookieManagerCleanerProvider, webClientProvider);
  }

  // Takes values that are already resolved, for callers that skip the providers; it passes them
  // straight to the constructor with no null checks.
  public static AdfsVmFactory newInstance(AdfsInfo adfsInfo, NetworkUtils networkUtils,
      ResourceProvider resourceProvider, CookieManagerCleaner cookieManagerCleaner,
      AuthWebClient webClient) {
    return new AdfsVmFactory(adfsInfo, networkUtils, resourceProvider, cookieManagerCleaner, webClient);
  }
}
