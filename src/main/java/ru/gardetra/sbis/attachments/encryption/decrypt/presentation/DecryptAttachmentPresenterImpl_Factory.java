/*
 * Dagger factory for DecryptAttachmentPresenterImpl, which needs the decryption use case, a
 * ResourceProvider and the DecryptAttachmentParams bound in the component builder. get() resolves
 * the three providers in constructor order and hands them to newInstance, and create() wires the
 * providers into a new factory. The class has no scope, so each get() yields a new presenter.
 */
package ru.gardetra.sbis.attachments.encryption.decrypt.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.encryption.decl.DecryptAttachmentParams;
import ru.gardetra.sbis.attachments.encryption.decrypt.data.DecryptAttachmentUseCase;
import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DecryptAttachmentPresenterImpl_Factory implements Factory<DecryptAttachmentPresenterImpl> {
  private final Provider<DecryptAttachmentUseCase> decryptUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DecryptAttachmentParams> paramsProvider;

  public DecryptAttachmentPresenterImpl_Factory(
      Provider<DecryptAttachmentUseCase> decryptUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DecryptAttachmentParams> paramsProvider) {
    this.decryptUseCaseProvider = decryptUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public DecryptAttachmentPresenterImpl get() {
    // Each call resolves all three providers again, so any reuse of the use case or resources
    // between presenters comes from those bindings, not from this factory.
    return newInstance(decryptUseCaseProvider.get(), resourceProvider.get(), paramsProvider.get());
  }

  public static DecryptAttachmentPresenterImpl_Factory create(
      Provider<DecryptAttachmentUseCase> decryptUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DecryptAttachmentParams> paramsProvider) {
    return new DecryptAttachmentPresenterImpl_Factory(decryptUseCaseProvider, resourceProvider, paramsProvider);
  }

  // Builds the presenter from values that are already resolved, without going through providers.
  public static DecryptAttachmentPresenterImpl newInstance(DecryptAttachmentUseCase decryptUseCase,
      ResourceProvider resourceProvider, DecryptAttachmentParams params) {
    return new DecryptAttachmentPresenterImpl(decryptUseCase, resourceProvider, params);
  }
}
