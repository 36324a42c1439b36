/*
 * Builds and wires the object graph for one meeting card screen. The Factory checks the required
 * arguments and passes them, with a fresh MeetingCardModule and the shared
 * MeetingSingletonComponent, to MeetingCardComponentImpl, whose initialize sets up every provider
 * in dependency order during construction. Most bindings are wrapped in DoubleCheck, so each is
 * built at most once per component instance and then shared by everything that needs it. The four
 * Get*Provider classes instead read from the singleton component on every call. The presenter and
 * the action listener depend on each other, so a DelegateFactory stands in for the presenter until
 * its real provider is attached as the last step of initialize.
 */
package ru.gardetra.sbis.meeting.cards.meeting_card.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.functions.Function;

import java.util.UUID;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.meeting.cards.base.errors.ErrorHandlerContract;
import ru.gardetra.sbis.meeting.cards.meeting_card.MeetingCardActionListener;
import ru.gardetra.sbis.meeting.cards.meeting_card.MeetingCardContract;
import ru.gardetra.sbis.meeting.cards.meeting_card.MeetingCardFragment;
import ru.gardetra.sbis.meeting.cards.meeting_card.MeetingCardFragment_MembersInjector;
import ru.gardetra.sbis.meeting.contract.MeetingDependency;
import ru.gardetra.sbis.meeting.data.command.EventReadCommand;
import ru.gardetra.sbis.meeting.data.interactor.meetingcard.MeetingCardInteractor;
import ru.gardetra.sbis.meeting.data.mapper.meeting_card.SectionStateStorage;
import ru.gardetra.sbis.meeting.data.repository.cards.EventRepository;
import ru.gardetra.sbis.meeting.data.vm.meetingcard.MeetingCardAdditionalData;
import ru.gardetra.sbis.meeting.data.vm.meetingcard.MeetingCardModel;
import ru.gardetra.sbis.meeting.di.MeetingSingletonComponent;
import ru.gardetra.sbis.meetings.generated.IMeetingController;
import ru.gardetra.sbis.meetings.generated.MeetingBase;
import ru.gardetra.sbis.meetings_common.dialogs.OpenDialogHandler;
import ru.gardetra.sbis.meetings_common.domain.IntervieweeOpenTargetResolver_Factory;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.richtext.converter.TextConverter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMeetingCardComponent {
  // Private so the class serves only as a holder for the static factory() entry point.
  private DaggerMeetingCardComponent() {
  }

  // Returns a new stateless Factory on each call; each create call on it builds a separate
  // component with its own cached instances.
  public static MeetingCardComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements MeetingCardComponent.Factory {
    private Factory() {
    }

    @Override
    public MeetingCardComponent create(MeetingCardFragment meetingFragment, UUID entityUuid,
        String entityShortName, UUID notificationUuid, MeetingCardAdditionalData additionalData,
        MeetingSingletonComponent meetingSingletonComponent) {
      // Only the fragment, entity UUID and singleton component are required; entityShortName,
      // notificationUuid and additionalData may be null and are later wrapped with createNullable.
      Preconditions.checkNotNull(meetingFragment);
      Preconditions.checkNotNull(entityUuid);
      Preconditions.checkNotNull(meetingSingletonComponent);
      // A new MeetingCardModule is made for each component, so any state the module holds is never
      // shared between two cards.
      return new MeetingCardComponentImpl(new MeetingCardModule(), meetingSingletonComponent, meetingFragment, entityUuid, entityShortName, notificationUuid, additionalData);
    }
  }

  // Holds one provider per binding; every field is assigned inside initialize, so all of them are
  // set once the constructor returns.
  public static final class MeetingCardComponentImpl implements MeetingCardComponent {
    private final MeetingCardComponentImpl meetingCardComponentImpl = this;

    /**
     * The providers for the fragment and the entity arguments return the exact objects passed to
     * create, unchanged.
     */
    private Provider<MeetingCardFragment> meetingFragmentProvider;

    private Provider<UUID> entityUuidProvider;

    private Provider<String> entityShortNameProvider;

    private Provider<UUID> notificationUuidProvider;

    /**
     * Backed by GetMeetingControllerProvider, so this value is fetched from the singleton
     * component on each get rather than cached here.
     */
    private Provider<DependencyProvider<IMeetingController>> getMeetingControllerProvider;

    private Provider<MeetingCardAdditionalData> additionalParamsProvider;

    private Provider<EventRepository> provideMeetingRepositoryProvider;

    private Provider<ResourceProvider> getResourceProviderProvider;

    private Provider<Context> getContextProvider;

    private Provider<TextConverter> provideTextConverterProvider;

    private Provider<MeetingDependency> getDependencyProvider;

    private Provider<AttachmentCardListViewer> provideAttachmentCardListViewerProvider;

    private Provider<AttachmentCardListViewer> provideRecordCardListViewerProvider;

    private Provider<SectionStateStorage> provideMeetingCardFilterProvider;

    private Provider<MeetingCardActionListener> provideMeetingButtonClickListenerProvider;

    /**
     * Holds a DelegateFactory until the end of initialize; its delegate is the cached presenter
     * provider.
     */
    private Provider<MeetingCardContract.Presenter> provideMeetingCardPresenterProvider;

    private Provider<Function<MeetingBase, MeetingCardModel>> provideMapperProvider;

    private Provider<EventReadCommand<MeetingCardModel>> provideReadCommandProvider;

    private Provider<MeetingCardInteractor> provideMeetingCardInteractorProvider;

    private Provider<EventManagerServiceSubscriber> provideEventManagerSubscriberProvider;

    private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

    private Provider<ErrorHandlerContract> provideErrorHandlerProvider;

    private Provider<OpenDialogHandler> provideOpenDialogHandlerProvider;

    private MeetingCardComponentImpl(MeetingCardModule meetingCardModuleParam,
        MeetingSingletonComponent meetingSingletonComponentParam,
        MeetingCardFragment meetingFragmentParam, UUID entityUuidParam, String entityShortNameParam,
        UUID notificationUuidParam, MeetingCardAdditionalData meetingCardAdditionalDataParam) {
      initialize(meetingCardModuleParam, meetingSingletonComponentParam, meetingFragmentParam, entityUuidParam, entityShortNameParam, notificationUuidParam, meetingCardAdditionalDataParam);

    }

    private void initialize(final MeetingCardModule meetingCardModuleParam,
        final MeetingSingletonComponent meetingSingletonComponentParam,
        final MeetingCardFragment meetingFragmentParam, final UUID entityUuidParam,
        final String entityShortNameParam, final UUID notificationUuidParam,
        final MeetingCardAdditionalData meetingCardAdditionalDataParam) {
      // InstanceFactory.create rejects a null instance, which matches the null check made on the
      // fragment in Factory.create.
      this.meetingFragmentProvider = InstanceFactory.create(meetingFragmentParam);
      // Only the provider is built here; the dialog handler itself is created on first use through
      // the Lazy injected into the fragment.
      this.provideOpenDialogHandlerProvider = DoubleCheck.provider(MeetingCardModule_ProvideOpenDialogHandlerFactory.create(meetingCardModuleParam, meetingFragmentProvider));
      this.entityUuidProvider = InstanceFactory.create(entityUuidParam);
      // createNullable is used because short name, notification UUID and additional data are
      // optional, so consumers may receive null from these providers.
      this.entityShortNameProvider = InstanceFactory.createNullable(entityShortNameParam);
      this.notificationUuidProvider = InstanceFactory.createNullable(notificationUuidParam);
      this.getMeetingControllerProvider = new GetMeetingControllerProvider(meetingSingletonComponentParam);
      this.additionalParamsProvider = InstanceFactory.createNullable(meetingCardAdditionalDataParam);
      // One repository per component; the read command and the interactor both receive this same
      // cached instance.
      this.provideMeetingRepositoryProvider = DoubleCheck.provider(MeetingCardModule_ProvideMeetingRepositoryFactory.create(meetingCardModuleParam, getMeetingControllerProvider, additionalParamsProvider));
      this.getResourceProviderProvider = new GetResourceProviderProvider(meetingSingletonComponentParam);
      this.getContextProvider = new GetContextProvider(meetingSingletonComponentParam);
      this.provideTextConverterProvider = DoubleCheck.provider(MeetingCardModule_ProvideTextConverterFactory.create(meetingCardModuleParam, getContextProvider));
      this.getDependencyProvider = new GetDependencyProvider(meetingSingletonComponentParam);
      this.provideAttachmentCardListViewerProvider = DoubleCheck.provider(MeetingCardModule_ProvideAttachmentCardListViewerFactory.create(meetingCardModuleParam, getDependencyProvider));
      this.provideRecordCardListViewerProvider = DoubleCheck.provider(MeetingCardModule_ProvideRecordCardListViewerFactory.create(meetingCardModuleParam, getDependencyProvider));
      // Built only from the module and cached, so the mapper and the presenter share a single
      // SectionStateStorage.
      this.provideMeetingCardFilterProvider = DoubleCheck.provider(MeetingCardModule_ProvideMeetingCardFilterFactory.create(meetingCardModuleParam));
      // The presenter depends on the action listener, which depends on the presenter; its delegate is set at the end
      this.provideMeetingCardPresenterProvider = new DelegateFactory<>();
      // Receives the presenter DelegateFactory before its delegate exists; DelegateFactory.get
      // throws IllegalStateException until setDelegate has run, so nothing in initialize may
      // resolve the presenter.
      this.provideMeetingButtonClickListenerProvider = DoubleCheck.provider(MeetingCardModule_ProvideMeetingButtonClickListenerFactory.create(meetingCardModuleParam, provideMeetingCardPresenterProvider));
      // The mapper gets the listener as a provider, not an instance, so building the mapper does
      // not require the listener, and through it the presenter, to exist yet.
      this.provideMapperProvider = DoubleCheck.provider(MeetingCardModule_ProvideMapperFactory.create(meetingCardModuleParam, meetingFragmentProvider, getResourceProviderProvider, provideTextConverterProvider, provideAttachmentCardListViewerProvider, provideRecordCardListViewerProvider, provideMeetingCardFilterProvider, provideMeetingButtonClickListenerProvider));
      // The read command combines the cached repository with the mapper that turns MeetingBase
      // into MeetingCardModel.
      this.provideReadCommandProvider = DoubleCheck.provider(MeetingCardModule_ProvideReadCommandFactory.create(meetingCardModuleParam, provideMeetingRepositoryProvider, provideMapperProvider));
      this.provideMeetingCardInteractorProvider = DoubleCheck.provider(MeetingCardModule_ProvideMeetingCardInteractorFactory.create(meetingCardModuleParam, provideReadCommandProvider, provideMeetingRepositoryProvider));
      this.provideEventManagerSubscriberProvider = DoubleCheck.provider(MeetingCardModule_ProvideEventManagerSubscriberFactory.create(meetingCardModuleParam, getContextProvider));
      // The subscription manager is built on the cached event manager subscriber, which in turn
      // needs the Context from the singleton component.
      this.provideSubscriptionManagerProvider = DoubleCheck.provider(MeetingCardModule_ProvideSubscriptionManagerFactory.create(meetingCardModuleParam, provideEventManagerSubscriberProvider));
      this.provideErrorHandlerProvider = DoubleCheck.provider(MeetingCardModule_ProvideErrorHandlerFactory.create(meetingCardModuleParam));
      // Attaching the delegate last means every dependency of the presenter is already set up;
      // DelegateFactory.setDelegate fails if called a second time. IntervieweeOpenTargetResolver
      // is unscoped, but because the presenter is cached it is built only along with that single
      // presenter.
      DelegateFactory.setDelegate(provideMeetingCardPresenterProvider, DoubleCheck.provider(MeetingCardModule_ProvideMeetingCardPresenterFactory.create(meetingCardModuleParam, entityUuidProvider, entityShortNameProvider, notificationUuidProvider, provideMeetingCardInteractorProvider, provideSubscriptionManagerProvider, provideErrorHandlerProvider, provideAttachmentCardListViewerProvider, provideRecordCardListViewerProvider, getDependencyProvider, IntervieweeOpenTargetResolver_Factory.create(), provideMeetingCardFilterProvider)));
    }

    /**
     * DoubleCheck.lazy defers creating the dialog handler until the fragment first calls get, and
     * because it wraps the scoped provider it returns the same handler as any other user.
     */
    private MeetingCardFragment injectMeetingCardFragment(MeetingCardFragment instance) {
      MeetingCardFragment_MembersInjector.injectDialogOpener(instance, DoubleCheck.lazy(provideOpenDialogHandlerProvider));
      return instance;
    }

    /**
     * The first call builds the presenter together with its interactor, read command, mapper and
     * listener chain; later calls return the same cached presenter.
     */
    @Override
    public MeetingCardContract.Presenter getMeetingCardPresenter() {
      return provideMeetingCardPresenterProvider.get();
    }

    /**
     * Only the dialog opener member is injected; the presenter must be fetched separately through
     * getMeetingCardPresenter.
     */
    @Override
    public void inject(MeetingCardFragment meetingFragment) {
      injectMeetingCardFragment(meetingFragment);
    }

    /**
     * Adapts the singleton component's getter into a provider; checkNotNullFromComponent throws
     * NullPointerException if the component returns null.
     */
    public static final class GetMeetingControllerProvider implements Provider<DependencyProvider<IMeetingController>> {
      private final MeetingSingletonComponent meetingSingletonComponent;

      public GetMeetingControllerProvider(MeetingSingletonComponent meetingSingletonComponent) {
        this.meetingSingletonComponent = meetingSingletonComponent;
      }

      @Override
      public DependencyProvider<IMeetingController> get() {
        return Preconditions.checkNotNullFromComponent(meetingSingletonComponent.getMeetingController());
      }
    }

    /**
     * Like the other singleton adapters, it calls the component on every get and does not cache
     * the result.
     */
    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final MeetingSingletonComponent meetingSingletonComponent;

      public GetResourceProviderProvider(MeetingSingletonComponent meetingSingletonComponent) {
        this.meetingSingletonComponent = meetingSingletonComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(meetingSingletonComponent.getResourceProvider());
      }
    }

    /**
     * Supplies the Context that the text converter and the event manager subscriber are built
     * from.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final MeetingSingletonComponent meetingSingletonComponent;

      public GetContextProvider(MeetingSingletonComponent meetingSingletonComponent) {
        this.meetingSingletonComponent = meetingSingletonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(meetingSingletonComponent.getContext());
      }
    }

    /**
     * The MeetingDependency it returns feeds both attachment list viewers and the presenter.
     */
    public static final class GetDependencyProvider implements Provider<MeetingDependency> {
      private final MeetingSingletonComponent meetingSingletonComponent;

      public GetDependencyProvider(MeetingSingletonComponent meetingSingletonComponent) {
        this.meetingSingletonComponent = meetingSingletonComponent;
      }

      @Override
      public MeetingDependency get() {
        return Preconditions.checkNotNullFromComponent(meetingSingletonComponent.getDependency());
      }
    }
  }
}
