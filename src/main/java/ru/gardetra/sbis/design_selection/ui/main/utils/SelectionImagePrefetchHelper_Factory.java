/*
 * Creates SelectionImagePrefetchHelper instances by calling its constructor with a
 * ResourceProvider. The provider is stored when the factory is created and is queried only in get,
 * which hands the resolved value to newInstance. Nothing is cached, so each get call builds a
 * fresh helper.
 */
package ru.gardetra.sbis.design_selection.ui.main.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class SelectionImagePrefetchHelper_Factory implements Factory<SelectionImagePrefetchHelper> {
  private final Provider<ResourceProvider> resourceProvider;

  public SelectionImagePrefetchHelper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SelectionImagePrefetchHelper get() {
    return newInstance(resourceProvider.get());
  }

  public static SelectionImagePrefetchHelper_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new SelectionImagePrefetchHelper_Factory(resourceProvider);
  }

  // Unlike the module-backed factories, no null check is applied here, because a constructor call
  // cannot yield null.
  public static SelectionImagePrefetchHelper newInstance(ResourceProvider resourceProvider) {
    return new SelectionImagePrefetchHelper(resourceProvider);
  }
}
