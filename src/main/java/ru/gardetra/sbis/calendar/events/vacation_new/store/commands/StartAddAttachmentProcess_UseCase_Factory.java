/*
 * Builds StartAddAttachmentProcess.UseCase objects around an attachment card list viewer. The
 * factory stores a provider for the viewer rather than the viewer itself. When get() runs it takes
 * a viewer from that provider and passes it through newInstance() to the use case constructor, and
 * callers that already hold a viewer can call newInstance() themselves.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.commands;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope")
@QualifierMetadata
@DaggerGenerated
public final class StartAddAttachmentProcess_UseCase_Factory implements Factory<StartAddAttachmentProcess.UseCase> {
  private final Provider<AttachmentCardListViewer> attachmentsViewerProvider;

  public StartAddAttachmentProcess_UseCase_Factory(
      Provider<AttachmentCardListViewer> attachmentsViewerProvider) {
    this.attachmentsViewerProvider = attachmentsViewerProvider;
  }

  @Override
  public StartAddAttachmentProcess.UseCase get() {
    // The viewer is taken from the provider on every call, so each use case is paired with
    // whatever viewer the provider supplies at that moment, and no use case is reused.
    return newInstance(attachmentsViewerProvider.get());
  }

  public static StartAddAttachmentProcess_UseCase_Factory create(
      Provider<AttachmentCardListViewer> attachmentsViewerProvider) {
    return new StartAddAttachmentProcess_UseCase_Factory(attachmentsViewerProvider);
  }

  public static StartAddAttachmentProcess.UseCase newInstance(
      AttachmentCardListViewer attachmentsViewer) {
    return new StartAddAttachmentProcess.UseCase(attachmentsViewer);
  }
}
