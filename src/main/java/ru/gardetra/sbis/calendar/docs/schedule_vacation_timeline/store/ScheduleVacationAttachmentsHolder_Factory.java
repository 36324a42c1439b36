/*
 * Constructs ScheduleVacationAttachmentsHolder directly through its constructor, passing the
 * AttachmentCardListViewer obtained from the provider. No module is involved; each get() asks the
 * provider for a viewer and builds a new holder, so holders are not shared unless the caller
 * caches this factory's output.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScheduleVacationAttachmentsHolder_Factory implements Factory<ScheduleVacationAttachmentsHolder> {
  private final Provider<AttachmentCardListViewer> viewerProvider;

  public ScheduleVacationAttachmentsHolder_Factory(
      Provider<AttachmentCardListViewer> viewerProvider) {
    this.viewerProvider = viewerProvider;
  }

  @Override
  public ScheduleVacationAttachmentsHolder get() {
    return newInstance(viewerProvider.get());
  }

  public static ScheduleVacationAttachmentsHolder_Factory create(
      Provider<AttachmentCardListViewer> viewerProvider) {
    return new ScheduleVacationAttachmentsHolder_Factory(viewerProvider);
  }

  /**
   * Bypasses the provider so a caller that already has a viewer can build a holder directly.
   */
  public static ScheduleVacationAttachmentsHolder newInstance(AttachmentCardListViewer viewer) {
    return new ScheduleVacationAttachmentsHolder(viewer);
  }
}
