/*
 * Supplies DiskListMoveService objects that need no dependencies. get() and newInstance() both
 * build a new service with the no-argument constructor. create() returns one factory kept in
 * InstanceHolder, which is created lazily when the nested class is first used.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class DiskListMoveService_Factory implements Factory<DiskListMoveService> {
  @Override
  public DiskListMoveService get() {
    return newInstance();
  }

  public static DiskListMoveService_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DiskListMoveService newInstance() {
    return new DiskListMoveService();
  }

  public static final class InstanceHolder {
    /**
     * Built once by class initialization of InstanceHolder, so every create() call returns this
     * same factory.
     */
    private static final DiskListMoveService_Factory INSTANCE = new DiskListMoveService_Factory();

    private InstanceHolder() {
    }

    public static DiskListMoveService_Factory getInstance() {
      return INSTANCE;
    }
  }
}
