/*
 * Supplies BufferViewerArgsMapper instances for Dagger from a provider of
 * BufferAttachmentDeleteService. create only stores the provider. Each get reads a delete service
 * from it and passes it to newInstance, which calls the constructor, so this factory builds a new
 * mapper on every call. The scope metadata records dagger.Reusable, which lets the component cache
 * and reuse a built mapper.
 */
package ru.gardetra.sbis.disk.buffer.list_component.viewer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.disk.buffer.list_component.BufferAttachmentDeleteService;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("dagger.Reusable")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BufferViewerArgsMapper_Factory implements Factory<BufferViewerArgsMapper> {
  private final Provider<BufferAttachmentDeleteService> deleteServiceProvider;

  public BufferViewerArgsMapper_Factory(Provider<BufferAttachmentDeleteService> deleteServiceProvider) {
    this.deleteServiceProvider = deleteServiceProvider;
  }

  @Override
  public BufferViewerArgsMapper get() {
    return newInstance(deleteServiceProvider.get());
  }

  public static BufferViewerArgsMapper_Factory create(
      Provider<BufferAttachmentDeleteService> deleteServiceProvider) {
    return new BufferViewerArgsMapper_Factory(deleteServiceProvider);
  }

  // Shared by get, and callable directly when a delete service is already at hand.
  public static BufferViewerArgsMapper newInstance(BufferAttachmentDeleteService deleteService) {
    return new BufferViewerArgsMapper(deleteService);
  }
}
