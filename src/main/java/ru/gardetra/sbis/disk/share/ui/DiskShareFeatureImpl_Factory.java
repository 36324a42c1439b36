/*
 * Supplies DiskShareFeatureImpl objects, which take no dependencies. create() hands out one shared
 * factory held in InstanceHolder, while get() and newInstance build a new DiskShareFeatureImpl on
 * every call.
 */
package ru.gardetra.sbis.disk.share.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiskShareFeatureImpl_Factory implements Factory<DiskShareFeatureImpl> {
  @Override
  public DiskShareFeatureImpl get() {
    return newInstance();
  }

  public static DiskShareFeatureImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DiskShareFeatureImpl newInstance() {
    return new DiskShareFeatureImpl();
  }

  /**
   * The holder creates INSTANCE only when getInstance() is first used, and Java class
   * initialization runs that setup exactly once, even across threads.
   */
  public static final class InstanceHolder {
    private static final DiskShareFeatureImpl_Factory INSTANCE = new DiskShareFeatureImpl_Factory();

    private InstanceHolder() {}

    public static DiskShareFeatureImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
