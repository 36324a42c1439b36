/*
 * Dagger factory that builds EncryptionParticipantsRepository around a ReadAttachmentUseCase.
 * get() resolves the use case provider and passes it to newInstance, which calls the constructor
 * directly, and create() wraps a provider in a new factory. The empty ScopeMetadata means this
 * factory caches nothing, so each get() gives a new repository.
 */
package ru.gardetra.sbis.attachments.encryption.participants.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EncryptionParticipantsRepository_Factory implements Factory<EncryptionParticipantsRepository> {
  private final Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider;

  public EncryptionParticipantsRepository_Factory(Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider) {
    this.readAttachmentUseCaseProvider = readAttachmentUseCaseProvider;
  }

  @Override
  public EncryptionParticipantsRepository get() {
    // There is one provider lookup per call, and the repository receives whatever instance that
    // binding yields.
    return newInstance(readAttachmentUseCaseProvider.get());
  }

  public static EncryptionParticipantsRepository_Factory create(Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider) {
    return new EncryptionParticipantsRepository_Factory(readAttachmentUseCaseProvider);
  }

  public static EncryptionParticipantsRepository newInstance(ReadAttachmentUseCase readAttachmentUseCase) {
    return new EncryptionParticipantsRepository(readAttachmentUseCase);
  }
}
