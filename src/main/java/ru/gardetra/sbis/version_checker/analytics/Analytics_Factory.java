/*
 * Builds Analytics objects for Dagger injection by taking an Application from the supplied
 * provider each time get is called and passing it to the Analytics constructor.
 */
package ru.gardetra.sbis.version_checker.analytics;

import android.app.Application;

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
public final class Analytics_Factory implements Factory<Analytics> {
  private final Provider<Application> contextProvider;

  public Analytics_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Analytics get() {
    // There is no caching, so every get call asks the provider again and constructs a new
    // Analytics.
    return newInstance(contextProvider.get());
  }

  public static Analytics_Factory create(Provider<Application> contextProvider) {
    return new Analytics_Factory(contextProvider);
  }

  public static Analytics newInstance(Application context) {
    return new Analytics(context);
  }
}
