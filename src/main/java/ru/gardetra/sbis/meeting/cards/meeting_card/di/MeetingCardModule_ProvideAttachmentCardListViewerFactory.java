/*
 * Supplies the attachments-qualified AttachmentCardListViewer by resolving a MeetingDependency
 * from its provider and passing it to MeetingCardModule.provideAttachmentCardListViewer. Each get
 * resolves the dependency again and calls the module again; any caching comes only from the
 * DoubleCheck wrapper that the component puts around this factory. If the module method returns
 * null, checkNotNullFromProvides throws a NullPointerException instead of handing null to
 * consumers.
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
@QualifierMetadata("ru.gardetra.sbis.meeting.cards.edit_card.di.AttachmentsQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeetingCardModule_ProvideAttachmentCardListViewerFactory implements Factory<AttachmentCardListViewer> {
  private final MeetingCardModule module;

  private final Provider<MeetingDependency> meetingDependencyProvider;

  public MeetingCardModule_ProvideAttachmentCardListViewerFactory(MeetingCardModule module,
      Provider<MeetingDependency> meetingDependencyProvider) {
    this.module = module;
    this.meetingDependencyProvider = meetingDependencyProvider;
  }

  @Override
  public AttachmentCardListViewer get() {
    return provideAttachmentCardListViewer(module, meetingDependencyProvider.get());
  }

  public static MeetingCardModule_ProvideAttachmentCardListViewerFactory create(
      MeetingCardModule module, Provider<MeetingDependency> meetingDependencyProvider) {
    return new MeetingCardModule_ProvideAttachmentCardListViewerFactory(module, meetingDependencyProvider);
  }

  // Static form taking an already resolved dependency, so the module method can be called without
  // going through a provider.
  public static AttachmentCardListViewer provideAttachmentCardListViewer(MeetingCardModule instance,
      MeetingDependency meetingDependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentCardListViewer(meetingDependency));
  }
}
