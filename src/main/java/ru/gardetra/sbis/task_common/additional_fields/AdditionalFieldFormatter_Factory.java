/*
 * Dagger factory for AdditionalFieldFormatter. get() asks the injected ResourceProvider provider
 * for an instance on every call and passes it to newInstance. newInstance builds a new formatter
 * each time. create only wraps the given provider and builds nothing yet.
 */
package ru.gardetra.sbis.task_common.additional_fields;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdditionalFieldFormatter_Factory implements Factory<AdditionalFieldFormatter> {
  private final Provider<ResourceProvider> resourceProvider;

  public AdditionalFieldFormatter_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AdditionalFieldFormatter get() {
    // The ResourceProvider is resolved lazily, at the moment a formatter is requested.
    return newInstance(resourceProvider.get());
  }

  public static AdditionalFieldFormatter_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new AdditionalFieldFormatter_Factory(resourceProvider);
  }

  public static AdditionalFieldFormatter newInstance(ResourceProvider resourceProvider) {
    return new AdditionalFieldFormatter(resourceProvider);
  }
}
