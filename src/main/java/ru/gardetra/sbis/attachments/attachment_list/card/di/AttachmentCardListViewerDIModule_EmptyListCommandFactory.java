/*
 * Provides an AttachmentEmptyListCommand of AttachmentVM within AttachmentCardListViewerDIScope.
 * It needs only the module instance: get calls the module's emptyListCommand method through the
 * static helper, and there are no other dependencies to resolve.
 */
package ru.gardetra.sbis.attachments.attachment_list.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments.attachment_list.base.data.command.impl.AttachmentEmptyListCommand;
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.attachments.attachment_list.card.di.AttachmentCardListViewerDIScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentCardListViewerDIModule_EmptyListCommandFactory implements Factory<AttachmentEmptyListCommand<AttachmentVM>> {
  private final AttachmentCardListViewerDIModule module;

  public AttachmentCardListViewerDIModule_EmptyListCommandFactory(
      AttachmentCardListViewerDIModule module) {
    this.module = module;
  }

  @Override
  public AttachmentEmptyListCommand<AttachmentVM> get() {
    // This calls through to the module on every request, so whether the same command object is
    // returned depends on the module method.
    return emptyListCommand(module);
  }

  public static AttachmentCardListViewerDIModule_EmptyListCommandFactory create(
      AttachmentCardListViewerDIModule module) {
    return new AttachmentCardListViewerDIModule_EmptyListCommandFactory(module);
  }

  public static AttachmentEmptyListCommand<AttachmentVM> emptyListCommand(
      AttachmentCardListViewerDIModule instance) {
    // The module method takes no arguments. A null result throws a NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.emptyListCommand());
  }
}
