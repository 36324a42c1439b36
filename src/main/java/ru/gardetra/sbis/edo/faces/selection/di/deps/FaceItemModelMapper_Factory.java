/*
 * Dagger factory for FaceItemModelMapper, whose only dependency is a ResourceProvider. get
 * resolves the provider on each call and passes the result to newInstance, which invokes the
 * constructor; create just wraps the provider.
 */
package ru.gardetra.sbis.edo.faces.selection.di.deps;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FaceItemModelMapper_Factory implements Factory<FaceItemModelMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public FaceItemModelMapper_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public FaceItemModelMapper get() {
    // No instance is kept, so two get calls give two mappers unless the caller caches one.
    return newInstance(resourceProviderProvider.get());
  }

  public static FaceItemModelMapper_Factory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new FaceItemModelMapper_Factory(resourceProviderProvider);
  }

  public static FaceItemModelMapper newInstance(ResourceProvider resourceProvider) {
    return new FaceItemModelMapper(resourceProvider);
  }
}
