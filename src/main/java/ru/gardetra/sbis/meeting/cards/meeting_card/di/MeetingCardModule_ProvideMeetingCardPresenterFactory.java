/*
 * Assembles the meeting card presenter from the module plus eleven inputs. These are the meeting
 * and notification identifiers, the meeting short name, the interactor, subscription manager and
 * error handler. They also include two attachment list viewers, the meeting dependency, an
 * open-target resolver and the section state storage. Construction and create only store the
 * providers; get resolves every one of them and passes the results to the module's
 * provideMeetingCardPresenter. Several inputs share a Java type and are told apart only by
 * position. The argument order in the constructor, create, get and the static method must stay
 * aligned.
 */
package ru.gardetra.sbis.meeting.cards.meeting_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.meeting.cards.base.errors.ErrorHandlerContract;
import ru.gardetra.sbis.meeting.cards.meeting_card.MeetingCardContract;
import ru.gardetra.sbis.meeting.contract.MeetingDependency;
import ru.gardetra.sbis.meeting.data.interactor.meetingcard.MeetingCardInteractor;
import ru.gardetra.sbis.meeting.data.mapper.meeting_card.SectionStateStorage;
import ru.gardetra.sbis.meetings_common.domain.IntervieweeOpenTargetResolver;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

/**
 * The listed qualifiers are those carried by the presenter's inputs. The two
 * AttachmentCardListViewer inputs have an identical type, so only qualifiers like the attachments
 * and records ones can separate their bindings in the graph.
 */
@ScopeMetadata("ru.gardetra.sbis.meeting.cards.meeting_card.di.MeetingCardScope")
@QualifierMetadata({
    "javax.inject.Named",
    "ru.gardetra.sbis.meeting.cards.edit_card.di.AttachmentsQualifier",
    "ru.gardetra.sbis.meeting.cards.edit_card.di.RecordsQualifier"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeetingCardModule_ProvideMeetingCardPresenterFactory implements Factory<MeetingCardContract.Presenter> {
  private final MeetingCardModule module;

  // Both this and notificationUuidProvider yield UUID. Swapping them anywhere in the argument
  // lists still compiles but hands the presenter the wrong identifier.
  private final Provider<UUID> meetingUuidProvider;

  private final Provider<String> meetingShortNameProvider;

  private final Provider<UUID> notificationUuidProvider;

  private final Provider<MeetingCardInteractor> interactorProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<ErrorHandlerContract> errorHandlerProvider;

  // Same type as recordsViewerProvider. Only its position in the argument lists decides which
  // viewer the presenter receives as attachments and which as records.
  private final Provider<AttachmentCardListViewer> attachmentsViewerProvider;

  private final Provider<AttachmentCardListViewer> recordsViewerProvider;

  private final Provider<MeetingDependency> dependencyProvider;

  private final Provider<IntervieweeOpenTargetResolver> openTargetResolverProvider;

  // Supplies the same SectionStateStorage type that the card filter factory in this package
  // produces.
  private final Provider<SectionStateStorage> cardFilterProvider;

  public MeetingCardModule_ProvideMeetingCardPresenterFactory(MeetingCardModule module,
      Provider<UUID> meetingUuidProvider, Provider<String> meetingShortNameProvider,
      Provider<UUID> notificationUuidProvider, Provider<MeetingCardInteractor> interactorProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ErrorHandlerContract> errorHandlerProvider,
      Provider<AttachmentCardListViewer> attachmentsViewerProvider,
      Provider<AttachmentCardListViewer> recordsViewerProvider,
      Provider<MeetingDependency> dependencyProvider,
      Provider<IntervieweeOpenTargetResolver> openTargetResolverProvider,
      Provider<SectionStateStorage> cardFilterProvider) {
    this.module = module;
    this.meetingUuidProvider = meetingUuidProvider;
    this.meetingShortNameProvider = meetingShortNameProvider;
    this.notificationUuidProvider = notificationUuidProvider;
    this.interactorProvider = interactorProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.attachmentsViewerProvider = attachmentsViewerProvider;
    this.recordsViewerProvider = recordsViewerProvider;
    this.dependencyProvider = dependencyProvider;
    this.openTargetResolverProvider = openTargetResolverProvider;
    this.cardFilterProvider = cardFilterProvider;
  }

  @Override
  public MeetingCardContract.Presenter get() {
    // All eleven providers are called on every get, in exactly the order the module method
    // declares its parameters. A provider that fails therefore stops every later one from being
    // resolved.
    return provideMeetingCardPresenter(module, meetingUuidProvider.get(), meetingShortNameProvider.get(), notificationUuidProvider.get(), interactorProvider.get(), subscriptionManagerProvider.get(), errorHandlerProvider.get(), attachmentsViewerProvider.get(), recordsViewerProvider.get(), dependencyProvider.get(), openTargetResolverProvider.get(), cardFilterProvider.get());
  }

  public static MeetingCardModule_ProvideMeetingCardPresenterFactory create(
      MeetingCardModule module, Provider<UUID> meetingUuidProvider,
      Provider<String> meetingShortNameProvider, Provider<UUID> notificationUuidProvider,
      Provider<MeetingCardInteractor> interactorProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ErrorHandlerContract> errorHandlerProvider,
      Provider<AttachmentCardListViewer> attachmentsViewerProvider,
      Provider<AttachmentCardListViewer> recordsViewerProvider,
      Provider<MeetingDependency> dependencyProvider,
      Provider<IntervieweeOpenTargetResolver> openTargetResolverProvider,
      Provider<SectionStateStorage> cardFilterProvider) {
    return new MeetingCardModule_ProvideMeetingCardPresenterFactory(module, meetingUuidProvider, meetingShortNameProvider, notificationUuidProvider, interactorProvider, subscriptionManagerProvider, errorHandlerProvider, attachmentsViewerProvider, recordsViewerProvider, dependencyProvider, openTargetResolverProvider, cardFilterProvider);
  }

  // Static entry point that needs no factory instance, so a caller holding already resolved values
  // can build a presenter directly through the module.
  public static MeetingCardContract.Presenter provideMeetingCardPresenter(MeetingCardModule instance,
      UUID meetingUuid, String meetingShortName, UUID notificationUuid,
      MeetingCardInteractor interactor, SubscriptionManager subscriptionManager,
      ErrorHandlerContract errorHandler, AttachmentCardListViewer attachmentsViewer,
      AttachmentCardListViewer recordsViewer, MeetingDependency dependency,
      IntervieweeOpenTargetResolver openTargetResolver, SectionStateStorage cardFilter) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here
    // instead of letting a null presenter reach the card.
    return Preconditions.checkNotNullFromProvides(instance.provideMeetingCardPresenter(meetingUuid, meetingShortName, notificationUuid, interactor, subscriptionManager, errorHandler, attachmentsViewer, recordsViewer, dependency, openTargetResolver, cardFilter));
  }
}
