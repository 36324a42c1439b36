/*
 * Builds DiskViewerSliderCollection instances from three per-call values and three injected
 * dependencies. The per-call values are the starting list params, a pagination over AnchorVariant
 * anchors and a store id. The dependencies arrive as providers at construction and are resolved
 * only inside get, once each per call. newInstance is the plain constructor call, and
 * DiskViewerSliderCollection_Factory_Impl fronts this class as DiskViewerSliderCollection.Factory.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.viewer;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.disk.diskmain.list_component.crud3.DiskCollectionItemMapper;
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskListParams;
import ru.gardetra.sbis.disk.generated.AnchorVariant;
import ru.gardetra.sbis.disk.generated.DiskFilesCollectionProvider;
import ru.gardetra.sbis.service.generated.Pagination;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiskViewerSliderCollection_Factory {
  // Yields the DiskViewerArgsMapper factory, not a mapper, so the collection can build mappers
  // later from params and a store id.
  private final Provider<DiskViewerArgsMapper.Factory> viewerArgsMapperFactoryProvider;

  // Wrapped twice: get resolves this provider to a DependencyProvider, and obtaining the
  // DiskFilesCollectionProvider inside it is left to the collection.
  private final Provider<DependencyProvider<DiskFilesCollectionProvider>> collectionProvider;

  private final Provider<DiskCollectionItemMapper> collectionItemMapperProvider;

  public DiskViewerSliderCollection_Factory(
      Provider<DiskViewerArgsMapper.Factory> viewerArgsMapperFactoryProvider,
      Provider<DependencyProvider<DiskFilesCollectionProvider>> collectionProvider,
      Provider<DiskCollectionItemMapper> collectionItemMapperProvider) {
    this.viewerArgsMapperFactoryProvider = viewerArgsMapperFactoryProvider;
    this.collectionProvider = collectionProvider;
    this.collectionItemMapperProvider = collectionItemMapperProvider;
  }

  public static DiskViewerSliderCollection_Factory create(
      Provider<DiskViewerArgsMapper.Factory> viewerArgsMapperFactoryProvider,
      Provider<DependencyProvider<DiskFilesCollectionProvider>> collectionProvider,
      Provider<DiskCollectionItemMapper> collectionItemMapperProvider) {
    return new DiskViewerSliderCollection_Factory(viewerArgsMapperFactoryProvider, collectionProvider, collectionItemMapperProvider);
  }

  // Takes initParams, sourcePagination and storeId first, then the three dependencies, matching
  // the constructor; get relies on this order.
  public static DiskViewerSliderCollection newInstance(DiskListParams initParams,
      Pagination<AnchorVariant> sourcePagination, String storeId,
      DiskViewerArgsMapper.Factory viewerArgsMapperFactory, DependencyProvider<DiskFilesCollectionProvider> collectionProvider,
      DiskCollectionItemMapper collectionItemMapper) {
    return new DiskViewerSliderCollection(initParams, sourcePagination, storeId, viewerArgsMapperFactory, collectionProvider, collectionItemMapper);
  }

  // Does three provider lookups per call, in field order, while the caller's initParams,
  // sourcePagination and storeId pass through untouched.
  public DiskViewerSliderCollection get(DiskListParams initParams,
      Pagination<AnchorVariant> sourcePagination, String storeId) {
    return newInstance(initParams, sourcePagination, storeId, viewerArgsMapperFactoryProvider.get(), collectionProvider.get(), collectionItemMapperProvider.get());
  }
}
