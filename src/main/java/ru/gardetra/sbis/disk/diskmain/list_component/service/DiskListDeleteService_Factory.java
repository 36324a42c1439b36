/*
 * Supplies DiskListDeleteService objects that need no dependencies. get() and newInstance() both
 * call the no-argument constructor, giving a new service per call. create() returns the single
 * factory held by InstanceHolder, which the JVM initializes on first access to that nested class.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class DiskListDeleteService_Factory implements Factory<DiskListDeleteService> {
  @Override
  public DiskListDeleteService get() {
    return newInstance();
  }

  public static DiskListDeleteService_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DiskListDeleteService newInstance() {
    return new DiskListDeleteService();
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this once during class initialization, and that initialization makes it
     * visible to every thread.
     */
    private static final DiskListDeleteService_Factory INSTANCE = new DiskListDeleteService_Factory();

    private InstanceHolder() {
    }

    public static DiskListDeleteService_Factory getInstance() {
      return INSTANCE;
    }
  }
}
