/*
 * Exposes DiskListRightsTypeService_Factory through the DiskListRightsTypeService.Factory
 * interface. Its create() takes no arguments and forwards to the delegate's get(), building a new
 * rights service per call. Both static methods wrap one adapter in an InstanceFactory, so the
 * returned provider always yields that same adapter, typed as either Dagger's or javax.inject's
 * Provider.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class DiskListRightsTypeService_Factory_Impl implements DiskListRightsTypeService.Factory {
  private final DiskListRightsTypeService_Factory delegateFactory;

  public DiskListRightsTypeService_Factory_Impl(DiskListRightsTypeService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DiskListRightsTypeService create() {
    // The RightsApi wrapper is fetched by the delegate during this call, not when the adapter was
    // made.
    return delegateFactory.get();
  }

  public static Provider<DiskListRightsTypeService.Factory> createFactoryProvider(
      DiskListRightsTypeService_Factory delegateFactory) {
    return InstanceFactory.create(new DiskListRightsTypeService_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<DiskListRightsTypeService.Factory> create(
      DiskListRightsTypeService_Factory delegateFactory) {
    return InstanceFactory.create(new DiskListRightsTypeService_Factory_Impl(delegateFactory));
  }
}
