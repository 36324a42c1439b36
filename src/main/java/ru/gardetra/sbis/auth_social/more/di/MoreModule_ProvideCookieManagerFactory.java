/*
 * Wraps MoreModule's provideCookieManager for Dagger and needs no input besides the module. It
 * carries no scope. DaggerMoreComponent calls the static provideCookieManager directly each time
 * it builds a cleaner.
 */
package ru.gardetra.sbis.auth_social.more.di;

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
public final class MoreModule_ProvideCookieManagerFactory implements Factory<CookieManager> {
  private final MoreModule module;

  public MoreModule_ProvideCookieManagerFactory(MoreModule module) {
    this.module = module;
  }

  @Override
  public CookieManager get() {
    return provideCookieManager(module);
  }

  public static MoreModule_ProvideCookieManagerFactory create(MoreModule module) {
    return new MoreModule_ProvideCookieManagerFactory(module);
  }

  public static CookieManager provideCookieManager(MoreModule instance) {
    // A null result from the module throws NullPointerException here, so it is never passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideCookieManager());
  }
}
