/*
 * Dagger factory that builds DecryptAttachmentUseCaseImpl from one dependency, a Provider that
 * yields a DependencyProvider of AttachmentSignature. get() reads that provider and passes the
 * result to newInstance, which calls the constructor directly. The empty ScopeMetadata means this
 * factory caches nothing, so each get() returns a new use case.
 */
package ru.gardetra.sbis.attachments.encryption.decrypt.data;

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
public final class DecryptAttachmentUseCaseImpl_Factory implements Factory<DecryptAttachmentUseCaseImpl> {
  private final Provider<DependencyProvider<AttachmentSignature>> attachmentSignatureProvider;

  public DecryptAttachmentUseCaseImpl_Factory(
      Provider<DependencyProvider<AttachmentSignature>> attachmentSignatureProvider) {
    this.attachmentSignatureProvider = attachmentSignatureProvider;
  }

  @Override
  public DecryptAttachmentUseCaseImpl get() {
    // The Provider is read on every call, so whether use cases share one DependencyProvider
    // depends on the binding that supplies it.
    return newInstance(attachmentSignatureProvider.get());
  }

  public static DecryptAttachmentUseCaseImpl_Factory create(
      Provider<DependencyProvider<AttachmentSignature>> attachmentSignatureProvider) {
    return new DecryptAttachmentUseCaseImpl_Factory(attachmentSignatureProvider);
  }

  public static DecryptAttachmentUseCaseImpl newInstance(
      DependencyProvider<AttachmentSignature> attachmentSignature) {
    return new DecryptAttachmentUseCaseImpl(attachmentSignature);
  }
}
