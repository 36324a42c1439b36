/*
 * Exposes EsiaModule.provideCookieManager as a factory with no inputs. It carries no scope, so
 * each get() calls the module method again and the component does not cache the result.
 */
package ru.gardetra.sbis.auth_social.esia.presentation.di;

import android.webkit.CookieManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EsiaModule_ProvideCookieManagerFactory implements Factory<CookieManager> {
  private final EsiaModule module;

  public EsiaModule_ProvideCookieManagerFactory(EsiaModule module) {
    this.module = module;
  }

  @Override
  public CookieManager get() {
    return provideCookieManager(module);
  }

  public static EsiaModule_ProvideCookieManagerFactory create(EsiaModule module) {
    return new EsiaModule_ProvideCookieManagerFactory(module);
  }

  public static CookieManager provideCookieManager(EsiaModule instance) {
    // A null from the module raises a NullPointerException here instead of reaching the cookie
    // cleaner.
    return Preconditions.checkNotNullFromProvides(instance.provideCookieManager());
  }
}
