/*
 * Supplies new DiskActionRouterImpl objects, which need no dependencies, so one stateless factory
 * instance is shared through InstanceHolder and each get call constructs a fresh router.
 */
package ru.gardetra.sbis.disk.action_performer.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DiskActionRouterImpl_Factory implements Factory<DiskActionRouterImpl> {
  @Override
  public DiskActionRouterImpl get() {
    return newInstance();
  }

  public static DiskActionRouterImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DiskActionRouterImpl newInstance() {
    return new DiskActionRouterImpl();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this holder on the first call to getInstance, so INSTANCE is created
     * lazily and exactly once, even when several threads call at the same time.
     */
    private static final DiskActionRouterImpl_Factory INSTANCE = new DiskActionRouterImpl_Factory();

    private InstanceHolder() {}

    public static DiskActionRouterImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
