/*
 * Supplies the attachment card list viewer for a webinar card by passing the parent's
 * MeetingDependency to the module's provider method. get resolves the dependency on every call and
 * caches nothing. The component wraps this factory in DoubleCheck to keep one viewer per
 * component, shared by the mapper and the presenter.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.meeting.contract.MeetingDependency;

@SuppressWarnings("all")
@ScopeMetadata("ru.gardetra.sbis.meeting.cards.webinar_card.card.di.WebinarCardScope")
@QualifierMetadata
@DaggerGenerated
public final class WebinarCardModule_ProvideAttachmentCardListViewerFactory implements Factory<AttachmentCardListViewer> {
  private final WebinarCardModule module;

  private final Provider<MeetingDependency> meetingDependencyProvider;

  public WebinarCardModule_ProvideAttachmentCardListViewerFactory(WebinarCardModule module,
      Provider<MeetingDependency> meetingDependencyProvider) {
    this.module = module;
    this.meetingDependencyProvider = meetingDependencyProvider;
  }

  @Override
  public AttachmentCardListViewer get() {
    return provideAttachmentCardListViewer(module, meetingDependencyProvider.get());
  }

  public static WebinarCardModule_ProvideAttachmentCardListViewerFactory create(
      WebinarCardModule module, Provider<MeetingDependency> meetingDependencyProvider) {
    return new WebinarCardModule_ProvideAttachmentCardListViewerFactory(module, meetingDependencyProvider);
  }

  public static AttachmentCardListViewer provideAttachmentCardListViewer(WebinarCardModule module,
      MeetingDependency meetingDependency) {
    // checkNotNullFromProvides turns a null returned by the module method into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideAttachmentCardListViewer(meetingDependency));
  }
}
