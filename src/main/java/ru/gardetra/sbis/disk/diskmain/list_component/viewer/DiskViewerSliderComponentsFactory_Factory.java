/*
 * Builds DiskViewerSliderComponentsFactory from a per-call store id and one injected
 * DiskViewerArgsMapper.Factory, which is fetched from its provider on each get.
 * DiskViewerSliderComponentsFactory_Factory_Impl wraps this class to serve the
 * DiskViewerSliderComponentsFactory.Factory interface.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.viewer;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiskViewerSliderComponentsFactory_Factory {
  private final Provider<DiskViewerArgsMapper.Factory> viewerArgsMapperFactoryProvider;

  public DiskViewerSliderComponentsFactory_Factory(
      Provider<DiskViewerArgsMapper.Factory> viewerArgsMapperFactoryProvider) {
    this.viewerArgsMapperFactoryProvider = viewerArgsMapperFactoryProvider;
  }

  public static DiskViewerSliderComponentsFactory_Factory create(
      Provider<DiskViewerArgsMapper.Factory> viewerArgsMapperFactoryProvider) {
    return new DiskViewerSliderComponentsFactory_Factory(viewerArgsMapperFactoryProvider);
  }

  public static DiskViewerSliderComponentsFactory newInstance(String storeId,
      DiskViewerArgsMapper.Factory viewerArgsMapperFactory) {
    return new DiskViewerSliderComponentsFactory(storeId, viewerArgsMapperFactory);
  }

  // Does one provider lookup per call, and storeId passes through as given, so calls with
  // different ids yield separate components factories tied to those ids.
  public DiskViewerSliderComponentsFactory get(String storeId) {
    return newInstance(storeId, viewerArgsMapperFactoryProvider.get());
  }
}
