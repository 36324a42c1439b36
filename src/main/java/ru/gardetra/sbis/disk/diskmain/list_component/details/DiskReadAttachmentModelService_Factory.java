/*
 * Builds DiskReadAttachmentModelService objects from one caller-given value, an
 * AttachmentModelFromFileInfoExtMapper, and two injected DependencyProvider wrappers, one for
 * DiskApi and one for AttachmentControllerMessagesEvent. get() reads both providers at call time
 * and passes all three values to newInstance, which calls the constructor. The DiFactory adapter
 * in this package reaches the class through get.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelFromFileInfoExtMapper;
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentControllerMessagesEvent;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.disk.generated.DiskApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiskReadAttachmentModelService_Factory {
  /**
   * Yields the DependencyProvider wrapper itself rather than a DiskApi, and the service receives
   * that wrapper.
   */
  private final Provider<DependencyProvider<DiskApi>> diskApiProvider;

  private final Provider<DependencyProvider<AttachmentControllerMessagesEvent>> controllerMessagesEventProvider;

  public DiskReadAttachmentModelService_Factory(
      Provider<DependencyProvider<DiskApi>> diskApiProvider,
      Provider<DependencyProvider<AttachmentControllerMessagesEvent>> controllerMessagesEventProvider) {
    this.diskApiProvider = diskApiProvider;
    this.controllerMessagesEventProvider = controllerMessagesEventProvider;
  }

  public DiskReadAttachmentModelService get(
      AttachmentModelFromFileInfoExtMapper attachmentModelMapper) {
    // Order is mapper, disk API wrapper, then messages event wrapper, matching newInstance and the
    // constructor. The two wrappers have different type arguments, so the compiler rejects a swap.
    return newInstance(attachmentModelMapper, diskApiProvider.get(), controllerMessagesEventProvider.get());
  }

  public static DiskReadAttachmentModelService_Factory create(
      Provider<DependencyProvider<DiskApi>> diskApiProvider,
      Provider<DependencyProvider<AttachmentControllerMessagesEvent>> controllerMessagesEventProvider) {
    return new DiskReadAttachmentModelService_Factory(diskApiProvider, controllerMessagesEventProvider);
  }

  /**
   * Direct path for callers that already hold all three values, with no provider lookup.
   */
  public static DiskReadAttachmentModelService newInstance(
      AttachmentModelFromFileInfoExtMapper attachmentModelMapper, DependencyProvider<DiskApi> diskApi,
      DependencyProvider<AttachmentControllerMessagesEvent> controllerMessagesEvent) {
    return new DiskReadAttachmentModelService(attachmentModelMapper, diskApi, controllerMessagesEvent);
  }
}
