/*
 * Builds the object graph for the meeting edit screen: the static factory checks the screen's
 * inputs and creates a component that wires every binding once, in its constructor, and afterwards
 * only hands out the presenter and the period picker feature. Screen arguments are wrapped as
 * fixed-value providers. Services come lazily from the parent MeetingSingletonComponent through
 * small adapter classes. Most module-built objects are wrapped so each is created on first request
 * and then reused for this component's lifetime. The presenter is wired through a placeholder
 * first, because the swipe listener it indirectly depends on needs the presenter itself.
 */
package ru.gardetra.sbis.meeting.cards.edit_card.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.functions.Function;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.communication_decl.meeting.EventFormat;
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager;
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature;
import ru.gardetra.sbis.meeting.cards.base.errors.ErrorHandlerContract;
import ru.gardetra.sbis.meeting.cards.edit_card.EditMeetingContract;
import ru.gardetra.sbis.meeting.cards.edit_card.EditMeetingFragment;
import ru.gardetra.sbis.meeting.cards.edit_card.listener.SwipeDeleteListener;
import ru.gardetra.sbis.meeting.contract.MeetingDependency;
import ru.gardetra.sbis.meeting.data.command.EventReadCommand;
import ru.gardetra.sbis.meeting.data.interactor.editmeeting.EditMeetingInteractor;
import ru.gardetra.sbis.meeting.data.repository.cards.EventRepository;
import ru.gardetra.sbis.meeting.data.vm.editmeeting.EditMeetingModel;
import ru.gardetra.sbis.meeting.data.vm.editmeeting.EditableInfoVM;
import ru.gardetra.sbis.meeting.data.vm.editmeeting.EditableInfoVM_Factory;
import ru.gardetra.sbis.meeting.di.MeetingSingletonComponent;
import ru.gardetra.sbis.meetings.generated.IMeetingController;
import ru.gardetra.sbis.meetings.generated.MeetingBase;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

/**
 * Компонент, предоставляющий экземпляр контракта EditMeetingContract.Presenter для
 * слоя представления.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerEditMeetingComponent {
    private DaggerEditMeetingComponent() {
    }

    // Entry point for callers; each call returns a fresh Factory, and each create on it builds an
    // independent component with its own cached objects.
    public static EditMeetingComponent.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements EditMeetingComponent.Factory {
        private Factory() {
        }

        /**
         * Only fragment, creationType and meetingComponent are checked; eventUuid, selectedDate
         * and recipientsUUID are bound with createNullable, so null is accepted for them. A new
         * EditMeetingModule is created for every component.
         */
        @Override
        public EditMeetingComponent create(EditMeetingFragment fragment, UUID eventUuid,
                                           Date selectedDate,
                                           List<UUID> recipientsUUID, boolean isTaskTypeNonCall,
                                           EventFormat creationType, MeetingSingletonComponent meetingComponent) {
            // A null here throws NullPointerException before any wiring happens.
            Preconditions.checkNotNull(fragment);
            Preconditions.checkNotNull(Boolean.valueOf(isTaskTypeNonCall));
            Preconditions.checkNotNull(creationType);
            Preconditions.checkNotNull(meetingComponent);
            // The primitive flag is boxed because the component stores it as a Provider<Boolean>.
            return new EditMeetingComponentImpl(new EditMeetingModule(), meetingComponent, fragment, eventUuid, selectedDate, recipientsUUID, Boolean.valueOf(isTaskTypeNonCall), creationType);
        }
    }

    // Holds one provider per binding. The fields are assigned only in initialize, which the
    // constructor calls, so every field is set before any accessor can run.
    public static final class EditMeetingComponentImpl implements EditMeetingComponent {
        private final EditMeetingComponentImpl editMeetingComponentImpl = this;

        /**
         * Event id given to create; may hold null.
         */
        private Provider<UUID> uuidProvider;

        private Provider<EventRepository> provideMeetingRepositoryProvider;

        /**
         * Holds the isTaskTypeNonCall flag given to create.
         */
        private Provider<Boolean> isNewMeetingProvider;

        private Provider<EventManagerServiceSubscriber> provideEventManagerSubscriberProvider;

        private Provider<EventFormat> creationTypeProvider;

        private Provider<Context> getContextProvider;

        private Provider<ErrorHandlerContract> provideErrorHandlerProvider;

        private Provider<SwipeDeleteListener> provideSwipeDeleteListenerProvider;

        private Provider<List<UUID>> participantsProvider;

        private Provider<EventReadCommand<EditMeetingModel>> provideReadCommandProvider;

        private Provider<EditableInfoVM> editableInfoVMProvider;

        private Provider<AttachmentCardListViewer> provideRecordsCarlListViewerProvider;

        private Provider<DependencyProvider<IMeetingController>> getMeetingControllerProvider;

        /**
         * Built from the same MeetingDependency as provideRecordsCarlListViewerProvider but
         * through a different module method, and cached separately, so the two viewers are
         * distinct objects.
         */
        private Provider<AttachmentCardListViewer> provideAttachmentCardListViewerProvider;

        private Provider<RecipientSelectionResultManager> getRecipientSelectionManagerProvider;

        private Provider<ResourceProvider> getResourceProvider;

        /**
         * Starts as an empty DelegateFactory and receives its real provider at the end of
         * initialize.
         */
        private Provider<EditMeetingContract.Presenter> provideEditMeetingPresenterProvider;

        private Provider<RxBus> getRxBusProvider;

        private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

        private Provider<EditMeetingInteractor> provideEditMeetingInteractorProvider;

        private Provider<Date> dateProvider;

        private Provider<MeetingDependency> getDependencyProvider;

        private Provider<SbisPeriodPickerFeature> provideDatePickerFeatureProvider;

        private Provider<EditMeetingFragment> fragmentProvider;

        private Provider<Function<MeetingBase, EditMeetingModel>> provideMapperProvider;

        private EditMeetingComponentImpl(EditMeetingModule editMeetingModule, MeetingSingletonComponent meetingComponent, EditMeetingFragment fragmentParam, UUID eventUuidParam, Date selectedDateParam, List<UUID> recipientsUUIDParam, Boolean isTaskTypeNonCallParam, EventFormat creationTypeParam) {

            initialize(editMeetingModule, meetingComponent, fragmentParam, eventUuidParam, selectedDateParam, recipientsUUIDParam, isTaskTypeNonCallParam, creationTypeParam);

        }

        private void initialize(final EditMeetingModule editMeetingModule,
                                final MeetingSingletonComponent meetingComponent,
                                final EditMeetingFragment fragmentParam,
                                final UUID eventUuidParam, final Date selectedDateParam,
                                final List<UUID> recipientsUUIDParam,
                                final Boolean isTaskTypeNonCallParam,
                                final EventFormat creationTypeParam) {
            // Nullable wrapper: a null event id is stored and later returned as null instead of
            // throwing.
            this.uuidProvider = InstanceFactory.createNullable(eventUuidParam);
            this.getMeetingControllerProvider = new GetMeetingControllerProvider(meetingComponent);
            // Cached, so the read command and the interactor below receive the same repository
            // instance.
            this.provideMeetingRepositoryProvider = DoubleCheck.provider(EditMeetingModule_ProvideMeetingRepositoryFactory.create(editMeetingModule, getMeetingControllerProvider));
            this.dateProvider = InstanceFactory.createNullable(selectedDateParam);
            this.isNewMeetingProvider = InstanceFactory.create(isTaskTypeNonCallParam);
            this.getContextProvider = new GetContextProvider(meetingComponent);
            this.participantsProvider = InstanceFactory.createNullable(recipientsUUIDParam);
            this.creationTypeProvider = InstanceFactory.create(creationTypeParam);
            this.fragmentProvider = InstanceFactory.create(fragmentParam);
            this.getDependencyProvider = new GetDependencyProvider(meetingComponent);
            this.getResourceProvider = new GetResourceProviderProvider(meetingComponent);
            this.provideAttachmentCardListViewerProvider = DoubleCheck.provider(EditMeetingModule_ProvideAttachmentCardListViewerFactory.create(editMeetingModule, getDependencyProvider));
            this.provideRecordsCarlListViewerProvider = DoubleCheck.provider(EditMeetingModule_ProvideRecordsCarlListViewerFactory.create(editMeetingModule, getDependencyProvider));
            // Placeholder for the presenter. The swipe listener on the next line needs a presenter
            // provider, while the presenter needs the interactor, which needs the read command,
            // whose mapper needs the swipe listener. The placeholder closes this cycle and must
            // not be asked for a value before setDelegate below runs.
            this.provideEditMeetingPresenterProvider = new DelegateFactory<>();
            this.provideSwipeDeleteListenerProvider = DoubleCheck.provider(EditMeetingModule_ProvideSwipeDeleteListenerFactory.create(editMeetingModule, provideEditMeetingPresenterProvider));
            this.editableInfoVMProvider = DoubleCheck.provider(EditableInfoVM_Factory.create());
            // The mapper turns MeetingBase into EditMeetingModel and takes the fragment,
            // resources, both attachment viewers, the swipe listener and EditableInfoVM. Because
            // of this, building it is what pulls the swipe listener, and with it the presenter
            // placeholder, into the presenter's own chain.
            this.provideMapperProvider = DoubleCheck.provider(EditMeetingModule_ProvideMapperFactory.create(editMeetingModule, fragmentProvider, getResourceProvider, provideAttachmentCardListViewerProvider, provideRecordsCarlListViewerProvider, provideSwipeDeleteListenerProvider, editableInfoVMProvider));
            this.provideReadCommandProvider = DoubleCheck.provider(EditMeetingModule_ProvideReadCommandFactory.create(editMeetingModule, provideMeetingRepositoryProvider, provideMapperProvider));
            this.provideEditMeetingInteractorProvider = DoubleCheck.provider(EditMeetingModule_ProvideEditMeetingInteractorFactory.create(editMeetingModule, provideReadCommandProvider, provideMeetingRepositoryProvider));
            // Nothing is requested from the parent's Context until this subscriber is first built.
            this.provideEventManagerSubscriberProvider = DoubleCheck.provider(EditMeetingModule_ProvideEventManagerSubscriberFactory.create(editMeetingModule, getContextProvider));
            this.provideSubscriptionManagerProvider = DoubleCheck.provider(EditMeetingModule_ProvideSubscriptionManagerFactory.create(editMeetingModule, provideEventManagerSubscriberProvider));
            this.provideErrorHandlerProvider = DoubleCheck.provider(EditMeetingModule_ProvideErrorHandlerFactory.create(editMeetingModule));
            this.getRecipientSelectionManagerProvider = new GetRecipientSelectionManagerProvider(meetingComponent);
            this.getRxBusProvider = new GetRxBusProvider(meetingComponent);
            // Fills the placeholder with the cached presenter provider. This must come after every
            // provider it lists is assigned, because create captures the current field values
            // here, and a field still unassigned would be captured as null.
            DelegateFactory.setDelegate(provideEditMeetingPresenterProvider, DoubleCheck.provider(EditMeetingModule_ProvideEditMeetingPresenterFactory.create(editMeetingModule, uuidProvider, dateProvider, participantsProvider, creationTypeProvider, isNewMeetingProvider, provideEditMeetingInteractorProvider, provideSubscriptionManagerProvider, provideErrorHandlerProvider, provideAttachmentCardListViewerProvider, provideRecordsCarlListViewerProvider, getRecipientSelectionManagerProvider, getDependencyProvider, getRxBusProvider)));
            // Assigned last since no other binding here depends on it; it is only reached through
            // datePickerFeature.
            this.provideDatePickerFeatureProvider = DoubleCheck.provider(EditMeetingModule_ProvideDatePickerFeatureFactory.create(editMeetingModule, getDependencyProvider));
        }

        /**
         * The first call asks the module for the feature, whose factory does not null-check the
         * result; later calls reuse the cached result.
         */
        @Override
        public SbisPeriodPickerFeature datePickerFeature() {
            return provideDatePickerFeatureProvider.get();
        }

        /**
         * The first call builds the presenter and, through it, the interactor, read command,
         * mapper, repository and other cached objects; later calls return the same presenter.
         */
        @Override
        public EditMeetingContract.Presenter getPresenter() {
            return provideEditMeetingPresenterProvider.get();
        }

        /**
         * Adapter classes like this one forward get to the parent component on every call, with no
         * caching. checkNotNullFromComponent throws NullPointerException if the parent returns
         * null.
         */
        public static final class GetMeetingControllerProvider implements Provider<DependencyProvider<IMeetingController>> {
            private final MeetingSingletonComponent meetingSingletonComponent;

            public GetMeetingControllerProvider(MeetingSingletonComponent meetingSingletonComponent) {
                this.meetingSingletonComponent = meetingSingletonComponent;
            }

            @Override
            public DependencyProvider<IMeetingController> get() {
                // Requested once per component, since the only binding that uses it, the
                // repository, is cached.
                return Preconditions.checkNotNullFromComponent(meetingSingletonComponent.getMeetingController());
            }
        }

        public static final class GetContextProvider implements Provider<Context> {
            private final MeetingSingletonComponent meetingSingletonComponent;

            public GetContextProvider(MeetingSingletonComponent meetingSingletonComponent) {
                this.meetingSingletonComponent = meetingSingletonComponent;
            }

            @Override
            public Context get() {
                // Requested only when the event manager subscriber is first built.
                return Preconditions.checkNotNullFromComponent(meetingSingletonComponent.getContext());
            }
        }

        public static final class GetDependencyProvider implements Provider<MeetingDependency> {
            private final MeetingSingletonComponent meetingSingletonComponent;

            public GetDependencyProvider(MeetingSingletonComponent meetingSingletonComponent) {
                this.meetingSingletonComponent = meetingSingletonComponent;
            }

            @Override
            public MeetingDependency get() {
                // Shared by both attachment viewers, the date picker feature and the presenter
                // factory; each of these fetches it when it is first built.
                return Preconditions.checkNotNullFromComponent(meetingSingletonComponent.getDependency());
            }
        }

        public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
            private final MeetingSingletonComponent meetingSingletonComponent;

            public GetResourceProviderProvider(MeetingSingletonComponent meetingSingletonComponent) {
                this.meetingSingletonComponent = meetingSingletonComponent;
            }

            @Override
            public ResourceProvider get() {
                // Read when the mapper is first built.
                return Preconditions.checkNotNullFromComponent(meetingSingletonComponent.getResourceProvider());
            }
        }

        public static final class GetRecipientSelectionManagerProvider implements Provider<RecipientSelectionResultManager> {
            private final MeetingSingletonComponent meetingSingletonComponent;

            public GetRecipientSelectionManagerProvider(MeetingSingletonComponent meetingSingletonComponent) {
                this.meetingSingletonComponent = meetingSingletonComponent;
            }

            @Override
            public RecipientSelectionResultManager get() {
                return Preconditions.checkNotNullFromComponent(meetingSingletonComponent.getRecipientSelectionManager());
            }
        }

        public static final class GetRxBusProvider implements Provider<RxBus> {
            private final MeetingSingletonComponent meetingSingletonComponent;

            public GetRxBusProvider(MeetingSingletonComponent meetingSingletonComponent) {
                this.meetingSingletonComponent = meetingSingletonComponent;
            }

            @Override
            public RxBus get() {
                return Preconditions.checkNotNullFromComponent(meetingSingletonComponent.getRxBus());
            }
        }
    }
}
