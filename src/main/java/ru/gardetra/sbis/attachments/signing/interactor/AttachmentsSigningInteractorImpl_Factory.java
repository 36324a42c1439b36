/*
 * Builds AttachmentsSigningInteractorImpl through its constructor, which takes a
 * DependencyProvider<AttachmentSignature>. get() reads that dependency from the stored Provider
 * and passes it to newInstance. The empty @ScopeMetadata marks the binding as unscoped, and get()
 * creates a new interactor on every call.
 */
package ru.gardetra.sbis.attachments.signing.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.signature.generated.AttachmentSignature;
import ru.gardetra.sbis.common.data.DependencyProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AttachmentsSigningInteractorImpl_Factory implements Factory<AttachmentsSigningInteractorImpl> {
  // Stored unresolved; the dependency is requested only when get() runs, once per call.
  private final Provider<DependencyProvider<AttachmentSignature>> attachmentSignatureProvider;

  public AttachmentsSigningInteractorImpl_Factory(
      Provider<DependencyProvider<AttachmentSignature>> attachmentSignatureProvider) {
    this.attachmentSignatureProvider = attachmentSignatureProvider;
  }

  @Override
  public AttachmentsSigningInteractorImpl get() {
    return newInstance(attachmentSignatureProvider.get());
  }

  public static AttachmentsSigningInteractorImpl_Factory create(
      Provider<DependencyProvider<AttachmentSignature>> attachmentSignatureProvider) {
    return new AttachmentsSigningInteractorImpl_Factory(attachmentSignatureProvider);
  }

  public static AttachmentsSigningInteractorImpl newInstance(
      DependencyProvider<AttachmentSignature> attachmentSignatureProvider) {
    // No null check is made here, unlike values returned by the module's provide methods; the
    // argument reaches the constructor as given.
    return new AttachmentsSigningInteractorImpl(attachmentSignatureProvider);
  }
}
