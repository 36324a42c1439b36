package ru.gardetra.sbis.meeting.cards.edit_card.di

import android.content.Context

import dagger.Module
import dagger.Provides

import io.reactivex.functions.Function

import java.util.Date
import java.util.UUID

import javax.inject.Named
import javax.inject.Provider

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.communication_decl.meeting.EventFormat
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.meeting.cards.base.errors.ErrorHandlerContract
import ru.gardetra.sbis.meeting.cards.base.errors.EventCardErrorHandler
import ru.gardetra.sbis.meeting.cards.edit_card.EditMeetingContract
import ru.gardetra.sbis.meeting.cards.edit_card.EditMeetingFragment
import ru.gardetra.sbis.meeting.cards.edit_card.EditMeetingPresenterImpl
import ru.gardetra.sbis.meeting.cards.edit_card.NewMeetingPresenterImpl
import ru.gardetra.sbis.meeting.cards.edit_card.listener.SwipeDeleteListener
import ru.gardetra.sbis.meeting.contract.MeetingDependency
import ru.gardetra.sbis.meeting.data.command.EventReadCommand
import ru.gardetra.sbis.meeting.data.interactor.editmeeting.EditMeetingInteractor
import ru.gardetra.sbis.meeting.data.interactor.editmeeting.EditMeetingInteractorImpl
import ru.gardetra.sbis.meeting.data.mapper.edit_card.EditMeetingMapper
import ru.gardetra.sbis.meeting.data.repository.cards.EventRepository
import ru.gardetra.sbis.meeting.data.repository.cards.EventRepositoryImpl
import ru.gardetra.sbis.meeting.data.vm.editmeeting.EditMeetingModel
import ru.gardetra.sbis.meeting.data.vm.editmeeting.EditableInfoVM
import ru.gardetra.sbis.meetings.generated.IMeetingController
import ru.gardetra.sbis.meetings.generated.MeetingBase
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.DefaultEventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager

/**
 * Единый модуль с зависимостями для карточки редактирования и создания собрания
 *
 */
@Module
internal class EditMeetingModule {

    /**
     * Предоставляет просмотрщик вложений.
     *
     * @param meetingDependency внешняя зависимость.
     * @return ссылка на [AttachmentCardListViewer]
     */
    @Provides
    @EditMeetingScope
    @AttachmentsQualifier
    fun provideAttachmentCardListViewer(meetingDependency: MeetingDependency): AttachmentCardListViewer =
        meetingDependency.createAttachmentCardListViewer(componentKey = ATTACHMENTS_COMPONENT_KEY)

    /**
     * Предоставляет фичу дата-пикера.
     *
     * @param meetingDependency внешняя зависимость.
     * @return ссылка на [SbisPeriodPickerFeature]
     */
    @Provides
    @EditMeetingScope
    fun provideDatePickerFeature(meetingDependency: MeetingDependency): SbisPeriodPickerFeature? {
        // The result may be null. Because the binding is nullable, every injection site, including
        // the component's datePickerFeature(), must also accept null, or Dagger rejects the graph.
        // With the scope, the first value obtained, null included, is reused for the component's
        // lifetime.
        return meetingDependency.datePickerFeature
    }

    /**
     *  Предоставляет интерактор для работы с [EditMeetingModel]
     *
     * @param command команда чтения собрания
     * @param repository репозиторий собраний
     * @return ссылка на [EditMeetingInteractor]
     */
    @Provides
    @EditMeetingScope
    fun provideEditMeetingInteractor(
        command: EventReadCommand<EditMeetingModel>,
        repository: EventRepository
    ): EditMeetingInteractor =
        EditMeetingInteractorImpl(command, repository)

    /**  Предоставляет экземпляр презентера для экрана создания или редактирования собрания
     *
     * @param meetingUuid уникальный идентификатор собрания
     * @param startDate дата выбранная при нажатии на пустое место в общем календаре
     * @param participants список участников
     * @param creationType тип создаваемого собрания
     * @param meetingIsNew новое это собрание или уже созданная
     * @param interactor место для загрузки
     * @param subscriptionManager подписка для работы с сочетанным сообщением
     * @param errorHandler обраточик ошибок
     * @param attachmentsViewer слушатель для работы с вложениями
     * @param recordsViewer слушатель для работы с записями
     * @param recipientSelectionManager управлялка получателями
     * @param dependency зависимост для получения дополнительных фичей
     * @param bus шинна для отпарвки дополнительных сообщений
     * @return ссылка на [EditMeetingContract.Presenter]
     */
    @Provides
    @EditMeetingScope
    fun provideEditMeetingPresenter(
        @Named("EventUuid") meetingUuid: UUID?,
        @Named("StartDate") startDate: Date?,
        @Named("ParticipantUUIDS") participants: List<UUID>?,
        @Named("creationType") creationType: EventFormat,
        @Named("meetingIsNew") meetingIsNew: Boolean,
        interactor: EditMeetingInteractor,
        subscriptionManager: SubscriptionManager,
        errorHandler: ErrorHandlerContract,
        @AttachmentsQualifier attachmentsViewer: AttachmentCardListViewer,
        @RecordsQualifier recordsViewer: AttachmentCardListViewer,
        recipientSelectionManager: RecipientSelectionResultManager,
        dependency: MeetingDependency,
        bus: RxBus
    ): EditMeetingContract.Presenter =

        if (meetingIsNew) {
            val reviewFeature = dependency.reviewFeature
            // A new meeting has no UUID yet, so meetingUuid is ignored here. startDate and
            // participants may be null and are passed through unchanged.
            NewMeetingPresenterImpl(
                startDate = startDate,
                participants = participants,
                creationType = creationType,
                interactor = interactor,
                subscriptionManager = subscriptionManager,
                errorHandler = errorHandler,
                attachmentsViewer = attachmentsViewer,
                recordsViewer = recordsViewer,
                recipientSelectionManager = recipientSelectionManager,
                bus = bus,
                reviewFeature = reviewFeature
            )
        } else {
            // Тут гарантированно есть не налл
            val reviewFeature = dependency.reviewFeature
            // If meetingIsNew is false and no UUID was bound, the !! throws NullPointerException
            // while the component builds the presenter. Callers opening an existing meeting must
            // therefore pass a non-null uuid. The start date, participant list and creation type
            // are not used on this branch, and forForward is always false here.
            EditMeetingPresenterImpl(
                contentUuid = meetingUuid!!,
                isDraft = false,
                interactor = interactor,
                subscriptionManager = subscriptionManager,
                errorHandler = errorHandler,
                attachmentsViewer = attachmentsViewer,
                recordsViewer = recordsViewer,
                recipientSelectionManager = recipientSelectionManager,
                bus = bus,
                reviewFeature = reviewFeature
            )
        }

    /**
     * Предоставляет обработчик ошибок для экрана карточки собрания.
     *
     * @return ссылка на [ErrorHandlerContract]
     */
    @Provides
    @EditMeetingScope
    fun provideErrorHandler(): ErrorHandlerContract = EventCardErrorHandler()

    /**
     * Предоставляет [EventManagerServiceSubscriber] для сервиса
     *
     * @param context контекст
     * @return ссылка на [EventManagerServiceSubscriber]
     */
    @Provides
    @EditMeetingScope
    fun provideEventManagerSubscriber(
        context: Context
    ): EventManagerServiceSubscriber {
        // Scoped, so every consumer in one component, including the SubscriptionManager below,
        // shares a single subscriber built from this Context.
        return DefaultEventManagerServiceSubscriber(context)
    }

    /**
     * Предоставляет поставщика [SubscriptionManager]
     *
     * @param eventManagerServiceSubscriber контракт обеспечения сервисом
     * для пуш-сообщений
     * @return поставщик [SubscriptionManager]
     */
    @Provides
    @EditMeetingScope
    fun provideSubscriptionManager(
        eventManagerServiceSubscriber: EventManagerServiceSubscriber
    ): SubscriptionManager {
        // Scoped, so the presenter and any other injection site in the same component receive this
        // one manager instance.
        return SubscriptionManager(eventManagerServiceSubscriber)
    }

    /**
     * Предоставляет маппер из [MeetingBase] в [EditMeetingModel]
     *
     * @param fragment возможность работы с фрагментов, ради контекста
     * @param resourceProvider поставщик ресурсов
     * @param attachmentsViewer просмотрщик для вложений
     * @param recordsViewer просмотрщик для записей
     * @param swipeDelete слушатель свайпа
     * @param editableInfoVM вьюмодель для редактируемых полей
     * @return ссылка на маппер
     */
    @Provides
    @EditMeetingScope
    fun provideMapper(
        fragment: EditMeetingFragment,
        resourceProvider: ResourceProvider,
        @AttachmentsQualifier attachmentsViewer: AttachmentCardListViewer,
        @RecordsQualifier recordsViewer: AttachmentCardListViewer,
        swipeDelete: Provider<SwipeDeleteListener>,
        editableInfoVM: EditableInfoVM
    ): Function<MeetingBase, EditMeetingModel> =
        EditMeetingMapper(
            context = fragment.requireContext(),
            resourceProvider = resourceProvider,
            attachmentsViewer = attachmentsViewer,
            recordsViewer = recordsViewer,
            swipeDelete = swipeDelete,
            editableInfo = editableInfoVM
        )

    /**
     *  Предоставляет репозиторий для работы с собраниями
     *
     * @param meetingController гейтвей для работы с модулем
     * @return ссылка на [EventRepository]
     */
    @Provides
    @EditMeetingScope
    fun provideMeetingRepository(
        meetingController: DependencyProvider<IMeetingController>
    ): EventRepository =
        EventRepositoryImpl(meetingController)

    /**
     * Предоставляет command для перевода [MeetingBase] в [EditMeetingModel] и передачи её в маппер
     *
     * @param repository репозиторий моделей
     * @param mapper маппер моделей
     * @return ссылка на [EventReadCommand]
     */
    @Provides
    @EditMeetingScope
    fun provideReadCommand(
        repository: EventRepository,
        mapper: Function<MeetingBase, EditMeetingModel>
    ): EventReadCommand<EditMeetingModel> =
        EventReadCommand(repository, mapper)

    /**
     * Предоставляет просмотрщик записей.
     *
     * @param meetingDependency внешняя зависимость.
     * @return ссылка на [AttachmentCardListViewer]
     */
    @Provides
    @EditMeetingScope
    @RecordsQualifier
    fun provideRecordsCarlListViewer(meetingDependency: MeetingDependency): AttachmentCardListViewer =
        meetingDependency.createAttachmentCardListViewer(componentKey = RECORDS_COMPONENT_KEY)

    /**
     * Предоставляет поставщика [SwipeDeleteListener]
     *
     * @param presenter презентер по работе с участниками
     * @return ссылка на [SwipeDeleteListener]
     */
    @Provides
    @EditMeetingScope
    fun provideSwipeDeleteListener(presenter: EditMeetingContract.Presenter): SwipeDeleteListener {
        // The presenter itself serves as the swipe listener, so this returns the same scoped
        // instance that getPresenter() hands out. That closes a cycle: the presenter needs the
        // interactor, which needs the read command, which needs the mapper, which needs this
        // listener. The mapper takes Provider<SwipeDeleteListener> so Dagger can still build the
        // graph. Injecting the listener directly would be reported as a dependency cycle, and
        // get() must not be called before the presenter has been constructed.
        return presenter
    }

    /**
     * Both viewers have the type AttachmentCardListViewer. The qualifier annotations keep the two
     * Dagger bindings apart, while these different keys are passed to
     * createAttachmentCardListViewer so that attachments and records get separate viewer
     * components.
     */
    private companion object {

        // Ключ для различия компонента вложений при создании в DI контейнере
        const val ATTACHMENTS_COMPONENT_KEY = "ATTACHMENTS_COMPONENT_KEY"

        // Ключ для различия компонента для записей при создании в DI контейнере
        const val RECORDS_COMPONENT_KEY = "RECORDS_COMPONENT_KEY"
    }
}
