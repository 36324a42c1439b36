/*
 * Supplies VisibleAttachmentsInteractor by calling visibleAttachmentsInteractor() on the held
 * AttachmentsDIModule with a DependencyProvider<SyncHandler>. That argument comes from
 * rxControllerProvider and is resolved lazily, on each get(). Whether the interactor gets the same
 * SyncHandler provider each time depends on that binding, for example the scoped one from the
 * SyncHandler factory. One interactor per component comes from the AttachmentsDIScope recorded
 * here.
 */
package ru.gardetra.sbis.attachments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.ui.utils.refresh.VisibleAttachmentsInteractor;
import ru.gardetra.sbis.attachments_mobile.generated.SyncHandler;
import ru.gardetra.sbis.common.data.DependencyProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.attachments.di.AttachmentsDIScope")
public final class AttachmentsDIModule_VisibleAttachmentsInteractorFactory implements Factory<VisibleAttachmentsInteractor> {
  private final AttachmentsDIModule module;

  private final Provider<DependencyProvider<SyncHandler>> rxControllerProvider;

  public AttachmentsDIModule_VisibleAttachmentsInteractorFactory(AttachmentsDIModule module, Provider<DependencyProvider<SyncHandler>> rxControllerProvider) {
    this.module = module;
    this.rxControllerProvider = rxControllerProvider;
  }

  @Override
  public VisibleAttachmentsInteractor get() {
    // rxControllerProvider.get() runs only on request, so constructing this factory does not
    // create the SyncHandler provider.
    return visibleAttachmentsInteractor(module, rxControllerProvider.get());
  }

  public static AttachmentsDIModule_VisibleAttachmentsInteractorFactory create(AttachmentsDIModule module, Provider<DependencyProvider<SyncHandler>> rxControllerProvider) {
    return new AttachmentsDIModule_VisibleAttachmentsInteractorFactory(module, rxControllerProvider);
  }

  public static VisibleAttachmentsInteractor visibleAttachmentsInteractor(AttachmentsDIModule instance, DependencyProvider<SyncHandler> rxController) {
    // A null interactor from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.visibleAttachmentsInteractor(rxController));
  }
}
