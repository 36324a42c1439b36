/*
 * Creates an AttachmentCopyUrlServiceImpl from three collaborators: a link interactor, a clipboard
 * manager and a copy service. Each get call resolves all three providers and passes them to
 * newInstance, which calls the constructor with the same argument order, so each call returns a
 * new service.
 */
package ru.gardetra.sbis.attachments.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.attachment_link.data.AttachmentLinkInteractor;
import ru.gardetra.sbis.common.util.ClipboardManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
public final class AttachmentCopyUrlServiceImpl_Factory implements Factory<AttachmentCopyUrlServiceImpl> {
  private final Provider<AttachmentLinkInteractor> linkInteractorProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  private final Provider<AttachmentCopyService> copyServiceProvider;

  public AttachmentCopyUrlServiceImpl_Factory(
      Provider<AttachmentLinkInteractor> linkInteractorProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<AttachmentCopyService> copyServiceProvider) {
    this.linkInteractorProvider = linkInteractorProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.copyServiceProvider = copyServiceProvider;
  }

  @Override
  public AttachmentCopyUrlServiceImpl get() {
    // The providers are asked in constructor order (link interactor, then clipboard manager, then
    // copy service), so any provider with side effects runs in that sequence on every call.
    return newInstance(linkInteractorProvider.get(), clipboardManagerProvider.get(), copyServiceProvider.get());
  }

  public static AttachmentCopyUrlServiceImpl_Factory create(
      Provider<AttachmentLinkInteractor> linkInteractorProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<AttachmentCopyService> copyServiceProvider) {
    return new AttachmentCopyUrlServiceImpl_Factory(linkInteractorProvider, clipboardManagerProvider, copyServiceProvider);
  }

  /**
   * Takes dependencies that are already built and does no null checks, so a null argument reaches
   * the constructor unchanged.
   */
  public static AttachmentCopyUrlServiceImpl newInstance(AttachmentLinkInteractor linkInteractor,
      ClipboardManager clipboardManager, AttachmentCopyService copyService) {
    return new AttachmentCopyUrlServiceImpl(linkInteractor, clipboardManager, copyService);
  }
}
