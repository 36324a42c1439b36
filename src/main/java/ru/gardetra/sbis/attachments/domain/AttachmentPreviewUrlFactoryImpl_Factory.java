/*
 * Hands out new AttachmentPreviewUrlFactoryImpl objects. The implementation takes no dependencies,
 * so one shared factory instance with no state serves every caller.
 */
package ru.gardetra.sbis.attachments.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
public final class AttachmentPreviewUrlFactoryImpl_Factory implements Factory<AttachmentPreviewUrlFactoryImpl> {
  @Override
  public AttachmentPreviewUrlFactoryImpl get() {
    return newInstance();
  }

  public static AttachmentPreviewUrlFactoryImpl_Factory create() {
    // Returns the single factory held in InstanceHolder, which the class loader creates the first
    // time InstanceHolder is used.
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentPreviewUrlFactoryImpl newInstance() {
    return new AttachmentPreviewUrlFactoryImpl();
  }

  public static final class InstanceHolder {
    private static final AttachmentPreviewUrlFactoryImpl_Factory INSTANCE = new AttachmentPreviewUrlFactoryImpl_Factory();

    private InstanceHolder() {
    }
  }
}
