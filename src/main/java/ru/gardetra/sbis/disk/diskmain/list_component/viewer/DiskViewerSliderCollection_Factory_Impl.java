/*
 * Exposes DiskViewerSliderCollection_Factory as the DiskViewerSliderCollection.Factory interface,
 * so callers supply only params, pagination and store id while the delegate resolves the injected
 * services. Both static methods build one adapter and hold it in an InstanceFactory, whose
 * provider returns that one instance on every get.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.viewer;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskListParams;
import ru.gardetra.sbis.disk.generated.AnchorVariant;
import ru.gardetra.sbis.service.generated.Pagination;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiskViewerSliderCollection_Factory_Impl implements DiskViewerSliderCollection.Factory {
  private final DiskViewerSliderCollection_Factory delegateFactory;

  public DiskViewerSliderCollection_Factory_Impl(DiskViewerSliderCollection_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Pure forwarding that keeps argument order; each call still yields a fresh collection because
  // the delegate constructs one per get.
  @Override
  public DiskViewerSliderCollection create(DiskListParams initParams,
      Pagination<AnchorVariant> sourcePagination, String storeId) {
    return delegateFactory.get(initParams, sourcePagination, storeId);
  }

  // Differs from create only in returning dagger.internal.Provider instead of
  // javax.inject.Provider; each call makes a new adapter.
  public static Provider<DiskViewerSliderCollection.Factory> createFactoryProvider(
      DiskViewerSliderCollection_Factory delegateFactory) {
    return InstanceFactory.create(new DiskViewerSliderCollection_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<DiskViewerSliderCollection.Factory> create(
      DiskViewerSliderCollection_Factory delegateFactory) {
    return InstanceFactory.create(new DiskViewerSliderCollection_Factory_Impl(delegateFactory));
  }
}
