/*
 * Builds DiskViewerArgsMapper instances by pairing two per-call arguments, the list params and a
 * store id, with three services pulled from Dagger providers. The providers are held from
 * construction, and get resolves each of them on every call before passing everything to
 * newInstance, which only invokes the constructor. DiskViewerArgsMapper_Factory_Impl wraps this
 * class to expose it as DiskViewerArgsMapper.Factory.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.viewer;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.disk.diskmain.list_component.details.DiskReadAttachmentModelServiceFactory;
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskListParams;
import ru.gardetra.sbis.disk.diskmain.list_component.service.DiskListDeleteService;
import ru.gardetra.sbis.disk.diskmain.list_component.service.DiskListMoveService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiskViewerArgsMapper_Factory {
  // Providers are stored unresolved, so nothing is fetched until get runs, and each get takes
  // whatever instance the binding yields at that moment.
  private final Provider<DiskListMoveService> moveServiceProvider;

  private final Provider<DiskListDeleteService> deleteServiceProvider;

  private final Provider<DiskReadAttachmentModelServiceFactory.Factory> readModelServiceFactoryProvider;

  public DiskViewerArgsMapper_Factory(Provider<DiskListMoveService> moveServiceProvider,
      Provider<DiskListDeleteService> deleteServiceProvider,
      Provider<DiskReadAttachmentModelServiceFactory.Factory> readModelServiceFactoryProvider) {
    this.moveServiceProvider = moveServiceProvider;
    this.deleteServiceProvider = deleteServiceProvider;
    this.readModelServiceFactoryProvider = readModelServiceFactoryProvider;
  }

  public static DiskViewerArgsMapper_Factory create(
      Provider<DiskListMoveService> moveServiceProvider,
      Provider<DiskListDeleteService> deleteServiceProvider,
      Provider<DiskReadAttachmentModelServiceFactory.Factory> readModelServiceFactoryProvider) {
    return new DiskViewerArgsMapper_Factory(moveServiceProvider, deleteServiceProvider, readModelServiceFactoryProvider);
  }

  // Skips the providers entirely: callers supply every dependency directly, in the same order as
  // the DiskViewerArgsMapper constructor.
  public static DiskViewerArgsMapper newInstance(DiskListParams params, String storeId,
      DiskListMoveService moveService, DiskListDeleteService deleteService,
      DiskReadAttachmentModelServiceFactory.Factory readModelServiceFactory) {
    return new DiskViewerArgsMapper(params, storeId, moveService, deleteService, readModelServiceFactory);
  }

  // Resolves the providers in order (move, delete, then read-model factory) and builds a new
  // mapper, passing params and storeId through unchanged.
  public DiskViewerArgsMapper get(DiskListParams params, String storeId) {
    return newInstance(params, storeId, moveServiceProvider.get(), deleteServiceProvider.get(), readModelServiceFactoryProvider.get());
  }
}
