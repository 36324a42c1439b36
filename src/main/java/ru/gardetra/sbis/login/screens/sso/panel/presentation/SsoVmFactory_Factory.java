/*
 * Builds an SsoVmFactory from five dependencies: an SsoProvider, an SsoCase, an SsoListMapper, an
 * SsoRepository and a CookieManagerCleaner. Each dependency is held behind its own Provider. get
 * resolves all five in constructor order and passes them to newInstance, which calls the
 * SsoVmFactory constructor. Every get yields a new SsoVmFactory, because nothing is cached here.
 */
package ru.gardetra.sbis.login.screens.sso.panel.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.data.SsoProvider;
import ru.gardetra.sbis.auth_social.more.presentation.utils.CookieManagerCleaner;
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoRepository;
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoCase;
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoListMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SsoVmFactory_Factory implements Factory<SsoVmFactory> {
  private final Provider<SsoProvider> lastProvider;

  private final Provider<SsoCase> caseProvider;

  private final Provider<SsoListMapper> mapperProvider;

  private final Provider<SsoRepository> repositoryProvider;

  private final Provider<CookieManagerCleaner> cookieManagerCleanerProvider;

  public SsoVmFactory_Factory(Provider<SsoProvider> lastProvider, Provider<SsoCase> caseProvider,
      Provider<SsoListMapper> mapperProvider, Provider<SsoRepository> repositoryProvider,
      Provider<CookieManagerCleaner> cookieManagerCleanerProvider) {
    this.lastProvider = lastProvider;
    this.caseProvider = caseProvider;
    this.mapperProvider = mapperProvider;
    this.repositoryProvider = repositoryProvider;
    this.cookieManagerCleanerProvider = cookieManagerCleanerProvider;
  }

  @Override
  public SsoVmFactory get() {
    // No resolved value is checked for null. If the SsoProvider Provider returns null, that null
    // reaches the SsoVmFactory constructor unchanged.
    return newInstance(lastProvider.get(), caseProvider.get(), mapperProvider.get(), repositoryProvider.get(), cookieManagerCleanerProvider.get());
  }

  public static SsoVmFactory_Factory create(Provider<SsoProvider> lastProvider,
      Provider<SsoCase> caseProvider, Provider<SsoListMapper> mapperProvider,
      Provider<SsoRepository> repositoryProvider,
      Provider<CookieManagerCleaner> cookieManagerCleanerProvider) {
    return new SsoVmFactory_Factory(lastProvider, caseProvider, mapperProvider, repositoryProvider, cookieManagerCleanerProvider);
  }

  /**
   * These parameter names end in Provider, but they receive resolved values rather than Provider
   * objects. For example, caseProvider here is an SsoCase.
   */
  public static SsoVmFactory newInstance(SsoProvider lastProvider, SsoCase caseProvider,
      SsoListMapper mapperProvider, SsoRepository repositoryProvider,
      CookieManagerCleaner cookieManagerCleanerProvider) {
    return new SsoVmFactory(lastProvider, caseProvider, mapperProvider, repositoryProvider, cookieManagerCleanerProvider);
  }
}
