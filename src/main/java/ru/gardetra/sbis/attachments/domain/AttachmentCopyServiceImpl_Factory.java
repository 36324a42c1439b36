/*
 * Creates an AttachmentCopyServiceImpl around the DependencyProvider of AttachmentController that
 * its provider returns. get resolves that provider and hands the result to newInstance, which only
 * calls the constructor, so each get yields a new service.
 */
package ru.gardetra.sbis.attachments.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController;
import ru.gardetra.sbis.common.data.DependencyProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
public final class AttachmentCopyServiceImpl_Factory implements Factory<AttachmentCopyServiceImpl> {
  private final Provider<DependencyProvider<AttachmentController>> attachmentControllerProvider;

  public AttachmentCopyServiceImpl_Factory(
      Provider<DependencyProvider<AttachmentController>> attachmentControllerProvider) {
    this.attachmentControllerProvider = attachmentControllerProvider;
  }

  @Override
  public AttachmentCopyServiceImpl get() {
    return newInstance(attachmentControllerProvider.get());
  }

  public static AttachmentCopyServiceImpl_Factory create(
      Provider<DependencyProvider<AttachmentController>> attachmentControllerProvider) {
    return new AttachmentCopyServiceImpl_Factory(attachmentControllerProvider);
  }

  /**
   * Can be used without a factory when the caller already holds the DependencyProvider; it does no
   * null check on the argument.
   */
  public static AttachmentCopyServiceImpl newInstance(
      DependencyProvider<AttachmentController> attachmentController) {
    return new AttachmentCopyServiceImpl(attachmentController);
  }
}
