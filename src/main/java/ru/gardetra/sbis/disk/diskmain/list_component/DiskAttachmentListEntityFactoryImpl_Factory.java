/*
 * Supplies DiskAttachmentListEntityFactoryImpl, which needs no dependencies. get() builds a new
 * one on every call, while create() hands back one shared instance of this factory.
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
public final class DiskAttachmentListEntityFactoryImpl_Factory implements Factory<DiskAttachmentListEntityFactoryImpl> {
  @Override
  public DiskAttachmentListEntityFactoryImpl get() {
    return newInstance();
  }

  public static DiskAttachmentListEntityFactoryImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static DiskAttachmentListEntityFactoryImpl newInstance() {
    return new DiskAttachmentListEntityFactoryImpl();
  }

  // Holds the shared factory in a nested class, so it is made only when instance() is first
  // reached. The JVM runs that class initialization once.
  public static final class InstanceHolder {
    private static final DiskAttachmentListEntityFactoryImpl_Factory INSTANCE = new DiskAttachmentListEntityFactoryImpl_Factory();

    private InstanceHolder() {}

    public static DiskAttachmentListEntityFactoryImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
