/*
 * Dagger factory that supplies the DependencyProvider of AttachmentSignature by calling
 * DecryptAttachmentDIModule.attachmentSignature(). create() wraps the module in a new factory, and
 * get() delegates to the static attachmentSignature helper. The binding is tied to
 * DecryptAttachmentDIScope, but this factory still calls the module method on every get().
 */
package ru.gardetra.sbis.attachments.encryption.decrypt.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments.signature.generated.AttachmentSignature;
import ru.gardetra.sbis.common.data.DependencyProvider;

@ScopeMetadata("ru.gardetra.sbis.attachments.encryption.decrypt.di.DecryptAttachmentDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DecryptAttachmentDIModule_AttachmentSignatureFactory implements Factory<DependencyProvider<AttachmentSignature>> {
  private final DecryptAttachmentDIModule module;

  public DecryptAttachmentDIModule_AttachmentSignatureFactory(DecryptAttachmentDIModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<AttachmentSignature> get() {
    return attachmentSignature(module);
  }

  public static DecryptAttachmentDIModule_AttachmentSignatureFactory create(
      DecryptAttachmentDIModule module) {
    return new DecryptAttachmentDIModule_AttachmentSignatureFactory(module);
  }

  public static DependencyProvider<AttachmentSignature> attachmentSignature(
      DecryptAttachmentDIModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null binding fails when it is provided rather than later inside the use case.
    return Preconditions.checkNotNullFromProvides(instance.attachmentSignature());
  }
}
