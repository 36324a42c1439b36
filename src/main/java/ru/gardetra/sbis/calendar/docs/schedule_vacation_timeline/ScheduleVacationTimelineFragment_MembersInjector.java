/*
 * Injects two fields into a ScheduleVacationTimelineFragment: the attachments holder and the
 * message panel dependency provider. create stores one provider for each. injectMembers then pulls
 * a value from each provider and writes it straight into the fragment field through the static
 * inject methods, the attachments holder first. The fields are assigned directly from another
 * class, so they cannot be private in the fragment.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel.dependency.VSTimelineMessagePanelInitializerDelegateDependencyProvider;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.store.ScheduleVacationAttachmentsHolder;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScheduleVacationTimelineFragment_MembersInjector implements MembersInjector<ScheduleVacationTimelineFragment> {
  // Resolved on every injectMembers call. Whether two fragments share one holder depends on the
  // provider's binding.
  private final Provider<ScheduleVacationAttachmentsHolder> attachmentViewerHolderProvider;

  private final Provider<VSTimelineMessagePanelInitializerDelegateDependencyProvider> messagePanelInitializerDelegateDependencyProvider;

  public ScheduleVacationTimelineFragment_MembersInjector(
      Provider<ScheduleVacationAttachmentsHolder> attachmentViewerHolderProvider,
      Provider<VSTimelineMessagePanelInitializerDelegateDependencyProvider> messagePanelInitializerDelegateDependencyProvider) {
    this.attachmentViewerHolderProvider = attachmentViewerHolderProvider;
    this.messagePanelInitializerDelegateDependencyProvider = messagePanelInitializerDelegateDependencyProvider;
  }

  public static MembersInjector<ScheduleVacationTimelineFragment> create(
      Provider<ScheduleVacationAttachmentsHolder> attachmentViewerHolderProvider,
      Provider<VSTimelineMessagePanelInitializerDelegateDependencyProvider> messagePanelInitializerDelegateDependencyProvider) {
    return new ScheduleVacationTimelineFragment_MembersInjector(attachmentViewerHolderProvider, messagePanelInitializerDelegateDependencyProvider);
  }

  @Override
  public void injectMembers(ScheduleVacationTimelineFragment instance) {
    // Nothing is passed through the fragment's constructor. Both fields are set only here, so the
    // fragment must go through injectMembers before it reads them.
    injectAttachmentViewerHolder(instance, attachmentViewerHolderProvider.get());
    injectMessagePanelInitializerDelegateDependencyProvider(instance, messagePanelInitializerDelegateDependencyProvider.get());
  }

  // Static, so a component can set this field without an injector instance. The annotation records
  // the exact field this method writes.
  @InjectedFieldSignature("ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ScheduleVacationTimelineFragment.attachmentViewerHolder")
  public static void injectAttachmentViewerHolder(ScheduleVacationTimelineFragment instance,
      ScheduleVacationAttachmentsHolder attachmentViewerHolder) {
    instance.attachmentViewerHolder = attachmentViewerHolder;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ScheduleVacationTimelineFragment.messagePanelInitializerDelegateDependencyProvider")
  public static void injectMessagePanelInitializerDelegateDependencyProvider(
      ScheduleVacationTimelineFragment instance,
      VSTimelineMessagePanelInitializerDelegateDependencyProvider messagePanelInitializerDelegateDependencyProvider) {
    // Overwrites any previous value, so calling injectMembers twice replaces both fields with
    // newly provided objects.
    instance.messagePanelInitializerDelegateDependencyProvider = messagePanelInitializerDelegateDependencyProvider;
  }
}
