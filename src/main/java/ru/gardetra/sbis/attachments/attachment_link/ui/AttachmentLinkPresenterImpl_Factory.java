/*
 * Dagger factory for AttachmentLinkPresenterImpl, the link-screen presenter. It holds five
 * providers: the error handler, the link interactor, the clipboard manager, and the two values
 * bound through the component builder, which are the business-object name and the attachment id.
 * get() resolves them in that order and newInstance passes them unchanged to the presenter
 * constructor, keeping no instance between calls.
 */
package ru.gardetra.sbis.attachments.attachment_link.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.attachments.attachment_link.data.AttachmentLinkInteractor;
import ru.gardetra.sbis.attachments.models.id.AttachmentId;
import ru.gardetra.sbis.common.util.ClipboardManager;

/**
 * Creates a new presenter on every get() call.
 */
@ScopeMetadata
@QualifierMetadata()
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AttachmentLinkPresenterImpl_Factory implements Factory<AttachmentLinkPresenterImpl> {
  private final Provider<AttachmentLinkErrorHandler> linkErrorHandlerProvider;

  private final Provider<AttachmentLinkInteractor> interactorProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  // Supplies an unqualified String, as the empty QualifierMetadata shows. In
  // AttachmentLinkDIComponent that is the value given to the builder's blObjectName, so the
  // presenter receives exactly that business-object name.
  private final Provider<String> blObjectNameProvider;

  // Supplies the AttachmentId bound through the component builder's attachmentId, naming which
  // attachment's link the presenter works with.
  private final Provider<AttachmentId> attachmentIdProvider;

  public AttachmentLinkPresenterImpl_Factory(Provider<AttachmentLinkErrorHandler> linkErrorHandlerProvider, Provider<AttachmentLinkInteractor> interactorProvider, Provider<ClipboardManager> clipboardManagerProvider, Provider<String> blObjectNameProvider, Provider<AttachmentId> attachmentIdProvider) {
    this.linkErrorHandlerProvider = linkErrorHandlerProvider;
    this.interactorProvider = interactorProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.blObjectNameProvider = blObjectNameProvider;
    this.attachmentIdProvider = attachmentIdProvider;
  }

  @Override
  public AttachmentLinkPresenterImpl get() {
    return newInstance(linkErrorHandlerProvider.get(), interactorProvider.get(), clipboardManagerProvider.get(), blObjectNameProvider.get(), attachmentIdProvider.get());
  }

  public static AttachmentLinkPresenterImpl_Factory create(Provider<AttachmentLinkErrorHandler> linkErrorHandlerProvider, Provider<AttachmentLinkInteractor> interactorProvider, Provider<ClipboardManager> clipboardManagerProvider, Provider<String> blObjectNameProvider, Provider<AttachmentId> attachmentIdProvider) {
    return new AttachmentLinkPresenterImpl_Factory(linkErrorHandlerProvider, interactorProvider, clipboardManagerProvider, blObjectNameProvider, attachmentIdProvider);
  }

  // Direct construction path for callers that already hold all five values, with no Provider
  // involved.
  public static AttachmentLinkPresenterImpl newInstance(AttachmentLinkErrorHandler linkErrorHandler, AttachmentLinkInteractor interactor, ClipboardManager clipboardManager, String blObjectName, AttachmentId attachmentId) {
    return new AttachmentLinkPresenterImpl(linkErrorHandler, interactor, clipboardManager, blObjectName, attachmentId);
  }
}
