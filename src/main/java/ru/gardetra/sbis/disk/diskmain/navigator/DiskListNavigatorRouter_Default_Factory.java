/*
 * Supplies DiskListNavigatorRouter.Default, which takes no dependencies, through one shared
 * factory that holds no state.
 */
package ru.gardetra.sbis.disk.diskmain.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiskListNavigatorRouter_Default_Factory implements Factory<DiskListNavigatorRouter.Default> {
  // Each get builds a new Default; only the factory is shared, not the router.
  @Override
  public DiskListNavigatorRouter.Default get() {
    return newInstance();
  }

  // Returns the shared factory from InstanceHolder instead of allocating one; the holder's static
  // field is created when InstanceHolder is first loaded.
  public static DiskListNavigatorRouter_Default_Factory create() {
    return InstanceHolder.instance();
  }

  public static DiskListNavigatorRouter.Default newInstance() {
    return new DiskListNavigatorRouter.Default();
  }

  public static final class InstanceHolder {
    private static final DiskListNavigatorRouter_Default_Factory INSTANCE = new DiskListNavigatorRouter_Default_Factory();

    private InstanceHolder() {}

    public static DiskListNavigatorRouter_Default_Factory instance() {
      return INSTANCE;
    }
  }
}
