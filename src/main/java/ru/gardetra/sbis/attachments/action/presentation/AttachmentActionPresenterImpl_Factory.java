/*
 * Builds attachment-action presenters by taking one value from each of nine injected providers and
 * passing them, in a fixed order, to the presenter's constructor. The providers are only stored
 * when the factory is created and are read each time get() runs. Each get() call therefore returns
 * a new presenter. Whether the nine dependencies are shared between those presenters depends on
 * how their own providers are scoped. create() is the entry point for wiring code, and
 * newInstance() builds a presenter from values the caller already has.
 */
package ru.gardetra.sbis.attachments.action.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.access.control.data.provide.ProvideAccessRightsUseCase;
import ru.gardetra.sbis.attachments.attachment_link.data.AttachmentLinkInteractor;
import ru.gardetra.sbis.attachments.domain.AttachmentCopyService;
import ru.gardetra.sbis.attachments.domain.AttachmentCopyUrlService;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider;
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager;

/**
 * No scope is recorded here, so this factory caches nothing. A caller that needs one shared
 * presenter must wrap the factory, for example with DoubleCheck.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentActionPresenterImpl_Factory implements Factory<AttachmentActionPresenterImpl> {
  // Each field holds a provider handle rather than a resolved value, so resolution waits until
  // get() runs and happens again on every call.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<ConversationProvider> conversationProvider;

  // The field name differs from the type it supplies, RecipientSelectionResultManager. It is
  // matched to the presenter's fourth constructor argument by position, not by name.
  private final Provider<RecipientSelectionResultManager> subjectsSelectionResultManagerProvider;

  private final Provider<ProvideAccessRightsUseCase> provideUseCaseProvider;

  private final Provider<AttachmentCopyService> copyServiceProvider;

  private final Provider<AttachmentLinkInteractor> linkInteractorProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  private final Provider<AttachmentCopyUrlService> copyUrlServiceProvider;

  // Only assigns fields and calls no provider, so building the factory has no side effects and
  // does not depend on the dependencies being ready yet.
  public AttachmentActionPresenterImpl_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<ConversationProvider> conversationProvider,
      Provider<RecipientSelectionResultManager> subjectsSelectionResultManagerProvider,
      Provider<ProvideAccessRightsUseCase> provideUseCaseProvider,
      Provider<AttachmentCopyService> copyServiceProvider,
      Provider<AttachmentLinkInteractor> linkInteractorProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<AttachmentCopyUrlService> copyUrlServiceProvider) {
    this.resourceProvider = resourceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.conversationProvider = conversationProvider;
    this.subjectsSelectionResultManagerProvider = subjectsSelectionResultManagerProvider;
    this.provideUseCaseProvider = provideUseCaseProvider;
    this.copyServiceProvider = copyServiceProvider;
    this.linkInteractorProvider = linkInteractorProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.copyUrlServiceProvider = copyUrlServiceProvider;
  }

  @Override
  public AttachmentActionPresenterImpl get() {
    // Providers are called in constructor-parameter order. If one throws, the providers after it
    // are never called and no presenter is returned.
    return newInstance(resourceProvider.get(), networkUtilsProvider.get(), conversationProvider.get(), subjectsSelectionResultManagerProvider.get(), provideUseCaseProvider.get(), copyServiceProvider.get(), linkInteractorProvider.get(), clipboardManagerProvider.get(), copyUrlServiceProvider.get());
  }

  // Static equivalent of the constructor for wiring code. Arguments must be passed in the same
  // nine-slot order that get() later forwards to newInstance().
  public static AttachmentActionPresenterImpl_Factory create(
      Provider<ResourceProvider> resourceProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<ConversationProvider> conversationProvider,
      Provider<RecipientSelectionResultManager> subjectsSelectionResultManagerProvider,
      Provider<ProvideAccessRightsUseCase> provideUseCaseProvider,
      Provider<AttachmentCopyService> copyServiceProvider,
      Provider<AttachmentLinkInteractor> linkInteractorProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<AttachmentCopyUrlService> copyUrlServiceProvider) {
    return new AttachmentActionPresenterImpl_Factory(resourceProvider, networkUtilsProvider, conversationProvider, subjectsSelectionResultManagerProvider, provideUseCaseProvider, copyServiceProvider, linkInteractorProvider, clipboardManagerProvider, copyUrlServiceProvider);
  }

  // Skips the providers entirely and constructs the presenter directly. Two calls with the same
  // arguments still produce two distinct presenters.
  public static AttachmentActionPresenterImpl newInstance(ResourceProvider resourceProvider,
      NetworkUtils networkUtils, ConversationProvider conversationProvider,
      RecipientSelectionResultManager subjectsSelectionResultManager,
      ProvideAccessRightsUseCase provideUseCase, AttachmentCopyService copyService,
      AttachmentLinkInteractor linkInteractor, ClipboardManager clipboardManager,
      AttachmentCopyUrlService copyUrlService) {
    return new AttachmentActionPresenterImpl(resourceProvider, networkUtils, conversationProvider, subjectsSelectionResultManager, provideUseCase, copyService, linkInteractor, clipboardManager, copyUrlService);
  }
}
