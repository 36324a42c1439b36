/*
 * Builds the legacy AttachmentsSigningPresenterImpl for Dagger from six injected values: a String,
 * a list of String ids, the legacy signing interactor, a ResourceProvider, a Boolean flag and an
 * Integer. Each value sits behind its own Provider. get() asks them in parameter order and hands
 * the results to newInstance, which calls the constructor. Unlike the non-legacy presenter factory
 * in this package family, ids arrive as strings, and a ResourceProvider and a signature-type
 * number take the place of the CryptoOperationComponent.
 */
package ru.gardetra.sbis.attachments.signing.presentation.legacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.signing.interactor.legacy.AttachmentsSigningInteractor;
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
public final class AttachmentsSigningPresenterImpl_Factory implements Factory<AttachmentsSigningPresenterImpl> {
  private final Provider<String> blObjectNameProvider;

  private final Provider<List<String>> attachmentCloudRedactionIdsProvider;

  private final Provider<AttachmentsSigningInteractor> interactorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  // Unboxed to boolean in newInstance, so a null value makes get() throw NullPointerException.
  private final Provider<Boolean> needToShowAlreadySignedErrorProvider;

  // Also unboxed, to int, with the same NullPointerException on null; the number is passed to the
  // constructor with no range test here.
  private final Provider<Integer> requestedSignatureTypeProvider;

  public AttachmentsSigningPresenterImpl_Factory(Provider<String> blObjectNameProvider,
      Provider<List<String>> attachmentCloudRedactionIdsProvider,
      Provider<AttachmentsSigningInteractor> interactorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<Boolean> needToShowAlreadySignedErrorProvider,
      Provider<Integer> requestedSignatureTypeProvider) {
    this.blObjectNameProvider = blObjectNameProvider;
    this.attachmentCloudRedactionIdsProvider = attachmentCloudRedactionIdsProvider;
    this.interactorProvider = interactorProvider;
    this.resourceProvider = resourceProvider;
    this.needToShowAlreadySignedErrorProvider = needToShowAlreadySignedErrorProvider;
    this.requestedSignatureTypeProvider = requestedSignatureTypeProvider;
  }

  @Override
  public AttachmentsSigningPresenterImpl get() {
    // Each call resolves all six providers anew and makes a new presenter, so nothing is shared
    // between two presenters unless a provider hands back the same object.
    return newInstance(blObjectNameProvider.get(), attachmentCloudRedactionIdsProvider.get(), interactorProvider.get(), resourceProvider.get(), needToShowAlreadySignedErrorProvider.get(), requestedSignatureTypeProvider.get());
  }

  public static AttachmentsSigningPresenterImpl_Factory create(
      Provider<String> blObjectNameProvider,
      Provider<List<String>> attachmentCloudRedactionIdsProvider,
      Provider<AttachmentsSigningInteractor> interactorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<Boolean> needToShowAlreadySignedErrorProvider,
      Provider<Integer> requestedSignatureTypeProvider) {
    return new AttachmentsSigningPresenterImpl_Factory(blObjectNameProvider, attachmentCloudRedactionIdsProvider, interactorProvider, resourceProvider, needToShowAlreadySignedErrorProvider, requestedSignatureTypeProvider);
  }

  public static AttachmentsSigningPresenterImpl newInstance(String blObjectName,
      List<String> attachmentCloudRedactionIds, AttachmentsSigningInteractor interactor,
      ResourceProvider resourceProvider, boolean needToShowAlreadySignedError,
      int requestedSignatureType) {
    return new AttachmentsSigningPresenterImpl(blObjectName, attachmentCloudRedactionIds, interactor, resourceProvider, needToShowAlreadySignedError, requestedSignatureType);
  }
}
