/*
 * Builds LoadErrorMessageProvider for Dagger from a single ResourceProvider provider. Each get
 * resolves that provider and hands the value to newInstance, so every call yields a new instance.
 */
package ru.gardetra.sbis.attachments.loading;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoadErrorMessageProvider_Factory implements Factory<LoadErrorMessageProvider> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public LoadErrorMessageProvider_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public LoadErrorMessageProvider get() {
    // The ResourceProvider is fetched at call time, not when the factory is constructed.
    return newInstance(resourceProviderProvider.get());
  }

  public static LoadErrorMessageProvider_Factory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new LoadErrorMessageProvider_Factory(resourceProviderProvider);
  }

  public static LoadErrorMessageProvider newInstance(ResourceProvider resourceProvider) {
    return new LoadErrorMessageProvider(resourceProvider);
  }
}
