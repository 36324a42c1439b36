/*
 * Builds BufferViewerSliderCollection objects whose BufferListParams are known only at call time,
 * so this class does not implement Dagger's Factory interface and its get takes params. The
 * controller and mapper come from providers that are read on each get. newInstance passes params
 * first, then the controller, then the mapper to the constructor.
 * BufferViewerSliderCollection_Factory_Impl wraps this class to expose it through
 * BufferViewerSliderCollection.Factory.
 */
package ru.gardetra.sbis.disk.buffer.list_component.viewer;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.v2.BufferListParams;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.smartbuffer.generated.BufferController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BufferViewerSliderCollection_Factory {
  private final Provider<DependencyProvider<BufferController>> controllerProvider;

  private final Provider<BufferViewerArgsMapper> mapperProvider;

  public BufferViewerSliderCollection_Factory(Provider<DependencyProvider<BufferController>> controllerProvider,
      Provider<BufferViewerArgsMapper> mapperProvider) {
    this.controllerProvider = controllerProvider;
    this.mapperProvider = mapperProvider;
  }

  // Each call reads both providers again, so the collection gets whatever controller and mapper
  // they return at that moment, while params is passed through unchanged.
  public BufferViewerSliderCollection get(BufferListParams params) {
    return newInstance(params, controllerProvider.get(), mapperProvider.get());
  }

  public static BufferViewerSliderCollection_Factory create(
      Provider<DependencyProvider<BufferController>> controllerProvider,
      Provider<BufferViewerArgsMapper> mapperProvider) {
    return new BufferViewerSliderCollection_Factory(controllerProvider, mapperProvider);
  }

  public static BufferViewerSliderCollection newInstance(BufferListParams params,
      DependencyProvider<BufferController> controller, BufferViewerArgsMapper mapper) {
    return new BufferViewerSliderCollection(params, controller, mapper);
  }
}
