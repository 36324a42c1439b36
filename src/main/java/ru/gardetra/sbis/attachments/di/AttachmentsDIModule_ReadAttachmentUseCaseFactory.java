/*
 * Supplies ReadAttachmentUseCase, unwrapped, by calling readAttachmentUseCase() on the held
 * AttachmentsDIModule. The factory stores nothing itself; the AttachmentsDIScope recorded here is
 * what lets the component reuse one instance per component.
 */
package ru.gardetra.sbis.attachments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.attachments.di.AttachmentsDIScope")
public final class AttachmentsDIModule_ReadAttachmentUseCaseFactory implements Factory<ReadAttachmentUseCase> {
  private final AttachmentsDIModule module;

  public AttachmentsDIModule_ReadAttachmentUseCaseFactory(AttachmentsDIModule module) {
    this.module = module;
  }

  @Override
  public ReadAttachmentUseCase get() {
    // Goes through the static method, so both routes to the use case run the same module call.
    return readAttachmentUseCase(module);
  }

  public static AttachmentsDIModule_ReadAttachmentUseCaseFactory create(AttachmentsDIModule module) {
    return new AttachmentsDIModule_ReadAttachmentUseCaseFactory(module);
  }

  public static ReadAttachmentUseCase readAttachmentUseCase(AttachmentsDIModule instance) {
    // The module must not return null; a null becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.readAttachmentUseCase());
  }
}
