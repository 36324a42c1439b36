/*
 * Supplies BufferAttachmentDeleteService objects, which take no constructor arguments. Create
 * returns the one shared factory held by InstanceHolder, and each get builds a new service.
 */
package ru.gardetra.sbis.disk.buffer.list_component;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The dagger.Reusable string is recorded as metadata only, and get below still constructs a new
 * service each time it is called.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
public final class BufferAttachmentDeleteService_Factory implements Factory<BufferAttachmentDeleteService> {
  @Override
  public BufferAttachmentDeleteService get() {
    return newInstance();
  }

  public static BufferAttachmentDeleteService_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static BufferAttachmentDeleteService newInstance() {
    return new BufferAttachmentDeleteService();
  }

  public static final class InstanceHolder {
    private static final BufferAttachmentDeleteService_Factory INSTANCE = new BufferAttachmentDeleteService_Factory();

    private InstanceHolder() {}

    public static BufferAttachmentDeleteService_Factory getInstance() {
      return INSTANCE;
    }
  }
}
