/*
 * Supplies ValuesFormatter objects for dependency injection by taking a ResourceProvider from the
 * held Provider on each get() call and handing it to the ValuesFormatter constructor.
 */
package ru.gardetra.sbis.motivation.presentation.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValuesFormatter_Factory implements Factory<ValuesFormatter> {
  private final Provider<ResourceProvider> resourceProvider;

  public ValuesFormatter_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ValuesFormatter get() {
    // Each call asks the provider again and builds a fresh ValuesFormatter, so this factory caches
    // no instance.
    return newInstance(resourceProvider.get());
  }

  public static ValuesFormatter_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new ValuesFormatter_Factory(resourceProvider);
  }

  /**
   * Skips the Provider, for callers that already hold a ResourceProvider.
   */
  public static ValuesFormatter newInstance(ResourceProvider resourceProvider) {
    return new ValuesFormatter(resourceProvider);
  }
}
