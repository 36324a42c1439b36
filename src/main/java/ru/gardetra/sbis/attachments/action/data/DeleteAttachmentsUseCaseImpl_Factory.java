/*
 * Dagger factory that builds the attachment deletion use case from three dependencies:
 * DependencyProvider wrappers for the attachment view-model controller and for the attachment
 * controller, plus a resource provider. The factory holds only the outer Providers. On each call,
 * get() asks each of them once, in constructor order, and passes the results to newInstance(), so
 * every get() yields a new use case. The factory never unwraps the controllers, so the use case
 * receives the DependencyProvider wrappers rather than controller instances.
 */
package ru.gardetra.sbis.attachments.action.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController;
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentViewModelController;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeleteAttachmentsUseCaseImpl_Factory implements Factory<DeleteAttachmentsUseCaseImpl> {
  /**
   * The outer Provider yields a DependencyProvider, not the controller itself, and this factory
   * passes that wrapper on unchanged.
   */
  private final Provider<DependencyProvider<AttachmentViewModelController>> attachmentViewModelControllerProvider;

  private final Provider<DependencyProvider<AttachmentController>> attachmentControllerProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public DeleteAttachmentsUseCaseImpl_Factory(
      Provider<DependencyProvider<AttachmentViewModelController>> attachmentViewModelControllerProvider,
      Provider<DependencyProvider<AttachmentController>> attachmentControllerProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.attachmentViewModelControllerProvider = attachmentViewModelControllerProvider;
    this.attachmentControllerProvider = attachmentControllerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public DeleteAttachmentsUseCaseImpl get() {
    // Each call asks all three providers again, so an unscoped binding behind any of them supplies
    // a fresh object each time.
    return newInstance(attachmentViewModelControllerProvider.get(), attachmentControllerProvider.get(), resourceProviderProvider.get());
  }

  public static DeleteAttachmentsUseCaseImpl_Factory create(
      Provider<DependencyProvider<AttachmentViewModelController>> attachmentViewModelControllerProvider,
      Provider<DependencyProvider<AttachmentController>> attachmentControllerProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new DeleteAttachmentsUseCaseImpl_Factory(attachmentViewModelControllerProvider, attachmentControllerProvider, resourceProviderProvider);
  }

  public static DeleteAttachmentsUseCaseImpl newInstance(
      DependencyProvider<AttachmentViewModelController> attachmentViewModelController,
      DependencyProvider<AttachmentController> attachmentController,
      ResourceProvider resourceProvider) {
    // Static path that needs no providers. get() goes through it as well, so both paths build the
    // use case the same way.
    return new DeleteAttachmentsUseCaseImpl(attachmentViewModelController, attachmentController, resourceProvider);
  }
}
