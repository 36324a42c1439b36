/*
 * Builds AttachmentsSigningPresenterImpl objects for Dagger from five injected values: a String, a
 * list of Long ids, the signing interactor, a Boolean flag and a CryptoOperationComponent. Each
 * value sits behind its own Provider field. get() asks the providers for their values in parameter
 * order and passes the results to newInstance, which calls the presenter constructor. create
 * builds the factory from the same five providers, and newInstance can be called directly when the
 * values are already at hand.
 */
package ru.gardetra.sbis.attachments.signing.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.signing.interactor.AttachmentsSigningInteractor;
import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AttachmentsSigningPresenterImpl_Factory implements Factory<AttachmentsSigningPresenterImpl> {
  private final Provider<String> blObjectNameProvider;

  private final Provider<List<Long>> attachmentLocalIdsProvider;

  private final Provider<AttachmentsSigningInteractor> interactorProvider;

  // Boxed here but passed on as a primitive boolean, so a null from this provider makes get()
  // throw NullPointerException while unboxing.
  private final Provider<Boolean> needToShowAlreadySignedErrorProvider;

  private final Provider<CryptoOperationComponent> cryptoOperationComponentProvider;

  public AttachmentsSigningPresenterImpl_Factory(Provider<String> blObjectNameProvider,
      Provider<List<Long>> attachmentLocalIdsProvider,
      Provider<AttachmentsSigningInteractor> interactorProvider,
      Provider<Boolean> needToShowAlreadySignedErrorProvider,
      Provider<CryptoOperationComponent> cryptoOperationComponentProvider) {
    this.blObjectNameProvider = blObjectNameProvider;
    this.attachmentLocalIdsProvider = attachmentLocalIdsProvider;
    this.interactorProvider = interactorProvider;
    this.needToShowAlreadySignedErrorProvider = needToShowAlreadySignedErrorProvider;
    this.cryptoOperationComponentProvider = cryptoOperationComponentProvider;
  }

  @Override
  public AttachmentsSigningPresenterImpl get() {
    // Every call fetches all five values again and builds a new presenter; the providers run left
    // to right, so one that throws keeps the later ones from being called.
    return newInstance(blObjectNameProvider.get(), attachmentLocalIdsProvider.get(), interactorProvider.get(), needToShowAlreadySignedErrorProvider.get(), cryptoOperationComponentProvider.get());
  }

  public static AttachmentsSigningPresenterImpl_Factory create(
      Provider<String> blObjectNameProvider, Provider<List<Long>> attachmentLocalIdsProvider,
      Provider<AttachmentsSigningInteractor> interactorProvider,
      Provider<Boolean> needToShowAlreadySignedErrorProvider,
      Provider<CryptoOperationComponent> cryptoOperationComponentProvider) {
    return new AttachmentsSigningPresenterImpl_Factory(blObjectNameProvider, attachmentLocalIdsProvider, interactorProvider, needToShowAlreadySignedErrorProvider, cryptoOperationComponentProvider);
  }

  public static AttachmentsSigningPresenterImpl newInstance(String blObjectName,
      List<Long> attachmentLocalIds, AttachmentsSigningInteractor interactor,
      boolean needToShowAlreadySignedError, CryptoOperationComponent cryptoOperationComponent) {
    return new AttachmentsSigningPresenterImpl(blObjectName, attachmentLocalIds, interactor, needToShowAlreadySignedError, cryptoOperationComponent);
  }
}
