/*
 * Builds a ConsentViewModelFactory from a router and a consent config, each taken from its own
 * provider. A new factory is created on every get call.
 */
package ru.gardetra.sbis.consent.consent.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.consent.consent.ConsentRouter;
import ru.gardetra.sbis.login.common.utils.ConsentConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ConsentViewModelFactory_Factory implements Factory<ConsentViewModelFactory> {
  private final Provider<ConsentRouter> routerProvider;

  private final Provider<ConsentConfig> consentConfigProvider;

  public ConsentViewModelFactory_Factory(Provider<ConsentRouter> routerProvider,
      Provider<ConsentConfig> consentConfigProvider) {
    this.routerProvider = routerProvider;
    this.consentConfigProvider = consentConfigProvider;
  }

  @Override
  public ConsentViewModelFactory get() {
    // Each call reads both providers again and builds a new instance. Nothing is cached here, so
    // any sharing comes only from the providers passed in.
    return newInstance(routerProvider.get(), consentConfigProvider.get());
  }

  public static ConsentViewModelFactory_Factory create(Provider<ConsentRouter> routerProvider,
      Provider<ConsentConfig> consentConfigProvider) {
    return new ConsentViewModelFactory_Factory(routerProvider, consentConfigProvider);
  }

  // This is the same constructor path get uses. Callers that already hold concrete values can use
  // it to skip providers.
  public static ConsentViewModelFactory newInstance(ConsentRouter router,
      ConsentConfig consentConfig) {
    return new ConsentViewModelFactory(router, consentConfig);
  }
}
