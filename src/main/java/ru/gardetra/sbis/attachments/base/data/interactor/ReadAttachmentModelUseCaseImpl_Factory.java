/*
 * Creates ReadAttachmentModelUseCaseImpl objects for Dagger by combining three dependencies: a
 * ReadAttachmentUseCase, an AttachmentModelMapper and an AttachmentEventManager. Providers are
 * stored at construction, resolved on each get(), and passed through newInstance() to the use case
 * constructor.
 */
package ru.gardetra.sbis.attachments.base.data.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager;
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapper;

/**
 * No scope value is recorded, so the binding is unscoped and every get() builds a fresh use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReadAttachmentModelUseCaseImpl_Factory implements Factory<ReadAttachmentModelUseCaseImpl> {
  private final Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider;

  private final Provider<AttachmentModelMapper> attachmentModelMapperProvider;

  private final Provider<AttachmentEventManager> eventManagerProvider;

  // Only stores the providers; none of them is invoked until get().
  public ReadAttachmentModelUseCaseImpl_Factory(
      Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider,
      Provider<AttachmentModelMapper> attachmentModelMapperProvider,
      Provider<AttachmentEventManager> eventManagerProvider) {
    this.readAttachmentUseCaseProvider = readAttachmentUseCaseProvider;
    this.attachmentModelMapperProvider = attachmentModelMapperProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public ReadAttachmentModelUseCaseImpl get() {
    // Each call asks the three providers again, in parameter order, so whatever each binding
    // yields at call time goes into the new use case.
    return newInstance(readAttachmentUseCaseProvider.get(), attachmentModelMapperProvider.get(), eventManagerProvider.get());
  }

  public static ReadAttachmentModelUseCaseImpl_Factory create(
      Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider,
      Provider<AttachmentModelMapper> attachmentModelMapperProvider,
      Provider<AttachmentEventManager> eventManagerProvider) {
    return new ReadAttachmentModelUseCaseImpl_Factory(readAttachmentUseCaseProvider, attachmentModelMapperProvider, eventManagerProvider);
  }

  public static ReadAttachmentModelUseCaseImpl newInstance(
      ReadAttachmentUseCase readAttachmentUseCase, AttachmentModelMapper attachmentModelMapper,
      AttachmentEventManager eventManager) {
    // Constructs the use case directly from ready dependencies, bypassing the providers.
    return new ReadAttachmentModelUseCaseImpl(readAttachmentUseCase, attachmentModelMapper, eventManager);
  }
}
