/*
 * Produces BufferViewerSliderComponentsFactory objects for Dagger from a provider of
 * BufferViewerArgsMapper. create only stores the provider and builds nothing up front. Each get
 * reads the mapper provider and passes the result to newInstance, which calls the constructor, so
 * a new components factory is built per call.
 */
package ru.gardetra.sbis.disk.buffer.list_component.viewer;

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
public final class BufferViewerSliderComponentsFactory_Factory implements Factory<BufferViewerSliderComponentsFactory> {
  private final Provider<BufferViewerArgsMapper> viewerArgsMapperProvider;

  public BufferViewerSliderComponentsFactory_Factory(
      Provider<BufferViewerArgsMapper> viewerArgsMapperProvider) {
    this.viewerArgsMapperProvider = viewerArgsMapperProvider;
  }

  @Override
  public BufferViewerSliderComponentsFactory get() {
    return newInstance(viewerArgsMapperProvider.get());
  }

  public static BufferViewerSliderComponentsFactory_Factory create(
      Provider<BufferViewerArgsMapper> viewerArgsMapperProvider) {
    return new BufferViewerSliderComponentsFactory_Factory(viewerArgsMapperProvider);
  }

  // Used by get, and callable directly when a mapper is already available.
  public static BufferViewerSliderComponentsFactory newInstance(
      BufferViewerArgsMapper viewerArgsMapper) {
    return new BufferViewerSliderComponentsFactory(viewerArgsMapper);
  }
}
