/*
 * Supplies AttachmentLinkVMMapper objects to Dagger. The mapper takes no dependencies, so one
 * shared factory, held in InstanceHolder, answers every create call and builds a new mapper on
 * each get.
 */
package ru.gardetra.sbis.attachments.attachment_link.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentLinkVMMapper_Factory implements Factory<AttachmentLinkVMMapper> {
  @Override
  public AttachmentLinkVMMapper get() {
    return newInstance();
  }

  public static AttachmentLinkVMMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AttachmentLinkVMMapper newInstance() {
    return new AttachmentLinkVMMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first initialized on the first call to getInstance, so
     * the factory is never built before it is asked for.
     */
    private static final AttachmentLinkVMMapper_Factory INSTANCE = new AttachmentLinkVMMapper_Factory();

    private InstanceHolder() {}

    public static AttachmentLinkVMMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
