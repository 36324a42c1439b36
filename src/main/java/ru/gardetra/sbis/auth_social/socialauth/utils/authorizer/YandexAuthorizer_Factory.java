/*
 * Gives Dagger a way to build YandexAuthorizer from an Android Context. The injected provider is
 * only kept by the constructor and is first queried when get() is invoked.
 */
package ru.gardetra.sbis.auth_social.socialauth.utils.authorizer;

import android.content.Context;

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
public final class YandexAuthorizer_Factory implements Factory<YandexAuthorizer> {
  private final Provider<Context> contextProvider;

  public YandexAuthorizer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public YandexAuthorizer get() {
    // Each invocation reads the Context provider again and returns a brand-new authorizer, since
    // newInstance() always uses new.
    return newInstance(contextProvider.get());
  }

  public static YandexAuthorizer_Factory create(Provider<Context> contextProvider) {
    return new YandexAuthorizer_Factory(contextProvider);
  }

  // Callers holding a Context can use this directly, without wrapping it in a provider first.
  public static YandexAuthorizer newInstance(Context context) {
    return new YandexAuthorizer(context);
  }
}
