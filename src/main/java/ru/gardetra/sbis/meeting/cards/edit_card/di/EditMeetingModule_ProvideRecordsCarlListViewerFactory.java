/*
 * Supplies the AttachmentCardListViewer bound under the records qualifier. get() resolves a
 * MeetingDependency and passes it to the module's provideRecordsCarlListViewer through the static
 * method of the same name, which throws if the module returns null.
 */
package ru.gardetra.sbis.meeting.cards.edit_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.meeting.contract.MeetingDependency;

/**
 * The records qualifier is all that separates this viewer from the attachments viewer of the same
 * type. The presenter and mapper factories take it in their recordsViewer parameter.
 */
@ScopeMetadata("ru.gardetra.sbis.meeting.cards.edit_card.di.EditMeetingScope")
@QualifierMetadata("ru.gardetra.sbis.meeting.cards.edit_card.di.RecordsQualifier")
@DaggerGenerated
public final class EditMeetingModule_ProvideRecordsCarlListViewerFactory implements Factory<AttachmentCardListViewer> {
  private final EditMeetingModule module;

  private final Provider<MeetingDependency> meetingDependencyProvider;

  public EditMeetingModule_ProvideRecordsCarlListViewerFactory(EditMeetingModule module,
      Provider<MeetingDependency> meetingDependencyProvider) {
    this.module = module;
    this.meetingDependencyProvider = meetingDependencyProvider;
  }

  @Override
  public AttachmentCardListViewer get() {
    // The MeetingDependency is resolved on each call and not kept, and the module is asked again
    // each time.
    return provideRecordsCarlListViewer(module, meetingDependencyProvider.get());
  }

  public static EditMeetingModule_ProvideRecordsCarlListViewerFactory create(
      EditMeetingModule module, Provider<MeetingDependency> meetingDependencyProvider) {
    return new EditMeetingModule_ProvideRecordsCarlListViewerFactory(module, meetingDependencyProvider);
  }

  public static AttachmentCardListViewer provideRecordsCarlListViewer(EditMeetingModule module,
      MeetingDependency meetingDependency) {
    // A null viewer from the module raises a NullPointerException here, before it can reach the
    // presenter or the mapper.
    return Preconditions.checkNotNullFromProvides(module.provideRecordsCarlListViewer(meetingDependency));
  }
}
