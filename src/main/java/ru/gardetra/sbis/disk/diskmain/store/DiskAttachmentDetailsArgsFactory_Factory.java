/*
 * Builds DiskAttachmentDetailsArgsFactory objects from two kinds of input: a batch operation
 * identifier given at call time, and a move service, a delete service and a read-attachment model
 * service factory taken from providers. Because the result needs that runtime argument, the class
 * does not implement Dagger's Factory interface. DiskAttachmentDetailsArgsFactory_Factory_Impl
 * wraps it to serve DiskAttachmentDetailsArgsFactory.Factory.
 */
package ru.gardetra.sbis.disk.diskmain.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.disk.diskmain.list_component.details.DiskReadAttachmentModelServiceFactory;
import ru.gardetra.sbis.disk.diskmain.list_component.service.DiskListDeleteService;
import ru.gardetra.sbis.disk.diskmain.list_component.service.DiskListMoveService;

/**
 * The empty scope metadata marks the binding as unscoped, and nothing here caches, so each get
 * call builds a separate DiskAttachmentDetailsArgsFactory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiskAttachmentDetailsArgsFactory_Factory {
  private final Provider<DiskListMoveService> moveServiceProvider;

  private final Provider<DiskListDeleteService> deleteServiceProvider;

  private final Provider<DiskReadAttachmentModelServiceFactory.Factory> readAttachmentModelServiceProvider;

  /**
   * The constructor only stores the three providers and queries none of them, so building this
   * object triggers no service lookup until get runs.
   */
  public DiskAttachmentDetailsArgsFactory_Factory(
      Provider<DiskListMoveService> moveServiceProvider,
      Provider<DiskListDeleteService> deleteServiceProvider,
      Provider<DiskReadAttachmentModelServiceFactory.Factory> readAttachmentModelServiceProvider) {
    this.moveServiceProvider = moveServiceProvider;
    this.deleteServiceProvider = deleteServiceProvider;
    this.readAttachmentModelServiceProvider = readAttachmentModelServiceProvider;
  }

  public static DiskAttachmentDetailsArgsFactory_Factory create(
      Provider<DiskListMoveService> moveServiceProvider,
      Provider<DiskListDeleteService> deleteServiceProvider,
      Provider<DiskReadAttachmentModelServiceFactory.Factory> readAttachmentModelServiceProvider) {
    return new DiskAttachmentDetailsArgsFactory_Factory(moveServiceProvider, deleteServiceProvider, readAttachmentModelServiceProvider);
  }

  public static DiskAttachmentDetailsArgsFactory newInstance(String batchOpUuid,
      DiskListMoveService moveService, DiskListDeleteService deleteService,
      DiskReadAttachmentModelServiceFactory.Factory readAttachmentModelServiceFactory) {
    return new DiskAttachmentDetailsArgsFactory(batchOpUuid, moveService, deleteService, readAttachmentModelServiceFactory);
  }

  /**
   * Queries the providers again on every call, in constructor order, and passes batchOpUuid
   * through unchanged as the first argument.
   */
  public DiskAttachmentDetailsArgsFactory get(String batchOpUuid) {
    return newInstance(batchOpUuid, moveServiceProvider.get(), deleteServiceProvider.get(), readAttachmentModelServiceProvider.get());
  }
}
