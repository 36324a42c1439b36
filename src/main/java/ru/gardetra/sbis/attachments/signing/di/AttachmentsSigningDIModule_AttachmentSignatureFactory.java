/*
 * Supplies the DependencyProvider<AttachmentSignature> binding by calling attachmentSignature() on
 * an AttachmentsSigningDIModule instance. The graph builds one factory through create and then
 * calls get(). get() delegates to the static attachmentSignature, so both ways of obtaining the
 * value go through the same null check.
 */
package ru.gardetra.sbis.attachments.signing.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments.signature.generated.AttachmentSignature;
import ru.gardetra.sbis.common.data.DependencyProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.attachments.signing.di.AttachmentsSigningDIScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentsSigningDIModule_AttachmentSignatureFactory implements Factory<DependencyProvider<AttachmentSignature>> {
  private final AttachmentsSigningDIModule module;

  public AttachmentsSigningDIModule_AttachmentSignatureFactory(AttachmentsSigningDIModule module) {
    this.module = module;
  }

  // The scope named in @ScopeMetadata is not applied in this class, so every get() calls the
  // module again.
  @Override
  public DependencyProvider<AttachmentSignature> get() {
    return attachmentSignature(module);
  }

  public static AttachmentsSigningDIModule_AttachmentSignatureFactory create(
      AttachmentsSigningDIModule module) {
    return new AttachmentsSigningDIModule_AttachmentSignatureFactory(module);
  }

  public static DependencyProvider<AttachmentSignature> attachmentSignature(
      AttachmentsSigningDIModule instance) {
    // If the module returns null, a NullPointerException is thrown here, when the value is
    // provided, instead of later inside a consumer.
    return Preconditions.checkNotNullFromProvides(instance.attachmentSignature());
  }
}
