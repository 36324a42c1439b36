/*
 * Builds CookieManagerCleaner objects for Dagger from a provider of the platform CookieManager.
 * get() asks the provider for a cookie manager on every call and hands it to newInstance, so each
 * call yields a new cleaner. create wires the factory to a provider, and newInstance builds one
 * cleaner from a cookie manager already in hand.
 */
package ru.gardetra.sbis.auth_social.more.presentation.utils;

import android.webkit.CookieManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CookieManagerCleaner_Factory implements Factory<CookieManagerCleaner> {
  private final Provider<CookieManager> cookieManagerProvider;

  public CookieManagerCleaner_Factory(Provider<CookieManager> cookieManagerProvider) {
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public CookieManagerCleaner get() {
    return newInstance(cookieManagerProvider.get());
  }

  public static CookieManagerCleaner_Factory create(Provider<CookieManager> cookieManagerProvider) {
    return new CookieManagerCleaner_Factory(cookieManagerProvider);
  }

  // Skips the provider: the caller supplies the cookie manager, and it goes straight into the
  // constructor.
  public static CookieManagerCleaner newInstance(CookieManager cookieManager) {
    return new CookieManagerCleaner(cookieManager);
  }
}
