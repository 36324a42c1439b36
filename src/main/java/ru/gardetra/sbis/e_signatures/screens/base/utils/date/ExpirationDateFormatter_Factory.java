/*
 * Builds an ExpirationDateFormatter on each get() by taking a Lazy<ResourceProvider> from the
 * injected provider and passing it to the constructor; nothing is cached here, so repeated calls
 * yield separate formatters.
 */
package ru.gardetra.sbis.e_signatures.screens.base.utils.date;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpirationDateFormatter_Factory implements Factory<ExpirationDateFormatter> {
  // Yields a kotlin Lazy wrapper, so the formatter receives a deferred handle rather than a
  // resolved ResourceProvider.
  private final Provider<Lazy<ResourceProvider>> resourceProvider;

  public ExpirationDateFormatter_Factory(
      Provider<Lazy<ResourceProvider>> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ExpirationDateFormatter get() {
    return newInstance(resourceProvider.get());
  }

  public static ExpirationDateFormatter_Factory create(
      Provider<Lazy<ResourceProvider>> resourceProvider) {
    return new ExpirationDateFormatter_Factory(resourceProvider);
  }

  // Shared by get() and by callers that already hold the Lazy, so construction stays in one place.
  public static ExpirationDateFormatter newInstance(
      Lazy<ResourceProvider> resourceProvider) {
    return new ExpirationDateFormatter(resourceProvider);
  }
}
