/*
 * Supplies an EditMeetingContract.Presenter. get() pulls one value from each of the thirteen
 * stored providers and passes them, with the stored module, to the static
 * provideEditMeetingPresenter. That method calls the module's method of the same name and rejects
 * a null result. The constructor and create only store the providers, so nothing is resolved until
 * get() runs. Each get() resolves every provider again and calls the module method again, because
 * this class keeps no presenter of its own.
 */
package ru.gardetra.sbis.meeting.cards.edit_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.communication_decl.meeting.EventFormat;
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager;
import ru.gardetra.sbis.meeting.cards.base.errors.ErrorHandlerContract;
import ru.gardetra.sbis.meeting.cards.edit_card.EditMeetingContract;
import ru.gardetra.sbis.meeting.contract.MeetingDependency;
import ru.gardetra.sbis.meeting.data.interactor.editmeeting.EditMeetingInteractor;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.edit_card.di.EditMeetingScope")
@QualifierMetadata({
    "javax.inject.Named",
    "ru.gardetra.sbis.meeting.cards.edit_card.di.AttachmentsQualifier",
    "ru.gardetra.sbis.meeting.cards.edit_card.di.RecordsQualifier"
})
@DaggerGenerated
public final class EditMeetingModule_ProvideEditMeetingPresenterFactory implements Factory<EditMeetingContract.Presenter> {
  // Module whose provideEditMeetingPresenter builds the result; the same instance is used by every
  // get() for the life of the factory.
  private final EditMeetingModule module;

  private final Provider<UUID> meetingUuidProvider;

  private final Provider<Date> startDateProvider;

  private final Provider<List<UUID>> participantsProvider;

  private final Provider<EventFormat> creationTypeProvider;

  // Yields a boxed Boolean that get() unboxes into the primitive boolean parameter, so a null from
  // this provider fails with a NullPointerException before the module is called.
  private final Provider<Boolean> meetingIsNewProvider;

  private final Provider<EditMeetingInteractor> interactorProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<ErrorHandlerContract> errorHandlerProvider;

  // This provider and the next have the same type and are told apart only by the attachments and
  // records qualifiers listed above. They must keep this order in every argument list, because
  // swapping them would give the presenter the records viewer as its attachments viewer with no
  // type error.
  private final Provider<AttachmentCardListViewer> attachmentsViewerProvider;

  private final Provider<AttachmentCardListViewer> recordsViewerProvider;

  private final Provider<RecipientSelectionResultManager> recipientSelectionManagerProvider;

  private final Provider<MeetingDependency> dependencyProvider;

  private final Provider<RxBus> busProvider;

  // Only stores its arguments and calls no provider, so no dependency is resolved until get().
  public EditMeetingModule_ProvideEditMeetingPresenterFactory(EditMeetingModule module,
      Provider<UUID> meetingUuidProvider, Provider<Date> startDateProvider,
      Provider<List<UUID>> participantsProvider, Provider<EventFormat> creationTypeProvider,
      Provider<Boolean> meetingIsNewProvider, Provider<EditMeetingInteractor> interactorProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ErrorHandlerContract> errorHandlerProvider,
      Provider<AttachmentCardListViewer> attachmentsViewerProvider,
      Provider<AttachmentCardListViewer> recordsViewerProvider,
      Provider<RecipientSelectionResultManager> recipientSelectionManagerProvider,
      Provider<MeetingDependency> dependencyProvider, Provider<RxBus> busProvider) {
    this.module = module;
    this.meetingUuidProvider = meetingUuidProvider;
    this.startDateProvider = startDateProvider;
    this.participantsProvider = participantsProvider;
    this.creationTypeProvider = creationTypeProvider;
    this.meetingIsNewProvider = meetingIsNewProvider;
    this.interactorProvider = interactorProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.attachmentsViewerProvider = attachmentsViewerProvider;
    this.recordsViewerProvider = recordsViewerProvider;
    this.recipientSelectionManagerProvider = recipientSelectionManagerProvider;
    this.dependencyProvider = dependencyProvider;
    this.busProvider = busProvider;
  }

  @Override
  public EditMeetingContract.Presenter get() {
    // Arguments are evaluated left to right, so the providers are queried in field order. If one
    // throws, the later providers are not called and the module is never reached.
    return provideEditMeetingPresenter(module, meetingUuidProvider.get(), startDateProvider.get(), participantsProvider.get(), creationTypeProvider.get(), meetingIsNewProvider.get(), interactorProvider.get(), subscriptionManagerProvider.get(), errorHandlerProvider.get(), attachmentsViewerProvider.get(), recordsViewerProvider.get(), recipientSelectionManagerProvider.get(), dependencyProvider.get(), busProvider.get());
  }

  // Static equivalent of the constructor, so a caller can build the factory without using new.
  public static EditMeetingModule_ProvideEditMeetingPresenterFactory create(EditMeetingModule module,
      Provider<UUID> meetingUuidProvider, Provider<Date> startDateProvider,
      Provider<List<UUID>> participantsProvider, Provider<EventFormat> creationTypeProvider,
      Provider<Boolean> meetingIsNewProvider, Provider<EditMeetingInteractor> interactorProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ErrorHandlerContract> errorHandlerProvider,
      Provider<AttachmentCardListViewer> attachmentsViewerProvider,
      Provider<AttachmentCardListViewer> recordsViewerProvider,
      Provider<RecipientSelectionResultManager> recipientSelectionManagerProvider,
      Provider<MeetingDependency> dependencyProvider, Provider<RxBus> busProvider) {
    return new EditMeetingModule_ProvideEditMeetingPresenterFactory(module, meetingUuidProvider, startDateProvider, participantsProvider, creationTypeProvider, meetingIsNewProvider, interactorProvider, subscriptionManagerProvider, errorHandlerProvider, attachmentsViewerProvider, recordsViewerProvider, recipientSelectionManagerProvider, dependencyProvider, busProvider);
  }

  // Lets a caller that already holds all thirteen values get the presenter directly, without a
  // factory instance or providers.
  public static EditMeetingContract.Presenter provideEditMeetingPresenter(EditMeetingModule module,
      UUID meetingUuid, Date startDate, List<UUID> participants, EventFormat creationType,
      boolean meetingIsNew, EditMeetingInteractor interactor,
      SubscriptionManager subscriptionManager, ErrorHandlerContract errorHandler,
      AttachmentCardListViewer attachmentsViewer, AttachmentCardListViewer recordsViewer,
      RecipientSelectionResultManager recipientSelectionManager, MeetingDependency dependency,
      RxBus bus) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // presenter never leaves this factory.
    return Preconditions.checkNotNullFromProvides(module.provideEditMeetingPresenter(meetingUuid, startDate, participants, creationType, meetingIsNew, interactor, subscriptionManager, errorHandler, attachmentsViewer, recordsViewer, recipientSelectionManager, dependency, bus));
  }
}
