/*
 * Dagger factory exposing the AttachmentsLoadingManager returned by
 * AttachmentCardListViewerDIModule.attachmentsLoadingManager(). Both get() and the static
 * attachmentsLoadingManager call the module method with no arguments each time they run. The
 * factory keeps only the module, so every call returns whatever the module method returns at that
 * call.
 */
package ru.gardetra.sbis.attachments.attachment_list.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager;

@ScopeMetadata("ru.gardetra.sbis.attachments.attachment_list.card.di.AttachmentCardListViewerDIScope")
@QualifierMetadata()
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AttachmentCardListViewerDIModule_AttachmentsLoadingManagerFactory implements Factory<AttachmentsLoadingManager> {
  private final AttachmentCardListViewerDIModule module;

  public AttachmentCardListViewerDIModule_AttachmentsLoadingManagerFactory(AttachmentCardListViewerDIModule module) {
    this.module = module;
  }

  @Override
  public AttachmentsLoadingManager get() {
    return attachmentsLoadingManager(module);
  }

  public static AttachmentCardListViewerDIModule_AttachmentsLoadingManagerFactory create(AttachmentCardListViewerDIModule module) {
    return new AttachmentCardListViewerDIModule_AttachmentsLoadingManagerFactory(module);
  }

  public static AttachmentsLoadingManager attachmentsLoadingManager(AttachmentCardListViewerDIModule instance) {
    // A null result from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.attachmentsLoadingManager());
  }
}
