/*
 * Adapts DiskViewerSliderComponentsFactory_Factory to DiskViewerSliderComponentsFactory.Factory by
 * turning create(storeId) into a delegate get(storeId) call. The static helpers wrap one adapter
 * in an InstanceFactory, so the returned provider hands out that same adapter every time, while
 * each create still builds a new components factory.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.viewer;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiskViewerSliderComponentsFactory_Factory_Impl implements DiskViewerSliderComponentsFactory.Factory {
  private final DiskViewerSliderComponentsFactory_Factory delegateFactory;

  public DiskViewerSliderComponentsFactory_Factory_Impl(
      DiskViewerSliderComponentsFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DiskViewerSliderComponentsFactory create(String storeId) {
    return delegateFactory.get(storeId);
  }

  // Returns dagger.internal.Provider, while create below returns the javax.inject form around an
  // equivalent adapter; each call makes a new adapter.
  public static Provider<DiskViewerSliderComponentsFactory.Factory> createFactoryProvider(
      DiskViewerSliderComponentsFactory_Factory delegateFactory) {
    return InstanceFactory.create(new DiskViewerSliderComponentsFactory_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<DiskViewerSliderComponentsFactory.Factory> create(
      DiskViewerSliderComponentsFactory_Factory delegateFactory) {
    return InstanceFactory.create(new DiskViewerSliderComponentsFactory_Factory_Impl(delegateFactory));
  }
}
