/*
 * Adapts DiskViewerArgsMapper_Factory to the DiskViewerArgsMapper.Factory interface. create
 * forwards its two arguments to the delegate's get, which fills in the remaining services from
 * providers. The static methods wrap a new adapter in an InstanceFactory, so each lookup through
 * the returned provider yields that same adapter.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.viewer;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskListParams;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiskViewerArgsMapper_Factory_Impl implements DiskViewerArgsMapper.Factory {
  private final DiskViewerArgsMapper_Factory delegateFactory;

  public DiskViewerArgsMapper_Factory_Impl(DiskViewerArgsMapper_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DiskViewerArgsMapper create(DiskListParams params, String storeId) {
    return delegateFactory.get(params, storeId);
  }

  // Gives the same result as create below, but typed as Dagger's own Provider rather than
  // javax.inject.Provider.
  public static Provider<DiskViewerArgsMapper.Factory> createFactoryProvider(
      DiskViewerArgsMapper_Factory delegateFactory) {
    return InstanceFactory.create(new DiskViewerArgsMapper_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<DiskViewerArgsMapper.Factory> create(
      DiskViewerArgsMapper_Factory delegateFactory) {
    return InstanceFactory.create(new DiskViewerArgsMapper_Factory_Impl(delegateFactory));
  }
}
