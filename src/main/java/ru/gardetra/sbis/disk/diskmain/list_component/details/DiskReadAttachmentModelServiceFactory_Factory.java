/*
 * Creates DiskReadAttachmentModelServiceFactory instances from a set of AttachmentActionType
 * values that the caller supplies, not from injected providers. The instance get() and the static
 * newInstance() end in the same constructor call. create() returns a new factory each time, and
 * that factory holds no state.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentActionType;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiskReadAttachmentModelServiceFactory_Factory {
  public DiskReadAttachmentModelServiceFactory_Factory() {
  }

  /**
   * Takes its argument from the caller, so the class cannot implement the no-argument Factory
   * interface.
   */
  public DiskReadAttachmentModelServiceFactory get(
      Set<? extends AttachmentActionType> actionTypes) {
    return newInstance(actionTypes);
  }

  public static DiskReadAttachmentModelServiceFactory_Factory create() {
    return new DiskReadAttachmentModelServiceFactory_Factory();
  }

  public static DiskReadAttachmentModelServiceFactory newInstance(
      Set<? extends AttachmentActionType> actionTypes) {
    return new DiskReadAttachmentModelServiceFactory(actionTypes);
  }
}
