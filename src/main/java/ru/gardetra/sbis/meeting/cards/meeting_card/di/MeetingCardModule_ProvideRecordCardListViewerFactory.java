/*
 * Supplies the AttachmentCardListViewer used for records on the meeting card. The module's
 * provideRecordCardListViewer builds it from the MeetingDependency. The records qualifier in the
 * metadata keeps this binding apart from other bindings of the same viewer type.
 */
package ru.gardetra.sbis.meeting.cards.meeting_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.meeting.contract.MeetingDependency;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.meeting_card.di.MeetingCardScope")
@QualifierMetadata("ru.gardetra.sbis.meeting.cards.edit_card.di.RecordsQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeetingCardModule_ProvideRecordCardListViewerFactory implements Factory<AttachmentCardListViewer> {
  private final MeetingCardModule module;

  private final Provider<MeetingDependency> meetingDependencyProvider;

  public MeetingCardModule_ProvideRecordCardListViewerFactory(MeetingCardModule module,
      Provider<MeetingDependency> meetingDependencyProvider) {
    this.module = module;
    this.meetingDependencyProvider = meetingDependencyProvider;
  }

  @Override
  public AttachmentCardListViewer get() {
    // The dependency is resolved on every get and the module method is called again each time.
    return provideRecordCardListViewer(module, meetingDependencyProvider.get());
  }

  public static MeetingCardModule_ProvideRecordCardListViewerFactory create(
      MeetingCardModule module, Provider<MeetingDependency> meetingDependencyProvider) {
    return new MeetingCardModule_ProvideRecordCardListViewerFactory(module, meetingDependencyProvider);
  }

  public static AttachmentCardListViewer provideRecordCardListViewer(MeetingCardModule instance,
      MeetingDependency meetingDependency) {
    // A null viewer from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRecordCardListViewer(meetingDependency));
  }
}
