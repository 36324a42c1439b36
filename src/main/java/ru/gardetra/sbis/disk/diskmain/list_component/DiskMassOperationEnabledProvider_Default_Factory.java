/*
 * Supplies DiskMassOperationEnabledProvider.Default, which takes no dependencies. get() makes a
 * new Default on every call, while create() returns a single shared instance of this factory.
 */
package ru.gardetra.sbis.disk.diskmain.list_component;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiskMassOperationEnabledProvider_Default_Factory implements Factory<DiskMassOperationEnabledProvider.Default> {
  @Override
  public DiskMassOperationEnabledProvider.Default get() {
    return newInstance();
  }

  public static DiskMassOperationEnabledProvider_Default_Factory create() {
    return InstanceHolder.instance();
  }

  public static DiskMassOperationEnabledProvider.Default newInstance() {
    return new DiskMassOperationEnabledProvider.Default();
  }

  // The nested holder keeps that shared instance. It is created when the JVM first initializes
  // this class, which happens on the first instance() call.
  public static final class InstanceHolder {
    private static final DiskMassOperationEnabledProvider_Default_Factory INSTANCE = new DiskMassOperationEnabledProvider_Default_Factory();

    private InstanceHolder() {}

    public static DiskMassOperationEnabledProvider_Default_Factory instance() {
      return INSTANCE;
    }
  }
}
