/*
 * Dagger factory that builds a new ValuesFormatter from a resource provider on every get; the
 * empty scope annotation marks it unscoped.
 */
package ru.gardetra.sbis.my_documents.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
// фабрика форматтера значений
public final class ValuesFormatter_Factory implements Factory<ValuesFormatter> {
  private final Provider<ResourceProvider> resourceProvider;

  public ValuesFormatter_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ValuesFormatter get() {
    // The resource provider is fetched on each call rather than stored, so the formatter uses
    // whatever that provider returns at call time.
    return newInstance(resourceProvider.get());
  }

  public static ValuesFormatter_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new ValuesFormatter_Factory(resourceProvider);
  }

  public static ValuesFormatter newInstance(ResourceProvider resourceProvider) {
    return new ValuesFormatter(resourceProvider);
  }
}
