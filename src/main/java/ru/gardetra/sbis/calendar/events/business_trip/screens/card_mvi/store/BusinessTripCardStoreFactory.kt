/*
 * Builds and runs the MVIKotlin store behind the business trip card. create picks one start action
 * (open a correction, load a document or start a new trip from a regulation) and always adds
 * InitSubcriptions after it. It also restores State from the StateKeeper and registers it back
 * under the same key. ExecutorImpl turns Actions and Intents into business trip use-case and CRUD
 * facade calls, dispatches Messages that ReducerImpl folds into State, and publishes Labels for
 * navigation, dialogs and errors. Saving, committing and report requests run in
 * exceptionHandlingScope, which lives until dispose, and Job fields keep only the latest request
 * of each kind.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.HashMap
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withContext
import org.joda.time.LocalDate
import ru.gardetra.sbis.add_fields.decl.AddFieldsComponent
import ru.gardetra.sbis.add_fields.decl.AddFieldsComponentUI
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.calendar.analytics.CalendarAnalyticEvent
import ru.gardetra.sbis.calendar.analytics.CalendarAnalyticsUtil
import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.calendar.eventcards.interactor.calendarDaysMapResult
import ru.gardetra.sbis.calendar.events.business_trip.data.BtDestinationDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BtExpenseDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BtExpenseInfoDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BtPlusItemUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BusinessTripDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.toControllerModel
import ru.gardetra.sbis.calendar.events.business_trip.data.toUiModel
import ru.gardetra.sbis.calendar.events.business_trip.helper.BusinessTripMenuItem
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store.BusinessTripCardStore.Intent
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store.BusinessTripCardStore.Label
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store.BusinessTripCardStore.State
import ru.gardetra.sbis.calendar.events.business_trip.screens.correction.CorrectionScreenMode
import ru.gardetra.sbis.calendar.events.business_trip.screens.position.LoadEmployeePositionsUseCase
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.data.BusinessTripReportData
import ru.gardetra.sbis.calendar.events.business_trip.viewmodel.BusinessTripSharedViewModel
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.usecase.business_trip.BusinessTripUseCaseWrapper
import ru.gardetra.sbis.calendar.usecase.business_trip.ExpenseReportViewUsecaseWrapper
import ru.gardetra.sbis.calendar.usecase.days_data_loading.DaysOffUseCase
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor
import ru.gardetra.sbis.calendar.usecase.profiles.SyncAndGetEmployeeByProfileUuidUseCase
import ru.gardetra.sbis.calendar.usecase.profiles.SyncAndGetEmployeeProfileByUuidUseCase
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams
import ru.gardetra.sbis.calendar_decl.calendar.events.OpenTypeBusinessTrip
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCrud
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripDocflowApiContainer
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsComponent
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsDI
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.calendar.events.business_trip.di.PassageDIImpl
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.edo_decl.passage.PassageEvent
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds
import ru.gardetra.sbis.edo_decl.passage.data.PassageDataProvider
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.wtm_doc.generated.BTDailyAllowanceListParams
import ru.gardetra.sbis.wtm_doc.generated.BTDestinationGrouped
import ru.gardetra.sbis.wtm_doc.generated.BTExpenseCreateParams
import ru.gardetra.sbis.wtm_doc.generated.BTExpenseGrouped
import ru.gardetra.sbis.wtm_doc.generated.BTUpdatePayload
import ru.gardetra.sbis.wtm_doc.generated.BtActionResult
import kotlinx.coroutines.flow.first
import ru.gardetra.sbis.wtm_doc.generated.BtCreateReportFilter
import ru.gardetra.sbis.wtm_doc.generated.CheckRulesState
import ru.gardetra.sbis.wtm_doc.generated.BtActionResultCode
import ru.gardetra.sbis.wtm_doc.generated.BtCorrectionParam
import ru.gardetra.sbis.wtm_doc.generated.BtParticipantDto
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripDto
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripUpdateFilter
import ru.gardetra.sbis.wtm_doc.generated.ExpenseItemDto
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportViewFilter
import ru.gardetra.sbis.wtm_doc.generated.PositionDto
import ru.gardetra.sbis.wtm_doc.generated.PositionFilter
import ru.gardetra.sbis.wtm_doc.generated.SummaryPlacement


/**
 * Factory of the business trip card store.
 */
internal class BusinessTripCardStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val documentUuid: UUID?,
    private val correctionParam: BtCorrectionParam?,
    private val openInEditMode: Boolean,
    private val eventType: EventType?,
    private val businessTripUsecaseWrapper: BusinessTripUseCaseWrapper,
    private val expenseReportViewUsecaseWrapper: ExpenseReportViewUsecaseWrapper,
    private val sharedViewModel: BusinessTripSharedViewModel,
    private val cardModel: EventCardModel,
    private val syncAndGetEmployeeByProfileUuidUseCase: SyncAndGetEmployeeByProfileUuidUseCase,
    private val syncAndGetEmployeeProfileByUuidUseCase: SyncAndGetEmployeeProfileByUuidUseCase,
    private val clipboardManager: ClipboardManager,
    private val listViewAttacher: AttachmentCardListViewer,
    private val recipientSelectionResultManager: RecipientSelectionResultManager,
    private val additionalFieldsComponent: AddFieldsComponent,
    private val docflowApi: DocflowApiProvider,
    private val iPassageFactory: ControllerFactory<IPassage>,
    private val passageComponent: PassageComponent,
    private val daysOffListUseCase: DaysOffUseCase,
    private val linkedDocumentsComponent: LinkedDocsComponent,
    private val loadDaysDataInteractor: LoadDaysDataInteractor,
    private val loadEmployeePositionsUseCase: LoadEmployeePositionsUseCase,
    private val linkedDocsDI: LinkedDocsDI,
    private val docflowApiContainer: BusinessTripDocflowApiContainer,
    private val regulation: Regulation?,
    private val openCardParams: CalendarOpenEventParams,
) {

    // Assembles the store: chooses the bootstrap actions, takes any saved State from the keeper,
    // builds the executor from the injected dependencies and wraps the result as a
    // BusinessTripCardStore.
    fun create(stateKeeper: StateKeeper): BusinessTripCardStore {
        // Only one start action is chosen, by priority: a correction parameter wins over a
        // document uuid, which wins over a regulation. With none of them the list is empty and
        // only subscriptions start. For example, a correction parameter together with a document
        // uuid gives just CreateCorrection.
        var actions: List<Action> = when {
            correctionParam != null -> listOf(Action.CreateCorrection(correctionParam))
            documentUuid != null -> listOf(Action.LoadBusinessTrip(documentUuid, eventType))
            regulation != null -> listOf(Action.CreateNewBusinessTrip(regulation))
            else -> emptyList()
        }
        // InitSubcriptions is appended last, so the bootstrapper hands it to executeAction after
        // the start action has launched its coroutine. It is added whether or not a saved State
        // was found.
        actions = actions + Action.InitSubcriptions

        val androidStoreFactory = AndroidStoreFactory(storeFactory)
        // The state is restored from the state keeper and saved back to it under the state class name
        val stateKey = BusinessTripCardStore.State::class.toString()
        // consume returns the State saved under this key, or null when nothing was saved; in that
        // case the card starts in the loading state with the owner uuid taken from the card model.
        val savedState = stateKeeper.consume(stateKey, BusinessTripCardStore.State::class)
        // With autoInit = true the store initialises itself as it is created, so the bootstrapper
        // actions reach the executor during create.
        val store = androidStoreFactory.create(
            name = "BusinessTripCardStore",
            autoInit = true,
            initialState = savedState ?: BusinessTripCardStore.State(
                isLoading = true,
                ownerUuid = cardModel.ownerUUID
            ),
            bootstrapper = SimpleBootstrapper(*actions.toTypedArray()),
            executorFactory = {
                ExecutorImpl(
                    openInEditMode = openInEditMode,
                    calendarOpenEventParams = openCardParams,
                    correctionParam = correctionParam,
                    businessTripUsecaseWrapper = businessTripUsecaseWrapper,
                    expenseReportViewUsecaseWrapper = expenseReportViewUsecaseWrapper,
                    sharedViewModel = sharedViewModel,
                    cardModel = cardModel,
                    syncAndGetEmployeeByProfileUuidUseCase = syncAndGetEmployeeByProfileUuidUseCase,
                    syncAndGetEmployeeProfileByUuidUseCase = syncAndGetEmployeeProfileByUuidUseCase,
                    clipboardManager = clipboardManager,
                    recipientSelectionResultManager = recipientSelectionResultManager,
                    additionalFieldsComponent = additionalFieldsComponent,
                    docflowApi = docflowApi,
                    iPassageFactory = iPassageFactory,
                    passageComponent = passageComponent,
                    daysOffListUseCase = daysOffListUseCase,
                    linkedDocumentsComponent = linkedDocumentsComponent,
                    loadDaysDataInteractor = loadDaysDataInteractor,
                    loadEmployeePositionsUseCase = loadEmployeePositionsUseCase,
                    linkedDocsDI = linkedDocsDI,
                    docflowApiContainer = docflowApiContainer,
                    listViewAttacher = listViewAttacher,
                )
            },
            reducer = ReducerImpl(),
        )
        // The supplier is read whenever the keeper saves, so the latest store.state is stored
        // under the same key that consume read above; with different keys the state would not come
        // back on restore.
        stateKeeper.register(stateKey) { store.state }

        // The anonymous object delegates every Store member to the built store and only adds the
        // BusinessTripCardStore type.
        return object :
            BusinessTripCardStore,
            Store<BusinessTripCardStore.Intent, BusinessTripCardStore.State, BusinessTripCardStore.Label> by store {}
    }

    // Start commands fed by the bootstrapper and handled in ExecutorImpl.executeAction.
    interface Action {
        /**
         * Starts a correction transaction from the given parameter.
         */
        data class CreateCorrection(val correctionParam: BtCorrectionParam) : Action

        /**
         * Starts a new business trip transaction for the regulation.
         */
        data class CreateNewBusinessTrip(val regulation: Regulation) : Action

        /**
         * Starts every long-lived collector of the executor; it is always the last bootstrap
         * action.
         */
        data object InitSubcriptions : Action

        /**
         * Reads the document by uuid; the event type decides the document type string used for the
         * read.
         */
        data class LoadBusinessTrip(val documentUuid: UUID, val eventType: EventType?) : Action
    }

    companion object {
        /**
         * initSubscriptions filters recipient selection results by this key, so only results
         * tagged with it add participants to this card.
         */
        const val BUSINESS_TRIP_RECIPIENT_SELECTION_REQUEST_KEY = "BUSINESS_TRIP_RECIPIENT_SELECTION_REQUEST_KEY"
    }

    /**
     * Messages of the business trip card store.
     */
    sealed interface Message {
        /**
         * Data has been loaded for the month picker.
         * @param data data with non-working and working days info for the month picker
         */
        data class MonthPickerDataLoaded(
            val data: Map<LocalDate, Day>
        ) : Message

        /**
         * Call to create a new transaction.
         * @param businessTripModel a new business trip model
         */
        data class NewTransactionStarted(
            val businessTripModel: BusinessTripDtoUi,
        ) : Message

        /**
         * Call to update the transaction.
         * @param businessTripModel updated model of business trip
         */
        data class TransactionUpdate(
            val businessTripModel: BusinessTripDtoUi
        ) : Message

        /**
         * Sets the month the calendar shows; it is sent with the trip start date, or a fallback
         * date, when a trip is opened or created.
         */
        data class ScrollToMonth(
            val month: LocalDate
        ) : Message

        /**
         * Toggles isSavingInProgress while a commit or an additional-fields update is running.
         */
        data class SwitchToolbarProgressVisibility(
            val isVisible: Boolean
        ) : Message

        /**
         * Replaces rightParticipants, the participants handed to the expense screens.
         */
        data class SetListParticipant(
            val listParticipant: ArrayList<BtParticipantDtoUi>
        ) : Message

        /**
         * Replaces the grouped expenses delivered by the CRUD expense subscription.
         */
        data class SetExpenseGrouped(
            val expenseGrouped: List<BTExpenseGrouped>
        ) : Message

        /**
         * Positions for one person; the reducer stores them under that person's uuid and replaces
         * any earlier list for the same person.
         */
        data class ParticipantPositionsLoaded(
            val personUuid: UUID,
            val positions: List<PositionDto>
        ) : Message

        /**
         * Ends loading and switches the card to its stub view.
         */
        data object ShowStubView : Message

        /**
         * Whether the trip start date is a holiday; stored as isStartDateHoliday.
         */
        data class StartDateHolidayLoaded(
            val isHoliday: Boolean
        ) : Message

        /**
         * Current items from the linked documents component.
         */
        data class LinkedDocsChanged(
            val linkedDocs: List<Item<out Any, out RecyclerView.ViewHolder>>
        ) : Message

        /**
         * Блокировку.
         */
        object EditBusinessTripStarted : Message

        /**
         * The reducer leaves the state unchanged for this message.
         */
        class CardOpenedNotFromCalendar : Message

        /**
         * Командировка загружена.
         *
         * @property entityUi UI-модель командировки.
         */
        class BusinessTripLoaded(val entityUi: BusinessTripDtoUi) : Message


        /**
         * Завершение транзакции редактирования.
         *
         * @property entityUi UI-модель командировки.
         */
        class EditEntitySuccess(val entityUi: BusinessTripDtoUi) : Message


        /**
         * Разблокировка записи.
         */
        object EditBusinessTripCancelled : Message

        /**
         * Обновление модели праздника.
         */
        class ConnectingViewModelToCalendar(val businessTripDtoUi: BusinessTripDtoUi) : Message

        /**
         * Participant whose purpose screen is being opened; null clears it.
         */
        class ClickedParticipantChanged(val participant: BtParticipantDtoUi?) : Message

        /**
         * Сообщение что данные загружены фоном и нужно заполнить модель.
         *
         * @property businessTripDtoUi сформирована по ответу поплученному в результат мутации.
         */
        class BusinessTripWasUpserted(val businessTripDtoUi: BusinessTripDtoUi) : Message

        /** Загружены варианты создания сущностей документа. */
        data class CreationVariantsLoaded(val creationVariants: List<BtPlusItemUi>) : Message

        /** Изменились элементы блока "Дополнительно". */
        data class AdditionalFieldsChanged(val additionalFields: List<Item<*, out RecyclerView.ViewHolder>>) : Message

        /** Изменился признак изменения значений блока "Дополнительно". */
        data class AdditionalFieldsValuesChanged(val changed: Boolean) : Message

        /**
         * Whether the trip end date is a holiday; stored as isEndDateHoliday.
         */
        data class EndDateHolidayLoaded(val isHoliday: Boolean) : Message

        /**
         * Correction regulations for the "BTCorrection" type; a picked regulation is looked up in
         * this list by its id.
         */
        data class CorrectionRegulationsLoaded(val correctionRegulations: List<Regulation>) : Message

        /**
         * Replaces the correction parameter, for example after its reason has changed.
         */
        data class CorrectionParamChanged(val correctionParam: BtCorrectionParam?) : Message

        /**
         * Marks that the period correction screen is open.
         */
        data object CreatingPeriodCorrectionStarted : Message

        /**
         * Clears the flag set by CreatingPeriodCorrectionStarted.
         */
        data object CreatingPeriodCorrectionCancelled : Message

        /** Загружены места работы и должности текущего пользователя. */
        data class EmployeePositionsLoaded(val positions: List<PositionDto>) : Message

        /** Изменился признак несохранённых изменений командировки. */
        data class BusinessTripChanged(val isChanged: Boolean) : Message

        /**
         * Grouped destinations from the CRUD destination subscription.
         */
        data class DestinationsGroupedLoaded(val destinationsGrouped: List<BTDestinationGrouped>) : Message
    }

    /**
     * Формирует новое состояние карточки командировки по сообщению стора.
     */
    class ReducerImpl : Reducer<BusinessTripCardStore.State, Message> {
        /**
         * Each message copies the state and changes only its own fields. BusinessTripLoaded is the
         * only message that also sets cachedBusinessTripModel. That saved baseline is what
         * isChanged compares against and what editing, deleting and link copying need. Every other
         * model update replaces businessTripModel alone.
         */
        override fun BusinessTripCardStore.State.reduce(msg: Message): BusinessTripCardStore.State = when (msg) {
            is Message.BusinessTripLoaded -> copy(
                isLoading = false,
                businessTripModel = msg.entityUi,
                cachedBusinessTripModel = msg.entityUi,
            )
            is Message.TransactionUpdate -> copy(businessTripModel = msg.businessTripModel)
            is Message.NewTransactionStarted -> copy(
                businessTripModel = msg.businessTripModel,
                isLoading = false,
                isEditable = true
            )
            is Message.EditEntitySuccess -> copy(businessTripModel = msg.entityUi)
            is Message.BusinessTripWasUpserted -> copy(businessTripModel = msg.businessTripDtoUi)
            // Enters edit mode without touching the model.
            Message.EditBusinessTripStarted -> copy(isEditable = true)
            is Message.CreationVariantsLoaded -> copy(creationVariants = msg.creationVariants)
            is Message.AdditionalFieldsChanged -> copy(additionalFields = msg.additionalFields)
            is Message.LinkedDocsChanged -> copy(linkedDocs = msg.linkedDocs)
            // Only the flag is reset; businessTripModel keeps any edits.
            Message.EditBusinessTripCancelled -> copy(isEditable = false)
            is Message.StartDateHolidayLoaded -> copy(isStartDateHoliday = msg.isHoliday)
            is Message.EndDateHolidayLoaded -> copy(isEndDateHoliday = msg.isHoliday)
            is Message.ScrollToMonth -> copy(month = msg.month)
            is Message.CorrectionRegulationsLoaded -> copy(correctionRegulations = msg.correctionRegulations)
            is Message.CorrectionParamChanged -> copy(correctionParam = msg.correctionParam)
            // Set when the period correction screen opens and cleared by the next message when
            // that screen is cancelled.
            Message.CreatingPeriodCorrectionStarted -> copy(isCreatingPeriodCorrection = true)
            Message.CreatingPeriodCorrectionCancelled -> copy(isCreatingPeriodCorrection = false)
            is Message.MonthPickerDataLoaded -> copy(monthColoringData = msg.data)
            is Message.EmployeePositionsLoaded -> copy(currentUserPositions = msg.positions)
            is Message.ParticipantPositionsLoaded -> {
                // Adding a pair to a map yields a new map, so an existing person uuid gets its
                // list replaced while other people keep theirs.
                val updatedPositionsMap = this.positionsByPersonUuid + (msg.personUuid to msg.positions)
                copy(positionsByPersonUuid = updatedPositionsMap)
            }
            is Message.ClickedParticipantChanged -> copy(participantClicked = msg.participant)
            is Message.BusinessTripChanged -> copy(isChanged = msg.isChanged)
            is Message.SwitchToolbarProgressVisibility -> copy(isSavingInProgress = msg.isVisible)
            is Message.DestinationsGroupedLoaded -> copy(destinationsGrouped = msg.destinationsGrouped)
            // A stub view also ends loading, so the loading indicator does not stay on.
            Message.ShowStubView -> copy(isLoading = false, isShowStubView = true)
            is Message.SetExpenseGrouped -> copy(expenseGrouped = msg.expenseGrouped)
            is Message.SetListParticipant -> copy(rightParticipants = msg.listParticipant)
            is Message.AdditionalFieldsValuesChanged -> copy(additionalFieldsValuesChanged = msg.changed)
            is Message.CardOpenedNotFromCalendar, is Message.ConnectingViewModelToCalendar -> this
        }
    }

    // Handles Actions and Intents for the card. Controller calls return a BtActionResult or a
    // flow. Successful models go through dispatch and businessTripFlow, and failures through
    // Label.Error. The inherited scope ends with the store, and exceptionHandlingScope is
    // cancelled in dispose.
    class ExecutorImpl(
        private val openInEditMode: Boolean,
        private val calendarOpenEventParams: CalendarOpenEventParams,
        private val correctionParam: BtCorrectionParam?,
        private val businessTripUsecaseWrapper: BusinessTripUseCaseWrapper,
        private val expenseReportViewUsecaseWrapper: ExpenseReportViewUsecaseWrapper,
        private val sharedViewModel: BusinessTripSharedViewModel,
        private val cardModel: EventCardModel,
        private val syncAndGetEmployeeByProfileUuidUseCase: SyncAndGetEmployeeByProfileUuidUseCase,
        private val syncAndGetEmployeeProfileByUuidUseCase: SyncAndGetEmployeeProfileByUuidUseCase,
        private val clipboardManager: ClipboardManager,
        private val recipientSelectionResultManager: RecipientSelectionResultManager,
        private val additionalFieldsComponent: AddFieldsComponent,
        private val docflowApi: DocflowApiProvider,
        private val iPassageFactory: ControllerFactory<IPassage>,
        private val passageComponent: PassageComponent,
        private val daysOffListUseCase: DaysOffUseCase,
        private val linkedDocumentsComponent: LinkedDocsComponent,
        private val loadDaysDataInteractor: LoadDaysDataInteractor,
        private val loadEmployeePositionsUseCase: LoadEmployeePositionsUseCase,
        private val linkedDocsDI: LinkedDocsDI,
        private val docflowApiContainer: BusinessTripDocflowApiContainer,
        private val listViewAttacher: AttachmentCardListViewer,
    ) : CoroutineExecutor<BusinessTripCardStore.Intent, Action, BusinessTripCardStore.State, Message, BusinessTripCardStore.Label>() {

        // Latest report-creation request; a new call cancels it before launching another.
        private var createExpenseReportJob: Job? = null
        // Latest expense-report view request; it is cancelled by newer requests and by every new
        // emission of the trip in loadBusinessTrip.
        private var getExpenseReportsJob: Job? = null
        // Collector of passage events; it is restarted on resume and before the phase screen is
        // shown, and cancelled on pause.
        private var passageEventsJob: Job? = null
        // Waiter for the commit completion of this document; a new commit cancels the previous
        // waiter.
        private var transactionJob: Job? = null

        // Separate scope on the main dispatcher. With SupervisorJob a failing child does not
        // cancel the other children. dispose cancels it.
        private val exceptionHandlingScope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        // Replays the last list to a new collector; initSubscriptions dispatches every list
        // collected from it.
        private val creationVariantsFlow: MutableSharedFlow<List<BtPlusItemUi>> = MutableSharedFlow(replay = 1)
        // Every new trip model is emitted here after it is dispatched; with replay = 1 a late
        // collector still gets the latest model.
        private val businessTripFlow: MutableSharedFlow<BusinessTripDtoUi> = MutableSharedFlow(replay = 1)
        // Starts from openInEditMode and is reset from State in initSubscriptions. It becomes true
        // when editing starts and false when a draft that is no longer a draft is rolled back.
        private val isEditableFlow: MutableStateFlow<Boolean> = MutableStateFlow(openInEditMode)
        // Gives access to the expense and destination facades and to their grouped subscriptions.
        private val crud: BusinessTripCrud = BusinessTripCrud()


        // Opens the expense screen for an item from the add menu. Participants are refreshed
        // first, and without participants an error is shown. An item without an expense id opens
        // the full expense list. Otherwise a new expense is built for all right participants.
        private fun addNewExpenseItemClick(
            getState: () -> BusinessTripCardStore.State,
            expenseItem: BtPlusItemUi
        ) {
            scope.launch {
                // dispatch reduces the state at once, so the getState calls below already see the
                // refreshed participants.
                updateRightParticipants(getState)
                val rightParticipants = getState().rightParticipants
                // An expense needs at least one participant, so with none the add-participant
                // error is shown and nothing opens.
                if (rightParticipants.isEmpty()) {
                    showError(PlatformSbisString.Res(ru.gardetra.sbis.calendar.design.R.string.calendar_design_business_trip_add_participant))
                    return@launch
                }

                if (expenseItem.expenseItemId == null) { // Запросить список всех статей расходов
                    publish(BusinessTripCardStore.Label.ShowExpenseListScreen)
                    return@launch
                }

                // Not null here, because the null case returned above.
                val itemId = expenseItem.expenseItemId!!
                val title = expenseItem.name
                val personIds = rightParticipants.map { it.personId }.asArrayList()
                val sum = expenseItem.dailyAllowance
                val budgetId = expenseItem.accountId

                // The grouped expense is built from the menu item: id, account, title and daily
                // allowance.
                val btExpenseGrouped = BTExpenseGrouped(
                    expenseItemId = itemId,
                    accountId = budgetId,
                    title = title,
                    dailyAllowance = sum
                )
                // The daily allowance parameters need the document uuid and the trip dates; a trip
                // without a model or uuid gets null.
                val dailyAllowanceListParams =
                    if (getState().businessTripModel != null
                        && getState().businessTripModel?.docUuid != null
                    ) {
                        BTDailyAllowanceListParams(
                            getState().businessTripModel?.docUuid!!, 0, null,
                            LocalDate(getState().businessTripModel?.dateStart),
                            LocalDate(getState().businessTripModel?.dateEnd)
                        )
                    } else {
                        null
                    }
                // The new expense applies to every right participant, listed by personId.
                var expenseItemModel = BtExpenseDtoUi(btExpenseGrouped).copy(
                    persons = personIds,
                    dailyAllowanceListParams = dailyAllowanceListParams
                )

                // Если участник один, то сразу создаём черновик отчёта
                val participants = getState().businessTripModel?.participants ?: ArrayList()
                // With exactly one trip participant, draft expense report info is attached under
                // that participant's personId. The screen gets isForAll when the number of right
                // participants equals the number of trip participants: 3 of 3 gives true, 2 of 3
                // gives false.
                if (participants.size == 1) {
                    // Suspends until the draft report info is created.
                    val draftInfo = businessTripUsecaseWrapper.createDraftExpenseReportInfoUseCase()
                    expenseItemModel = expenseItemModel.copy(
                        expenseInfoToPerson = hashMapOf(
                            participants[0].personId to BtExpenseInfoDtoUi(
                                expenseItemModel.canEdit,
                                draftInfo
                            )
                        )
                    )
                }

                // Создание статьи расходов
                publish(
                    BusinessTripCardStore.Label.ShowExpenseScreen(
                        expense = expenseItemModel,
                        isNew = true,
                        participants = getState().rightParticipants,
                        isEditable = getState().isEditable,
                        isForAll = getState().businessTripModel?.participants != null
                                && getState().rightParticipants.size == getState().businessTripModel?.participants!!.size
                    )
                )
            }
        }

        // Adds a participant through the controller. validatePurpose is false for the employee
        // added when a trip is created and true for participants accepted from the participant
        // screen.
        private suspend fun addNewParticipant(
            participant: BtParticipantDto,
            validatePurpose: Boolean
        ): BtActionResult =
            businessTripUsecaseWrapper.addParticipantUseCase(participant, validatePurpose)

        // Checks the document against rules before saving; nothing happens without a document
        // uuid. A SUCCESS state saves through saveBusinessTrip with isCheckRules false, so the
        // check does not repeat. Any other state opens the rules dialog, whose answer comes back
        // as Intent.ResultRules.
        fun checkRules(getState: () -> BusinessTripCardStore.State) {
            val docUuid = getState().businessTripModel?.docUuid ?: return
            exceptionHandlingScope.launch {
                // Each collected pair holds a result or an error text; without a result the error
                // text is shown, or an empty text when it is null.
                businessTripUsecaseWrapper.checkRulesBusinessTripUseCase(docUuid).collect { (result, error) ->
                    if (result != null) {
                        when (result.checkRulesState) {
                            CheckRulesState.SUCCESS -> saveBusinessTrip(getState)
                            else -> publish(Label.ShowDialogRules(result))
                        }
                    } else {
                        showError(PlatformSbisString.Value(error.orEmpty()))
                    }
                }
            }
        }

        // Commits the edit transaction. SUCCESS closes the card with saveFinished true, and any
        // other code shows the returned message.
        fun commitTransaction() {
            exceptionHandlingScope.launch {
                val res = businessTripUsecaseWrapper.commitTransactionUseCase()
                if (res.code == BtActionResultCode.SUCCESS) {
                    publish(BusinessTripCardStore.Label.CloseCard(true))
                } else {
                    showError(res.errorMessage?.let { PlatformSbisString.Value(it) })
                }
            }
        }

        // Commits, then waits for the completion of this document before choosing the next step:
        // checking rules, pushing to EDO, or writing the document and closing.
        fun commitTransactionAndPushToEdo(
            getState: () -> BusinessTripCardStore.State,
            isCheckRules: Boolean
        ) {
            exceptionHandlingScope.launch {
                val res = businessTripUsecaseWrapper.commitTransactionUseCase()
                when (res.code) {
                    BtActionResultCode.SUCCESS -> {
                        // The progress indicator stays on from the successful commit until the
                        // completion arrives.
                        dispatch(Message.SwitchToolbarProgressVisibility(true))
                        // Only one completion waiter per card; an earlier one is cancelled first.
                        transactionJob?.cancel()
                        transactionJob = exceptionHandlingScope.launch {
                            // Completions for other documents are skipped by matching docUuid
                            // with the current card.
                            val (clientRpDocument, error) = businessTripUsecaseWrapper.commitTransactionCompleteUseCase()
                                .filter { it.first?.docUuid == getState().businessTripModel?.docUuid }
                                .first()
                            // The document is kept before the model is replaced, because the next
                            // steps depend on its active events.
                            val rpDocument = clientRpDocument?.rpDocument
                            dispatch(Message.SwitchToolbarProgressVisibility(false))
                            // BusinessTripLoaded also sets cachedBusinessTripModel. The saved
                            // document becomes the baseline for isChanged and the source for
                            // startEditBusinessTrip.
                            clientRpDocument?.toUiModel()?.let {
                                dispatch(Message.BusinessTripLoaded(it))
                                businessTripFlow.emit(it)
                            }
                            // Reopens an edit transaction on the reloaded model right after the
                            // commit.
                            startEditBusinessTrip(getState)
                            // The next steps need a completion without an error and with a
                            // document.
                            if (error == null && rpDocument != null) {
                                // With active events the document goes on to the rules check or
                                // the EDO phase. Without them it is written through
                                // updateRpDocUseCase and the card closes as saved.
                                if (rpDocument.activeEvents.isNotEmpty()) {
                                    if (isCheckRules) checkRules(getState) else pushToEdo(rpDocument)
                                } else {
                                    businessTripUsecaseWrapper.updateRpDocUseCase.invokeUpdate(
                                        BusinessTripUpdateFilter(payload = BTUpdatePayload().apply {
                                            this.fieldRpDocument = rpDocument
                                        })
                                    )
                                    publish(Label.CloseCard(true))
                                }
                            }
                        }
                    }
                    else -> showError(res.errorMessage?.let { PlatformSbisString.Value(it) })
                }
            }
        }

        // Copies the document link. A trip without a saved model has no uuid, so nothing is
        // copied.
        private fun copyLinkDocumentToClipboard(getState: () -> BusinessTripCardStore.State) {
            val isAlreadyCommited = getState().cachedBusinessTripModel?.docUuid ?: return
            // The link is built from the uuid string, and a toast label confirms the copy.
            clipboardManager.copyToClipboard(CommonUtils.createUnsupportedDocumentLinkByUuid(isAlreadyCommited.toString()))
            publish(BusinessTripCardStore.Label.ShowLinkCopiedToast)
        }

        // Starts the correction transaction. Only SUCCESS with a returned trip goes on; other
        // results leave the card as it is.
        private fun createCorrection(correctionParam: BtCorrectionParam) {
            scope.launch {
                val res = businessTripUsecaseWrapper
                    .startTransactionCreateCorrectionUseCase(correctionParam)
                if (res.code == BtActionResultCode.SUCCESS) {
                    res.businessTrip?.let { processCreateCorrection(it) }
                }
            }
        }

        // Adds several participants in one controller call and applies the result through
        // processSuccess.
        private fun addParticipants(
            participants: List<BtParticipantDtoUi>,
            getState: () -> BusinessTripCardStore.State,
        ) {
            scope.launch {
                processSuccess(
                    businessTripUsecaseWrapper.addParticipantUseCase(participants.map { it.toControllerModel() })
                )

                // processSuccess has already dispatched the new model, so this reads the placement
                // of the updated trip. Positions are loaded only when the summary is kept on the
                // document.
                if (getState().businessTripModel?.summaryPlacement == SummaryPlacement.DOCUMENT) {
                    participants.forEach {
                        triggerPositionsLoad(it.personUuid)
                    }
                }
            }
        }

        // Creates a new trip. It starts the transaction and looks up the current employee at the
        // same time, adds the employee as the first participant, and publishes the resulting model
        // in edit mode.
        private fun createEvent(regulation: Regulation) {
            scope.launch {
                val startNewTransactionJob = async {
                    startNewTransaction(regulation)
                }
                val fetchEmployeeJob = async {
                    syncAndGetEmployee()
                }
                // Waits for both jobs, so the await calls below return results that are already
                // finished.
                awaitAll(startNewTransactionJob, fetchEmployeeJob)

                val transactionResult = startNewTransactionJob.await()
                val fetchedEmployee = fetchEmployeeJob.await()

                // Falls back to today when the card model has no default date.
                val defaultDate = cardModel.defaultDateSubject.value ?: LocalDate.now()
                dispatch(Message.ScrollToMonth(defaultDate))

                // Without a trip from the transaction nothing more happens, and the card stays in
                // loading.
                transactionResult.businessTrip?.let {
                    // Если есть выбранный день, обновляем даты
                    if (cardModel.defaultStartTime != null) {
                        val startDate = cardModel.defaultStartTime!!.toLocalDate()
                        updateDatesWithoutProcess(startDate, null)
                    }

                    val employee = fetchedEmployee?.toControllerModel()

                    // The employee is added without purpose validation; with no employee no
                    // participant call is made.
                    val employeeResult = employee?.let { addNewParticipant(employee, false) }
                    // The model returned by the participant call is preferred. If that call
                    // returned no trip, or there is no trip at all, the coroutine ends without
                    // dispatching.
                    val newBusinessTripDto = (if (employeeResult != null) employeeResult.businessTrip else it) ?: return@launch

                    val newBusinessTripDtoUi = newBusinessTripDto.toUiModel()

                    // NewTransactionStarted ends loading and makes the card editable; the two
                    // flows then receive the same state.
                    dispatch(Message.NewTransactionStarted(newBusinessTripDtoUi))
                    isEditableFlow.emit(true)
                    businessTripFlow.emit(newBusinessTripDtoUi)
                    return@launch
                }
            }
        }

        // Creates an expense report only for a trip with exactly one participant; zero or several
        // participants return at once. The document id defaults to 0 when absent. Only the first
        // callback is taken, and a returned report id opens through loadReports.
        private fun createExpenseReport(getState: () -> BusinessTripCardStore.State) {
            with(getState()) {
                val model = businessTripModel ?: return
                if (model.participants.size != 1) return
                val employee: BtParticipantDtoUi = model.participants.first()
                exceptionHandlingScope.launch {
                    // A newer request replaces the pending one.
                    createExpenseReportJob?.cancel()
                    createExpenseReportJob = launch {
                        businessTripUsecaseWrapper.createReportWithCallbackUseCase(
                            BtCreateReportFilter(model.docId ?: 0L, employee.personId)
                        ).take(1).collect { (reportId, _) ->
                            // A null report id is ignored; otherwise the report opens for the
                            // only participant.
                            reportId?.let { loadReports(mapOf(it to employee)) }
                        }
                    }
                }
            }
        }

        // Deletes the saved document. A trip that was never saved has no cached uuid, so nothing
        // happens.
        private fun deleteBusinessTrip(getState: () -> BusinessTripCardStore.State) {
            with(getState()) {
                val docUuid = cachedBusinessTripModel?.docUuid ?: return
                scope.launch {
                    val deleteResult = businessTripUsecaseWrapper.deleteBusinessTripUseCase.invoke(uuid = docUuid)
                    // true closes the card as not saved; false shows the server error text.
                    if (deleteResult) {
                        publish(BusinessTripCardStore.Label.CloseCard(saveFinished = false))
                    } else {
                        showError(PlatformSbisString.Res(R.string.calendar_design_server_response_server_error))
                    }
                }
            }
        }

        //region UseCases
        private suspend fun doRollback() {
            // The rollback result is not checked. discardChanges runs in finally, so
            // additional-field edits are dropped even when the rollback throws.
            try {
                businessTripUsecaseWrapper.rollbackTransactionUseCase.invoke()
            } finally {
                additionalFieldsComponent.discardChanges()
            }
        }

        // Edits an existing participant through the controller.
        private suspend fun editParticipant(participant: BtParticipantDto, validatePurpose: Boolean): BtActionResult {
            return businessTripUsecaseWrapper.editParticipantUseCase.invoke(participant, validatePurpose)
        }

        /**
         * Обработка выбора расхода в списке.
         */
        private fun expenseSelectedFromList(
            getState: () -> State,
            expense: ExpenseItemDto
        ) {
            // Builds a new expense for the expense chosen from the full list, covering all right
            // participants, and opens its screen.
            scope.launch {
                updateRightParticipants(getState)
                val rightParticipants = getState().rightParticipants
                // Expense id, title, daily allowance and account come from the picked expense.
                val dto = BtExpenseDtoUi(
                    BTExpenseGrouped(
                        expenseItemId = expense.docId,
                        title = expense.expenseItemDescription,
                        dailyAllowance = expense.dailyAllowance,
                        accountId = expense.accountId
                    )
                ).copy(
                    persons = rightParticipants.map { it.personId }.asArrayList(),
                    // listParams stays null when there is no business trip model.
                    dailyAllowanceListParams = getState().businessTripModel?.let {
                        // Dates are converted with LocalDate.fromDateFields; a missing trip date
                        // stays null.
                        BTDailyAllowanceListParams(
                            docUuid = it.docUuid,
                            expenseItemId = expense.docId,
                            startDate = it.dateStart?.let(LocalDate::fromDateFields),
                            endDate = it.dateEnd?.let(LocalDate::fromDateFields)
                        )
                    }
                ).let { baseDto ->
                    // Per-person info with a draft expense report is attached only when exactly
                    // one participant is selected.
                    if (rightParticipants.size == 1) {
                        // With exactly one right participant, draft expense report info is created
                        // and keyed by that participant's personId.
                        baseDto.copy(
                            expenseInfoToPerson = hashMapOf(
                                rightParticipants.first().personId to BtExpenseInfoDtoUi(
                                    canEdit = baseDto.canEdit,
                                    rpDocument = businessTripUsecaseWrapper.createDraftExpenseReportInfoUseCase()
                                )
                            )
                        )
                    } else {
                        baseDto
                    }
                }
                // Here isForAll is true only for two or more right participants: 2 gives true, 1
                // gives false.
                publish(
                    Label.ShowExpenseScreen(
                        expense = dto,
                        isNew = true,
                        participants = rightParticipants,
                        isEditable = getState().isEditable,
                        isForAll = rightParticipants.size > 1
                    )
                )
            }
        }

        /** Открывает сгруппированный расход на просмотр или правку. */
        private fun showExpenseGroupedScreen(expense: BTExpenseGrouped, getState: () -> State) {
            // Opens an existing grouped expense. It is editable only when the card is editable and
            // the expense's canEdit is not false, so a null canEdit counts as editable.
            scope.launch {
                updateRightParticipants(getState)
                val rightParticipants = getState().rightParticipants
                publish(
                    Label.ShowExpenseScreen(
                        expense = BtExpenseDtoUi(expense),
                        isNew = false,
                        participants = rightParticipants,
                        isEditable = getState().isEditable && expense.canEdit != false,
                        isForAll = rightParticipants.size > 1
                    )
                )
            }
        }

        // Validates the transaction first, then reads the additional-field values on the IO
        // dispatcher. A null value is handled by the caller.
        private suspend fun getValidationResult(): Pair<BtActionResult, String> {
            val validationResult = businessTripUsecaseWrapper.validateTransactionUseCase()

            val contactId = withContext(Dispatchers.IO) {
                additionalFieldsComponent.getValues()
            }

            return validationResult to contactId
        }

        // Starts the long-lived collectors on scope. They cover transaction updates, results from
        // other screens via the shared view model, recipient selection, additional fields and
        // linked documents. Correction regulations, days data and the CRUD subscriptions are
        // collected as well. Runs once, from the InitSubcriptions action.
        private fun initSubscriptions(
            getState: () -> State,
        ) {
            // Brings the flow in line with a state that may have been restored.
            isEditableFlow.value = getState().isEditable

            scope.launch {
                // Controller-side changes arrive here as TransactionUpdate, which replaces
                // businessTripModel and leaves cachedBusinessTripModel alone.
                businessTripUsecaseWrapper.subscribeBtTransactionUpdatedUseCase()
                    .collect { update ->
                        val model = update.toUiModel()
                        dispatch(Message.TransactionUpdate(model))
                        businessTripFlow.emit(model)
                    }
            }

            scope.launch {
                // Lists emitted to creationVariantsFlow reach the state here.
                creationVariantsFlow.collect { variants -> dispatch(Message.CreationVariantsLoaded(variants)) }
            }

            // Creation variants load only when the card model has a regulation uuid.
            cardModel.regulation?.uuid?.let { regulationUuid ->
                loadCreationVariants(regulationUuid)
            }

            scope.launch {
                // Results from other screens become intents, so the same executeIntent branches
                // handle them as they handle direct user actions.
                sharedViewModel.acceptParticipant.collect { participant ->
                    executeIntent(Intent.AcceptParticipant(participant))
                }
            }

            scope.launch {
                // A null purpose is passed on as an empty string.
                sharedViewModel.acceptDocumentPurpose.collect { purpose ->
                    executeIntent(Intent.AcceptDocumentPurpose(purpose.orEmpty()))
                }
            }

            scope.launch {
                sharedViewModel.acceptDestination.collect { destination ->
                    executeIntent(Intent.AcceptDestination(destination))
                }
            }

            scope.launch {
                // The expense arrives with a flag that tells a new expense from an edited one.
                sharedViewModel.acceptExpense.collect { (expense, isNew) ->
                    executeIntent(Intent.AcceptExpense(expense, isNew))
                }
            }

            scope.launch {
                sharedViewModel.acceptResult.collect { result -> executeIntent(Intent.ProcessResult(result)) }
            }

            // Employees picked in the recipient selection join the trip: several at once, or one
            // chosen from the list.
            scope.launch {
                // Recipient selections under this card's key become participants. Results without
                // persons are dropped, and the manager is cleared before each remaining result is
                // mapped.
                recipientSelectionResultManager
                    .getSelectionResultObservable(BUSINESS_TRIP_RECIPIENT_SELECTION_REQUEST_KEY)
                    .asFlow()
                    .filter { result -> result.data.persons.isNotEmpty() }
                    .map { result ->
                        recipientSelectionResultManager.clear()
                        result.data.persons.map { with(BtParticipantDtoUi) { it.mapToParticipant() } }
                    }
                    .collect { participants ->
                        if (participants.size > 1) {
                            // Several persons are added in one call.
                            executeIntent(Intent.AddNewParticipants(participants))
                        } else {
                            // The filter above leaves at least one person, so first() always has
                            // an element.
                            executeIntent(Intent.ParticipantSelectedFromList(participants.first()))
                        }
                    }
            }

            scope.launch {
                // Any items state other than AddFieldsComponentUI.Items.Value gives an empty list.
                additionalFieldsComponent.items.collect { items ->
                    val list = (items as? AddFieldsComponentUI.Items.Value)?.items.orEmpty()
                    dispatch(Message.AdditionalFieldsChanged(list))
                }
            }

            scope.launch {
                // Each emission replaces the linked documents in state.
                linkedDocumentsComponent.observableItems.asFlow().collect { items ->
                    dispatch(Message.LinkedDocsChanged(items))
                }
            }

            scope.launch {
                // Regulations are loaded for the "BTCorrection" type.
                businessTripUsecaseWrapper.getCorrectionRegulationsUseCase("BTCorrection")
                    .collect { regulations -> dispatch(Message.CorrectionRegulationsLoaded(regulations)) }
            }

            scope.launch {
                // Only the reason of the selected correction is used; the second value is ignored.
                sharedViewModel.createCorrection.asFlow().collect { (reason, _) ->
                    executeIntent(Intent.CorrectionReasonSelected(reason))
                }
            }

            scope.launch {
                sharedViewModel.editCorrectionReason.asFlow().collect { reason ->
                    executeIntent(Intent.CorrectionReasonChanged(reason))
                }
            }

            scope.launch {
                // A result that fails to map becomes null and is dropped. Mapping runs on the IO
                // dispatcher because flowOn moves the upstream there.
                loadDaysDataInteractor.dataFlow
                    .mapNotNull { result -> runCatching { calendarDaysMapResult(result?.result.orEmpty()) }.getOrNull() }
                    .flowOn(Dispatchers.IO)
                    // a failed load of days data leaves the picker as it is
                    .catch { }
                    .collect { days -> dispatch(Message.MonthPickerDataLoaded(days)) }
            }

            scope.launch {
                // Grouped expense lists from the CRUD subscription, called with a null argument.
                crud.commandWrapper.expenseGroupedSubscribe(null)
                    .collect { expenses -> dispatch(Message.SetExpenseGrouped(expenses)) }
            }

            scope.launch {
                crud.commandWrapper.destinationGroupedSubscribe()
                    .collect { destinations -> dispatch(Message.DestinationsGroupedLoaded(destinations)) }
            }

            // Additional-field change flags go to state, where TryNavigateBack reads them.
            subscribeAdditionalFieldsChanged()

            // The current user's positions load once during initialisation.
            this@ExecutorImpl.executeIntent(Intent.LoadCurrentEmployeePositions)
        }

        // Maps each intent to a label, a message or a coroutine. Coroutine branches call getState
        // again after their suspending calls, so they see the state reduced in the meantime.
        override fun executeIntent(
            intent: BusinessTripCardStore.Intent,
            getState: () -> BusinessTripCardStore.State
        ) {
            // PredefinedPurposeSelected prefers the given text over a lookup of the id in
            // predefinedPurposeList, and does nothing when neither gives a text.
            // ProcessCorrectionRegulationSelection matches the item id against the regulation id
            // as a string. The match becomes CorrectionRegulationSelected, which opens the new
            // correction screen with the trip's document and dates.
            when (intent) {
                // Collapse and expand publish the same label with different heights.
                Intent.CollapseMovablePanel -> publish(Label.ChangeMovablePanelHeight(false))
                Intent.ProcessNewMovablePanelState -> publish(Label.ChangeMovablePanelHeight(true))
                is Intent.LoadPickedData -> scope.launch {
                    // The month is loaded from its first day to its last: any day in a 30-day
                    // month gives day 1 to day 30.
                    val firstDay = intent.month.withDayOfMonth(1)
                    // Uses the profile uuid, or the owner uuid when the profile uuid is null.
                    loadDaysDataInteractor.loadDaysData(
                        firstDay,
                        firstDay.plusMonths(1).minusDays(1),
                        cardModel.profileUUID ?: cardModel.ownerUUID,
                        null,
                        false
                    )
                }
                Intent.OpenDocument -> openDocument(getState)
                // Unsaved trip changes or changed additional fields ask for confirmation first;
                // otherwise the card closes with a rollback at once.
                Intent.TryNavigateBack -> if (isChanged(getState) || getState().additionalFieldsValuesChanged) {
                    publish(Label.ShowCloseDialog)
                } else {
                    scope.launch { closeCardWithRollback(getState) }
                }
                // After confirmation the card closes without saving.
                Intent.NavigateBackApprove -> scope.launch { closeCardWithRollback(getState) }
                Intent.GetLink -> copyLinkDocumentToClipboard(getState)
                // The selected persons come back through the recipient selection collector in
                // initSubscriptions.
                Intent.AddNewParticipant -> publish(Label.ShowParticipantsSelection)
                is Intent.AddNewParticipants -> addParticipants(intent.participants, getState)
                Intent.OpenTripPurposeFromDocumentSummary ->
                    processParticipantPurposeOpenScreen(null, getState, openCustomPurposeOnly = false)
                is Intent.AcceptDocumentPurpose -> setBusinessTripPurpose(intent.purpose)
                is Intent.AcceptDestination -> scope.launch { updateDestination(intent.destination, getState) }
                is Intent.ShowDestinationScreen -> {
                    // A trip counts as multi-day when its start date differs from its end date, so
                    // a start date with no end date also counts.
                    val model = getState().businessTripModel
                    val isMultiDayTrip = model?.dateStart != null && model.dateStart != model.dateEnd
                    publish(Label.ShowDestinationScreen(intent.destination, isMultiDayTrip, model?.dateStart))
                }
                is Intent.RemoveDestination -> scope.launch {
                    // The controller result is applied through processSuccess.
                    processSuccess(businessTripUsecaseWrapper.removeDestinationUseCase(intent.destinationUUID))
                }
                is Intent.AddNewDestination -> scope.launch { addNewDestination(getState, intent.isBeginPoint) }
                is Intent.OpenAttachedTask -> publish(Label.ShowTaskByUuid(intent.uuid))
                Intent.AddAttachment -> publish(Label.StartAttachmentProcess)
                is Intent.AddNewExpenseItemClick -> addNewExpenseItemClick(getState, intent.expenseAddItem)
                is Intent.UpdateParticipantPurposeDescription ->
                    updateParticipant(getState, intent.participant.copy(purpose = intent.purpose), validatePurpose = false)
                is Intent.RemoveParticipant -> removeParticipant(intent.participantUUID)
                is Intent.MoveDestinationBefore -> scope.launch {
                    // The move runs on the IO dispatcher, and its result is not dispatched here.
                    withContext(Dispatchers.IO) {
                        crud.commandWrapper.getDestinationFacade().moveBefore(intent.destinationUUID, intent.beforeDestinationUUID)
                    }
                }
                // Loads the current user's positions, looked up by profile uuid or owner uuid;
                // only the first emission is used.
                Intent.LoadCurrentEmployeePositions -> scope.launch {
                    loadEmployeePositionsUseCase(PositionFilter(personUuid = cardModel.profileUUID ?: cardModel.ownerUUID))
                        .take(1)
                        .collect { positions -> dispatch(Message.EmployeePositionsLoaded(positions)) }
                }
                is Intent.ParticipantItemClicked -> processParticipantPurposeOpenScreen(intent.participant, getState)
                is Intent.ParticipantPositionClicked -> showParticipantPositionsMenu(intent.participant, getState)
                is Intent.ParticipantSelectedFromList -> addParticipants(listOf(intent.participant), getState)
                is Intent.ShowAddEntityMenu -> publish(Label.ShowAddEntityMenu(intent.anchorId, getState().creationVariants))
                is Intent.ShowExpenseGroupedScreen -> showExpenseGroupedScreen(intent.expense, getState)
                is Intent.ExpenseSelectedFromList -> expenseSelectedFromList(getState, intent.expense)
                is Intent.RemoveExpenseGrouped -> scope.launch {
                    // Deletion runs on the IO dispatcher, and no message is dispatched here.
                    withContext(Dispatchers.IO) { crud.commandWrapper.getExpenseFacade().delete(intent.expense.uuid) }
                }
                is Intent.AcceptExpense -> scope.launch {
                    // A new expense is created only when the trip has a document uuid, with its
                    // sum converted to Double. An edited expense is updated from its new fields.
                    val fields = intent.expense.expenseNew
                    withContext(Dispatchers.IO) {
                        if (intent.isNew) {
                            getState().businessTripModel?.docUuid?.let { btUuid ->
                                crud.commandWrapper.getExpenseFacade().create(
                                    BTExpenseCreateParams(
                                        docUuid = btUuid,
                                        personIds = intent.expense.persons,
                                        expenseItemId = fields.expenseItemId,
                                        accountId = fields.accountId,
                                        title = fields.title,
                                        comment = fields.comment,
                                        sum = fields.sum?.toDouble(),
                                        sumChangedManually = fields.sumChangedManually,
                                        dailyAllowance = fields.dailyAllowance,
                                        dailyAllowanceList = fields.dailyAllowanceList
                                    )
                                )
                            }
                        } else {
                            crud.commandWrapper.getExpenseFacade().update(fields)
                        }
                    }
                    // Closes the expense window after either path.
                    sharedViewModel.closeWindow.emit(Unit)
                }
                is Intent.AcceptParticipant -> updateParticipant(getState, intent.participant, validatePurpose = true)
                // Enters edit mode only for a saved trip; see startEditBusinessTrip.
                Intent.StartEditBusinessTrip -> startEditBusinessTrip(getState)
                Intent.AskDeleteBusinessTrip -> publish(Label.ShowDeleteDialog)
                // Runs after the user confirms the dialog shown by AskDeleteBusinessTrip.
                Intent.ApproveDeleteBusinessTrip -> deleteBusinessTrip(getState)
                // A save from the toolbar skips the rules check, because isCheckRules keeps its
                // default of false.
                Intent.SaveBusinessTrip -> saveBusinessTrip(getState)
                // Opens the existing reports, or creates one for a single participant.
                Intent.OpenReport -> openExpenseReport(getState)
                is Intent.ChangeSelectedDates -> updateDates(intent.startDate, intent.endDate)
                is Intent.ProcessResult -> setBusinessTripResult(intent.result)
                is Intent.ResultRules -> if (intent.value) saveBusinessTrip(getState)
                is Intent.PassageEventExecuted -> if (intent.passageEvent is PassageEvent.Success) {
                    publish(Label.CloseCard(true))
                }
                // Opens the result editor with the current result text.
                Intent.OpenResultEditor -> publish(Label.ShowResultEditor(getState().businessTripModel?.result))
                is Intent.PredefinedPurposeSelected ->
                    (intent.purposeText ?: intent.purposeId?.let { getState().businessTripModel?.predefinedPurposeList?.get(it) })
                        ?.let { setBusinessTripPurpose(it) }
                // The parameter comes from state, or is built from the trip's document and dates
                // when the trip has a start date; with neither nothing happens. The end date falls
                // back to the start date, so a one-day trip opens with both dates equal.
                Intent.StartCorrectionPeriod -> correctionParamOf(getState)?.let { param ->
                    dispatch(Message.CreatingPeriodCorrectionStarted)
                    publish(
                        Label.ShowCorrectionScreen(
                            CorrectionScreenMode.Period(
                                LocalDate.fromDateFields(param.dateStart),
                                LocalDate.fromDateFields(param.dateEnd ?: param.dateStart),
                                param
                            )
                        )
                    )
                }
                // Cancellation reuses the same parameter with canceled set to true.
                Intent.StartCorrectionCancel -> correctionParamOf(getState)?.let { param ->
                    publish(Label.ShowCorrectionScreen(CorrectionScreenMode.Cancel(param.copy(canceled = true))))
                }
                is Intent.ShowToolbarMenu -> showToolbarMenu(intent, getState)
                // Without a reason the screen opens with an empty text.
                Intent.OpenCorrectionReasonScreen ->
                    publish(Label.ShowCorrectionReasonScreen(getState().correctionParam?.reason.orEmpty()))
                is Intent.CorrectionReasonSelected, is Intent.CorrectionReasonChanged -> {
                    // Both intents carry a reason, which is copied into the current correction
                    // parameter. Without a parameter in state the reason is dropped.
                    val reason = if (intent is Intent.CorrectionReasonSelected) intent.reason
                    else (intent as Intent.CorrectionReasonChanged).reason
                    getState().correctionParam?.let { dispatch(Message.CorrectionParamChanged(it.copy(reason = reason))) }
                }
                // After a correction is created the card closes as saved.
                Intent.NavigateBackAfterCorrectionCreation -> publish(Label.CloseCard(true))
                // Only clears the flag; no transaction call is made.
                Intent.CancelCreateCorrection -> dispatch(Message.CreatingPeriodCorrectionCancelled)
                Intent.OnResume -> {
                    // Cancelling first keeps a single collector after repeated resumes.
                    passageEventsJob?.cancel()
                    passageEventsJob = scope.launch {
                        passageComponent.events.asFlow().collect { executeIntent(Intent.PassageEventExecuted(it)) }
                    }
                }
                // While the card is paused, passage events are not collected, so they cannot close
                // the card.
                Intent.OnPause -> passageEventsJob?.cancel()
                is Intent.ProcessCorrectionRegulationSelection ->
                    getState().correctionRegulations.firstOrNull { it.id.toString() == intent.item.id }
                        ?.let { executeIntent(Intent.CorrectionRegulationSelected(it)) }
                is Intent.CorrectionRegulationSelected -> getState().businessTripModel?.let { model ->
                    publish(
                        Label.ShowCreateNewCorrectionScreen(
                            BtCorrectionParam(
                                docUuid = model.docUuid,
                                dateStart = model.dateStart,
                                dateEnd = model.dateEnd,
                                regulation = intent.regulation
                            ),
                            cardModel.analyticsContextKey
                        )
                    )
                }
            }
        }



        /** Параметры корректировки открытой командировки: текущие или по её документу и датам. */
        private fun correctionParamOf(getState: () -> State): BtCorrectionParam? =
            getState().correctionParam ?: getState().businessTripModel?.let { model ->
                model.dateStart?.let { start ->
                    BtCorrectionParam(docUuid = model.docUuid, dateStart = start, dateEnd = model.dateEnd)
                }
            }

        /** Единственный участник командировки - владелец карточки. */
        private fun isOnlyOwner(trip: BusinessTripDtoUi): Boolean =
            trip.participants.size == 1 && trip.participants.first().personUuid == cardModel.ownerUUID

        // Looks up the current user as a participant: first an employee by the profile uuid, then
        // a profile by the same uuid. Returns null when both find nothing.
        private suspend fun syncAndGetEmployee(): BtParticipantDtoUi? {
            val uuidProfile = cardModel.profileUUID ?: cardModel.ownerUUID
            val employee = syncAndGetEmployeeByProfileUuidUseCase.invokeSuspend(uuidProfile)?.let {
                with(BtParticipantDtoUi) { it.mapToParticipant() }
            }
            if (employee != null) return employee
            return syncAndGetEmployeeProfileByUuidUseCase.invokeSuspend(uuidProfile)?.let {
                with(BtParticipantDtoUi) { it.mapToParticipant() }
            }
        }

        // An editable card rolls back its transaction, which also discards additional-field
        // changes; a read-only card only discards them. Either way the card then closes as not
        // saved.
        private suspend fun closeCardWithRollback(getState: () -> State) {
            if (getState().isEditable) {
                doRollback()
            } else {
                additionalFieldsComponent.discardChanges()
            }
            publish(Label.CloseCard(false))
        }

        // Creates a destination for the document on the IO dispatcher and opens its screen.
        // Nothing happens without a document uuid or when the created record has no destination.
        // beginPoint is set on the copy shown on the screen.
        private suspend fun addNewDestination(getState: () -> State, isBeginPoint: Boolean) {
            val uuid = getState().businessTripModel?.docUuid ?: return
            withContext(Dispatchers.IO) {
                crud.commandWrapper.getDestinationFacade().create(uuid).getFieldBtDestinationDto()?.copy(beginPoint = isBeginPoint)
            }?.toUiModel()?.let {
                val model = getState().businessTripModel
                val isMultiDayTrip = model?.dateStart != null && model.dateStart != model.dateEnd
                publish(Label.ShowDestinationScreen(it, isMultiDayTrip, model?.dateStart))
            }
        }

        // A destination whose uuid is already in the model is edited; any other is added. The
        // result goes through processSuccess.
        private suspend fun updateDestination(destination: BtDestinationDtoUi, getState: () -> State) {
            val controllerDestinationModel = destination.toControllerModel()
            val result = if (getState().businessTripModel?.destinations?.any { it.uuid == destination.uuid } == true) {
                businessTripUsecaseWrapper.editDestinationUseCase(controllerDestinationModel)
            } else {
                businessTripUsecaseWrapper.addDestinationUseCase(controllerDestinationModel)
            }
            processSuccess(result)
        }

        // Tells whether leaving the card would lose changes. A correction always counts as
        // changed. A new trip, with no cached model, is compared with the defaults the card starts
        // from. A loaded trip is compared field by field with cachedBusinessTripModel.
        private fun isChanged(getState: () -> BusinessTripCardStore.State): Boolean {
            val cachedBusinessTripModel = getState().cachedBusinessTripModel
            val businessTripModel = getState().businessTripModel
            return when {
                correctionParam != null -> true
                cachedBusinessTripModel == null -> {
                    // A start date that differs from the default start day counts as a change;
                    // with no default, any start date counts.
                    val hasDateStart = businessTripModel?.dateStart != cardModel.defaultStartTime?.toLocalDate()?.toDate()
                    // Any end date counts as a change.
                    val hasDateEnd = businessTripModel?.dateEnd != null
                    // True when the result is empty; a result text is counted as a change further
                    // down.
                    val hasResult = businessTripModel?.result.isNullOrEmpty()
                    // Unchanged only while the single participant is the current user without a purpose
                    val hasParticipantsPurpose = !(businessTripModel?.participants?.size == 1 &&
                        businessTripModel.participants.any {
                            // The current user is the profile uuid, or the owner uuid when the
                            // profile uuid is null.
                            it.personUuid == (cardModel.profileUUID ?: cardModel.ownerUUID)
                        } &&
                        businessTripModel.participants.firstOrNull()?.purpose.isNullOrEmpty())
                    // Example: one participant who is the current user with no purpose, the
                    // default start date and no end date, destinations, expenses or result gives
                    // false. Adding a purpose to that participant gives true.
                    hasDateStart || hasDateEnd || hasParticipantsPurpose ||
                        !businessTripModel?.destinations.isNullOrEmpty() ||
                        !businessTripModel?.expenses.isNullOrEmpty() ||
                        !hasResult
                } else -> {
                    // Only these six fields are compared; changes to other model fields do not
                    // count here.
                    cachedBusinessTripModel.dateStart != businessTripModel?.dateStart ||
                        cachedBusinessTripModel.dateEnd != businessTripModel?.dateEnd ||
                        cachedBusinessTripModel.participants != businessTripModel?.participants ||
                        cachedBusinessTripModel.destinations != businessTripModel?.destinations ||
                        cachedBusinessTripModel.expenses != businessTripModel?.expenses ||
                        cachedBusinessTripModel.result != businessTripModel?.result
                }
            }
        }

        // Reads the document and keeps collecting it; every emission for this uuid is processed
        // again.
        private fun loadBusinessTrip(
            eventType: EventType?,
            documentUuid: UUID,
            getState: () -> BusinessTripCardStore.State
        ) {
            // BUSINESS_TRIP_NEW reads as "BusinessTrip"; any other type, null included, reads as
            // "BTCorrection".
            val docTypeString = if (eventType == EventType.BUSINESS_TRIP_NEW) "BusinessTrip" else "BTCorrection"
            // Null when the card was opened with other parameters.
            val openEventParams = calendarOpenEventParams as? CalendarOpenEventParams.BusinessTripOpenType
            scope.launch {
                // Each emission cancels a pending expense-report request. Emissions for other
                // documents and emissions without a trip are then dropped.
                businessTripUsecaseWrapper.readBusinessTripUseCase(documentUuid, null, docTypeString)
                    .onEach { getExpenseReportsJob?.cancel() }
                    .filter { (dto, _) -> dto?.docUuid == documentUuid }
                    .mapNotNull { (dto, _) -> dto }
                    .collect { dto -> processOpenBusinessTrip(dto, getState, openEventParams) }
            }
        }

        // Each call starts its own collector of creation variants for the regulation.
        private fun loadCreationVariants(regulationUuid: UUID) {
            scope.launch {
                businessTripUsecaseWrapper.getCreationVariantsUseCase(regulationUuid)
                    .collect { variants -> dispatch(Message.CreationVariantsLoaded(variants.map { it.toUiModel() })) }
            }
        }

        // Opens the expense reports whose ids are the map keys. Only the latest request stays
        // active, and only the first non-empty list is used. Reports are matched to participants
        // by docId, and unmatched reports are dropped. One matched report opens directly; zero or
        // several open the summary.
        private fun loadReports(expenseReportsMap: Map<Long, BtParticipantDtoUi>) {
            val expenseReportsIds = expenseReportsMap.map { it.key }
            exceptionHandlingScope.launch {
                // Only the latest request for expense reports stays active
                getExpenseReportsJob?.cancel()
                getExpenseReportsJob = launch {
                    expenseReportViewUsecaseWrapper.getExpenseReportsViewDataUseCase(
                        ExpenseReportViewFilter(expenseReportsIds.asArrayList())
                    )
                        .filter { it.isNotEmpty() }
                        .take(1)
                        .collect { reports ->
                            val reportsData = reports.mapNotNull { report ->
                                expenseReportsMap[report.docId]?.let { BusinessTripReportData(it, report) }
                            }
                            // A single report opens at once; several are listed in a summary.
                            reportsData.singleOrNull()?.let { publish(Label.OpenDocument(it.createDocOpenRequest())) }
                                ?: publish(Label.OpenReportsSummary(reportsData))
                        }
                }
            }
        }





        // Opens the trip's document by its uuid and type with an empty title; without a document
        // nothing is published.
        private fun openDocument(getState: () -> BusinessTripCardStore.State) {
            val businessTripModel = getState().businessTripModel
            businessTripModel?.rpDocument?.let { document ->
                publish(
                    BusinessTripCardStore.Label.OpenDocument(
                        OpenDocByModelRequest(
                            DefaultDocModel(
                                docUuid = document.doc.uuid,
                                docType = document.doc.type,
                                docTitle = ""
                            )
                        )
                    )
                )
            }
        }

        // Re-reads the trip, then opens its expense reports, or creates a report when there are
        // none. Without a model nothing happens.
        private fun openExpenseReport(getState: () -> BusinessTripCardStore.State) {
            val current = getState().businessTripModel ?: return
            scope.launch {
                // Re-read the trip so the freshest expense reports are used
                val businessTrip = businessTripUsecaseWrapper.readBusinessTripUseCase
                    .invokeRead(current.docUuid, null, current.docTypeString)
                    .first
                    ?.toUiModel()
                    ?.also {
                        // The re-read model also becomes the saved baseline. When the read returns
                        // nothing, the current model is used instead.
                        dispatch(Message.BusinessTripLoaded(it))
                        businessTripFlow.emit(it)
                    } ?: current
                val expenseReportsIdsGroupedMap = businessTrip.expenseReportsIdsGroupedMap
                // Report ids present go to loadReports. Otherwise createExpenseReport runs, and it
                // acts only for a single participant.
                if (expenseReportsIdsGroupedMap.isNotEmpty()) {
                    loadReports(expenseReportsIdsGroupedMap)
                } else {
                    createExpenseReport(getState)
                }
            }
        }

        // Applies a newly started correction. It scrolls to the start date, sets the trip as a new
        // editable model, loads creation variants for its regulation and marks edit mode. No
        // cached model is set.
        private fun processCreateCorrection(businessTrip: BusinessTripDto) {
            // The start date comes from the trip, else from the card's default date, else today.
            val entityDateStart: LocalDate =
                businessTrip.dateStart?.let { LocalDate.fromDateFields(it) }
                    ?: cardModel.defaultDateSubject.value
                    ?: LocalDate.now()
            dispatch(Message.ScrollToMonth(entityDateStart))
            val entityUi = businessTrip.toUiModel()
            dispatch(Message.NewTransactionStarted(entityUi))
            // The emission is launched because this function is not suspending.
            scope.launch {
                businessTripFlow.emit(entityUi)
            }
            businessTrip.rpDocument?.regulation?.uuid?.let { loadCreationVariants(it) }
            dispatch(Message.EditBusinessTripStarted)
            scope.launch {
                isEditableFlow.emit(true)
            }
        }

        // Applies a loaded document to the state and decides whether the card enters or leaves
        // edit mode. Only the first matching case runs, in this order: period correction,
        // cancellation, edit mode requested with the default open type, and errors that need
        // editing. After those come a draft that is no longer a draft, then a draft document.
        private fun processOpenBusinessTrip(
            businessTrip: BusinessTripDto,
            getState: () -> BusinessTripCardStore.State,
            openEventParams: CalendarOpenEventParams.BusinessTripOpenType?
        ) {
            val entityDateStart: LocalDate =
                businessTrip.dateStart?.let { LocalDate.fromDateFields(it) }
                    ?: cardModel.defaultDateSubject.value
                    ?: LocalDate.now()
            dispatch(Message.ScrollToMonth(entityDateStart))
            val businessTripDtoUi = businessTrip.toUiModel()
            // Read before BusinessTripLoaded replaces the cached model, so it still holds the
            // previously loaded document.
            val rpDocument = getState().cachedBusinessTripModel?.rpDocument
            dispatch(Message.BusinessTripLoaded(businessTripDtoUi))
            scope.launch {
                businessTripFlow.emit(businessTripDtoUi)
            }
            when {
                openEventParams?.type == OpenTypeBusinessTrip.CHANGE_PERIOD -> {
                    executeIntent(BusinessTripCardStore.Intent.StartCorrectionPeriod, getState)
                }
                openEventParams?.type == OpenTypeBusinessTrip.CANCEL_BUSINESS_TRIP -> {
                    executeIntent(BusinessTripCardStore.Intent.StartCorrectionCancel, getState)
                }
                openInEditMode && openEventParams?.type == OpenTypeBusinessTrip.DEFAULT-> {
                    startEditBusinessTrip(
                        getState
                    )
                }
                businessTripDtoUi.hasErrorToEdit() -> {
                    startEditBusinessTrip(
                        getState
                    )
                }
                // The cached copy was a draft and the new read is not, so the edit transaction is
                // rolled back and edit mode ends.
                rpDocument?.doc?.docState == DocState.DRAFT && businessTrip.rpDocument?.doc?.docState != DocState.DRAFT -> {
                    scope.launch {
                        doRollback()
                        dispatch(Message.EditBusinessTripCancelled)
                        isEditableFlow.emit(false)
                    }
                }
                // A draft document enters edit mode when no earlier case matched.
                arrayOf(DocState.DRAFT).contains(businessTrip.rpDocument?.doc?.docState) -> {
                    // Попытка перейти в в режим редактирования автоматически, если переип открыт в редактируемом состоянии
                    startEditBusinessTrip(
                        getState
                    )
                }
            }
            // Creation variants load for the regulation of every processed document.
            businessTrip.rpDocument?.regulation?.uuid?.let { loadCreationVariants(it) }
        }

        // Opens the purpose screen. When the summary is kept on the document, a document-level
        // screen opens and the participant is ignored. For any other placement a participant is
        // needed: it is stored as the clicked participant and its own purpose screen opens. A null
        // participant does nothing.
        private fun processParticipantPurposeOpenScreen(
            participant: BtParticipantDtoUi?,
            getState: () -> BusinessTripCardStore.State,
            openCustomPurposeOnly: Boolean = false
        ) {
            getState().businessTripModel?.run {
                val isPurposeFromList = this.isPurposeFromList
                val predefinedPurposeList = this.predefinedPurposeList

                when (this.summaryPlacement){
                    SummaryPlacement.DOCUMENT -> {
                        // The resolved id preselects the predefined purpose.
                        val selectedPredefinedPurposeId = resolveDocumentPredefinedPurposeId(this)
                        publish(
                            when {
                                // Custom-only mode opens a free-text screen with the document
                                // purpose and no preselected id.
                                openCustomPurposeOnly -> {
                                    BusinessTripCardStore.Label.ShowChoosePurposeScreen(
                                        participant = null,
                                        hasPredefinedPurpose = false,
                                        purposeList = predefinedPurposeList,
                                        individualSummary = this.summaryPlacement == SummaryPlacement.INDIVIDUAL,
                                        onlyOwner = isOnlyOwner(this),
                                        isDraftDoc = this.rpDocument?.doc?.docState == DocState.DRAFT,
                                        initialPurpose = this.purpose.orEmpty(),
                                        initialPredefinedPurposeId = null,
                                        isEditMode = getState().isEditable
                                    )
                                }
                                // When purposes come from the list, the list screen opens.
                                isPurposeFromList -> {
                                    BusinessTripCardStore.Label.ShowPredefinedPurposeListScreen(
                                        predefinedPurposeId = selectedPredefinedPurposeId,
                                        purposeList = predefinedPurposeList
                                    )
                                }
                                else -> {
                                    // Free text starts from the purpose, or from the predefined
                                    // purpose text when the purpose is null.
                                    BusinessTripCardStore.Label.ShowChoosePurposeScreen(
                                        participant = null,
                                        hasPredefinedPurpose = isPurposeFromList,
                                        purposeList = predefinedPurposeList,
                                        individualSummary = false,
                                        onlyOwner = isOnlyOwner(this),
                                        isDraftDoc = this.rpDocument?.doc?.docState == DocState.DRAFT,
                                        initialPurpose = this.purpose
                                            ?: this.predefinedPurpose,
                                        initialPredefinedPurposeId = selectedPredefinedPurposeId,
                                        isEditMode = getState().isEditable
                                    )
                                }
                            }
                        )
                    }
                    else -> {
                        if (participant != null) {
                            dispatch(Message.ClickedParticipantChanged(participant))
                            publish(
                                createChoosePurposeLabel(
                                    participant = participant,
                                    isPurposeFromList = isPurposeFromList,
                                    predefinedPurposeList = predefinedPurposeList,
                                    businessTripModel = this,
                                    getState = getState
                                )
                            )
                        }
                    }
                }
            }
        }

        // Applies a controller result. The shared window is closed first in every case. ERROR
        // shows its message and stops. Any other code is taken as success: the returned trip
        // becomes businessTripModel and is emitted, while the cached model stays as it was.
        private suspend fun processSuccess(result: BtActionResult) {
            sharedViewModel.closeWindow.emit(Unit)
            if (result.code == BtActionResultCode.ERROR) {
                showError(result.errorMessage?.let { PlatformSbisString.Value(it) })
                return
            }
            // The !! throws when a non-error result carries no trip.
            val entityUi = result.businessTrip!!.toUiModel()
            dispatch(Message.EditEntitySuccess(entityUi))
            businessTripFlow.emit(entityUi)
        }

        companion object {

            /**
             * Builds the label for a participant's purpose screen. A null purpose list becomes an
             * empty map. onlyOwner holds only for exactly one participant whose uuid equals the
             * state's ownerUuid.
             */
            private fun createChoosePurposeLabel(
                participant: BtParticipantDtoUi?,
                isPurposeFromList: Boolean,
                predefinedPurposeList: HashMap<Long, String>?,
                businessTripModel: BusinessTripDtoUi,
                getState: () -> BusinessTripCardStore.State
            ) = BusinessTripCardStore.Label.ShowChoosePurposeScreen(
                participant = participant,
                hasPredefinedPurpose = isPurposeFromList,
                purposeList = predefinedPurposeList ?: hashMapOf(),
                individualSummary = businessTripModel.summaryPlacement == SummaryPlacement.INDIVIDUAL,
                onlyOwner = businessTripModel.participants.singleOrNull()?.personUuid == getState().ownerUuid,
                isDraftDoc = businessTripModel.rpDocument?.doc?.docState == DocState.DRAFT,
                isEditMode = getState().isEditable
            )
        }

        /** Подготавливает выбор должности для сотрудника заявления. */
        private fun publishPositionsMenu(
            participant: BtParticipantDtoUi,
            positions: List<PositionDto>
        ) {
            // Preselects the chain that matches the participant's, else the main position, else
            // the first one. Both callers pass only non-empty lists, since first() throws on an
            // empty list.
            val chainId = positions.firstOrNull { it.chainId == participant.chainId }?.chainId
                ?: positions.firstOrNull { it.isMainPosition }?.chainId
                ?: positions.first().chainId
            publish(
                Label.ShowPositionsMenu(
                    participant = participant,
                    positions = positions,
                    selectedChainId = chainId,
                )
            )
        }

        /** Публикует событие [Label.Error]. */
        private fun showError(errorString: PlatformSbisString?) {
            // A null text is passed through to the label.
            publish(Label.Error(errorString))
        }

        /** Запускает для документа фазу согласования ЭДО. */
        private fun pushToEdo(rpDocument: RpDocument) {
            // Starts the EDO phase screen for the document. The passage events collector is
            // restarted before the label is published, so events from the phase screen reach
            // PassageEventExecuted, and a success closes the card.
            exceptionHandlingScope.launch {
                passageEventsJob?.cancel()
                passageEventsJob = launch {
                    passageComponent.events.asFlow().collect { executeIntent(Intent.PassageEventExecuted(it)) }
                }

                publish(
                    Label.ShowPhaseChangeScreen(
                        passageConfig = PassageConfig(
                            passageDI = PassageDIImpl(),
                            documentIds = PassageDocumentIds(
                                id = rpDocument.doc.uuid,
                                type = rpDocument.doc.type,
                                activeEventId = rpDocument.doc.activeEvent
                            ),
                            dataProvider = PassageDataProvider.Default
                        )
                    )
                )
            }
        }

        /** Обрабатывает удаление участника. */
        private fun removeParticipant(participantUUID: UUID) {
            // Removes the participant and applies the result.
            scope.launch {
                val result = businessTripUsecaseWrapper.removeParticipantUseCase(participantUUID)
                processSuccess(result)
            }
        }

        /**
         * Сопоставляет сохранённое id цели с id из справочника.
         */
        private fun resolveDocumentPredefinedPurposeId(trip: BusinessTripDtoUi): Long? {
            // First, a predefinedPurpose that parses as a number and is a key of the list is used
            // as it is.
            trip.predefinedPurpose?.toLongOrNull()?.takeIf(trip.predefinedPurposeList::containsKey)?.let {
                return it
            }

            // Otherwise the texts of predefinedPurpose and purpose, non-blank and without
            // duplicates, are matched in that order against the list values after trimming.
            // Example: with list {5 to "Training"}, a predefinedPurpose of " Training " is no
            // number but matches by text and gives 5.
            val preferredPurposeTexts = listOfNotNull(
                trip.predefinedPurpose?.takeIf(String::isNotBlank),
                trip.purpose?.takeIf(String::isNotBlank),
            ).distinct()

            preferredPurposeTexts.forEach { purposeText ->
                trip.predefinedPurposeList.entries.firstOrNull { (_, value) ->
                    value.trim() == purposeText.trim()
                }?.let { return it.key }
            }

            // No usable id and no matching text gives null.
            return null
        }

        /**
         * Запускает транзакцию по сохранению командировки
         *
         * @param isCheckRules - проверять документ на соответствие правилам СБИС?
         */
        private fun saveBusinessTrip(
            getState: () -> State,
            isCheckRules: Boolean = false
        ) {
            // An editable card with a draft document takes the phase path, and an editable
            // non-draft card just saves. A read-only card saves only its additional fields.
            scope.launch {
                if (getState().isEditable) {
                    if (getState().businessTripModel?.rpDocument?.doc?.docState == DocState.DRAFT) {
                        validateAndSaveToPhase(getState, isCheckRules)
                    } else {
                        validateAndJustSave(getState)
                    }
                } else {
                    validateAndSaveResult(getState)
                }
            }
        }

        /**
         * Отправка аналитики при сохранении новой командировки или допого сглашения,
         * и не при сохранения уже созданной командировки или допого соглашения
         */
        private fun sendAnalyticsEvent(getState: () -> State) {
            // Only a trip with no saved baseline counts as new; saving an existing trip sends no
            // event.
            if (getState().cachedBusinessTripModel == null) {
                // The event name depends on the document type; any other type sends no event.
                val screenName = when (getState().businessTripModel?.docTypeString) {
                    "BusinessTrip" -> {
                        "Создание командировки"
                    }
                    "BTCorrection" -> {
                        "Создание корректировки командировки"
                    }
                    else -> {
                        null
                    }
                }

                screenName?.let {
                    // The context is the card's analytics key, or an empty text when it is null.
                    CalendarAnalyticsUtil.sendAnalytics(
                        CalendarAnalyticEvent.CustomizedEvent(
                            context = cardModel.analyticsContextKey.orEmpty(),
                            action = it
                        )
                    )
                }
            }
        }

        /** Запускает транзакцию по сохранению цели командировки */
        private fun setBusinessTripPurpose(purposeString: String) {
            // The purpose change goes through the controller and then processSuccess.
            scope.launch {
                val result =
                    businessTripUsecaseWrapper.setBusinessTripPurposeUseCase(purposeString)
                processSuccess(result)
            }
        }

        /** Запускает транзакцию по сохранению результата командировки */
        private fun setBusinessTripResult(resultString: String) {
            // The result text goes through the controller and then processSuccess.
            scope.launch {
                val result =
                    businessTripUsecaseWrapper.setBusinessTripResultUseCase(resultString)
                processSuccess(result)
            }
        }

        /** Открывает меню выбора должности для сотрудника заявления. */
        private fun showParticipantPositionsMenu(
            participant: BtParticipantDtoUi,
            getState: () -> State
        ) {
            // For the owner, the current user's positions are used when they are loaded. Anyone
            // else, or the owner with none loaded, uses the positions cached per person.
            val positionsForState = when {
                participant.personUuid == cardModel.ownerUUID &&
                    getState().currentUserPositions.isNotEmpty() -> getState().currentUserPositions
                else -> getState().positionsByPersonUuid[participant.personUuid]
            }

            // Cached non-empty positions open the menu at once. Otherwise they are loaded once and
            // the menu opens only for a non-empty list; loaded positions are not cached.
            if (positionsForState != null && positionsForState.isNotEmpty()) {
                publishPositionsMenu(participant, positionsForState)
                return
            }

            scope.launch {
                loadEmployeePositionsUseCase(PositionFilter(personUuid = participant.personUuid))
                    .take(1)
                    .collect { positions ->
                        if (positions.isNotEmpty()) publishPositionsMenu(participant, positions)
                    }
            }
        }

        // Builds the toolbar menu from the fixed calendar-card item list, keeping the items
        // allowed by the document state and permissions.
        private fun showToolbarMenu(intent: BusinessTripCardStore.Intent.ShowToolbarMenu, getState: () -> BusinessTripCardStore.State) {
            val businessTripModel = getState().businessTripModel
            val rpDocument = businessTripModel?.rpDocument
            val document = rpDocument?.doc
            val permissions = document?.permissions
            // Corrections are offered for confirmed documents that are not canceled.
            val canBeCorrected = (document?.docState == DocState.CONFIRM) && (businessTripModel?.isCanceled != true)
            // Edit shows with the edit permission or for an unconfirmed trip; with no model this
            // check is false.
            val canEdit = (document?.permissions?.canEdit == true) || (businessTripModel?.isDocumentConfirmed() == false)
            val canAttachDocuments = permissions?.canBindAttachments == true
            val canDelete = permissions?.canDelete == true
            // Reports show when report ids exist, or when there is exactly one participant, the
            // case createExpenseReport handles.
            val shouldShowExpenseReportsButton = businessTripModel?.expenseReportsIds?.isNotEmpty() == true || businessTripModel?.participants?.size == 1
            // The permission check receives whether the owner is among the participants.
            val hasPermissionToExpenseReports =
                businessTripUsecaseWrapper.hasPermissionToExpenseReportsUseCase(businessTripModel?.participants?.any { it.personUuid == cardModel.ownerUUID } == true)

            // Items not named in the when are hidden.
            val menuItems = BusinessTripMenuItem.menuItemsForCalendarCard.filter { item ->
                val isItemVisible = when {
                    item in BusinessTripMenuItem.correctionMenuItems -> canBeCorrected
                    item == BusinessTripMenuItem.EDIT -> canEdit
                    item == BusinessTripMenuItem.ATTACH -> canAttachDocuments
                    item == BusinessTripMenuItem.DELETE -> canDelete
                    item == BusinessTripMenuItem.REPORT -> shouldShowExpenseReportsButton && hasPermissionToExpenseReports
                    item == BusinessTripMenuItem.GET_LINK -> true
                    item == BusinessTripMenuItem.OPEN_DOCUMENT -> true
                    else -> false
                }
                // commands hidden by the document are never shown
                isItemVisible && rpDocument?.hiddenCommandsIds?.contains(item.idName) != true
            }

            publish(
                BusinessTripCardStore.Label.ShowToolbarMenu(
                    anchorId = intent.anchorId,
                    menuItems = menuItems,
                )
            )
        }

        // Editing needs a saved model with a document uuid, so a trip that was never loaded does
        // not enter edit mode here. The result of starting the transaction is not checked before
        // the state turns editable.
        private fun startEditBusinessTrip(getState: () -> BusinessTripCardStore.State) {
            val modelToEdit = getState().cachedBusinessTripModel ?: return
            val docUuid = modelToEdit.docUuid ?: return
            scope.launch {
                businessTripUsecaseWrapper.startTransactionEditUseCase(docUuid)
                dispatch(Message.EditBusinessTripStarted)
                isEditableFlow.emit(true)
            }
        }

        private suspend fun startNewTransaction(regulation: Regulation): BtActionResult =
            businessTripUsecaseWrapper.startTransactionCreateBusinessTrip(regulation)

        // Each change flag from the component goes to state, where TryNavigateBack reads it.
        private fun subscribeAdditionalFieldsChanged() {
            scope.launch {
                additionalFieldsComponent.isValuesChanged.collect { changed ->
                    dispatch(Message.AdditionalFieldsValuesChanged(changed))
                }
            }
        }

        // One-shot load of a person's positions into positionsByPersonUuid.
        private fun triggerPositionsLoad(personUuid: UUID) {
            scope.launch {
                loadEmployeePositionsUseCase(PositionFilter(personUuid))
                    .take(1)
                    .collect { positions -> dispatch(Message.ParticipantPositionsLoaded(personUuid, positions)) }
            }
        }

        // Writes the additional-field values into the current document and waits for the update
        // flow to finish, so the caller's next step starts only after it completes. An empty value
        // is written as null. Without a document nothing is written.
        private suspend fun updateAdditionalFieldsSynchronously(getState: () -> BusinessTripCardStore.State, addFields: String) {
            withContext(Dispatchers.IO) {
                val rpDocument = getState().businessTripModel?.rpDocument ?: return@withContext
                rpDocument.doc.addFields = addFields.ifEmpty { null }
                rpDocument.additionalFields = null
                val payload = BTUpdatePayload().apply {
                    fieldRpDocument = rpDocument
                }
                val filter = BusinessTripUpdateFilter(payload = payload)
                businessTripUsecaseWrapper.updateRpDocUseCase
                    .invokeWithSubscription(filter)
                    .collect {
                        // An error text shows the error; otherwise the values are marked
                        // unchanged.
                        if (!it?.second.isNullOrEmpty()) {
                            showError(PlatformSbisString.Value(it?.second.orEmpty()))
                        } else {
                            dispatch(Message.AdditionalFieldsValuesChanged(false))
                        }
                    }
            }
        }

        // Performs the same document update on the caller's dispatcher and reports through the
        // callbacks: an error text goes to actionOnError, anything else to actionOnSuccess.
        private suspend fun updateAdditionalFieldsWithSubscription(
            getState: () -> BusinessTripCardStore.State,
            addFields: String,
            actionOnSuccess: () -> Unit,
            actionOnError: (String) -> Unit,
        ) {
            val rpDocument = getState().businessTripModel?.rpDocument ?: return
            // an empty value clears the additional fields of the document
            rpDocument.doc.addFields = addFields.ifEmpty { null }
            rpDocument.additionalFields = null
            val payload = BTUpdatePayload().apply {
                fieldRpDocument = rpDocument
            }
            val filter = BusinessTripUpdateFilter(payload = payload)
            businessTripUsecaseWrapper.updateRpDocUseCase
                .invokeWithSubscription(filter)
                .collect { result ->
                    val failure = result?.second
                    if (!failure.isNullOrEmpty()) actionOnError(failure) else actionOnSuccess()
                }
        }

        // Sets the dates and applies the result; the panel expands only when both dates are given.
        private fun updateDates(startDate: LocalDate?, endDate: LocalDate?) {
            scope.launch {
                val result = updateDatesWithoutProcess(startDate, endDate)

                if (startDate != null && endDate != null) {
                    publish(Label.ChangeMovablePanelHeight(true))
                }
                processSuccess(result)
            }
        }

        /**
         * Обновление дат без обновления статуса в стейте
         */
        private suspend fun updateDatesWithoutProcess(
            startDate: LocalDate?,
            endDate: LocalDate?
        ): BtActionResult {
            // Null dates are passed on as null.
            return businessTripUsecaseWrapper.setDateStartEndUseCase.invoke(
                startDate?.toDate(),
                endDate?.toDate()
            )
        }

        // Adds or edits a participant depending on whether its uuid is already in the trip; with
        // no model it counts as new. In a trip whose summary is kept on the document, a new
        // participant also gets its positions loaded.
        private fun updateParticipant(
            getState: () -> State,
            participant: BtParticipantDtoUi,
            validatePurpose: Boolean
        ) {
            scope.launch {
                val controllerModelParticipant = participant.toControllerModel()
                val isNewParticipant = getState().businessTripModel?.participants?.none {
                    it.uuid == participant.uuid
                } ?: true
                val result = if (isNewParticipant) {
                    addNewParticipant(controllerModelParticipant, validatePurpose)
                } else {
                    editParticipant(controllerModelParticipant, validatePurpose)
                }
                processSuccess(result)
                if (isNewParticipant && getState().businessTripModel?.summaryPlacement == SummaryPlacement.DOCUMENT) {
                    triggerPositionsLoad(participant.personUuid)
                }
            }
        }

        // A read-only card uses the participants of the model; an editable card asks the
        // controller for its current list.
        private suspend fun updateRightParticipants(getState: () -> State) {
            val participants = if (!getState().isEditable) {
                getState().businessTripModel?.participants ?: arrayListOf()
            } else {
                ArrayList(businessTripUsecaseWrapper.getListParticipantUseCase.invoke().map {
                    it.toUiModel()
                })
            }
            dispatch(Message.SetListParticipant(participants))
        }

        // Runs the action with the additional-field values only when validation succeeds and the
        // values exist. Otherwise one error is shown, and a validation error takes precedence.
        private suspend fun validateAndExecuteActionIfSuccess(action: (String) -> Unit) {
            val (validationResult, additionalFieldsTuringParams) = getValidationResult()
            if (validationResult.code != BtActionResultCode.SUCCESS) {
                showError(validationResult.errorMessage?.let { PlatformSbisString.Value(it) })
            } else if (additionalFieldsTuringParams == null) {
                showError(PlatformSbisString.Res(R.string.calendar_design_additional_field_required))
            } else action(additionalFieldsTuringParams)
        }

        // Sends analytics, then in exceptionHandlingScope writes the fields and commits, in that
        // order.
        private suspend fun validateAndJustSave(getState: () -> State) {
            validateAndExecuteActionIfSuccess {
                sendAnalyticsEvent(getState)
                exceptionHandlingScope.launch {
                    updateAdditionalFieldsSynchronously(getState, it)
                    commitTransaction()
                }
            }
        }

        // Read-only save: writes only the additional fields, with the toolbar progress on until
        // either callback turns it off. Null values show the required-field error instead.
        private fun validateAndSaveResult(getState: () -> State) {
            exceptionHandlingScope.launch {
                val additionalFieldsTuringParams =
                    withContext(Dispatchers.IO) { additionalFieldsComponent.getValues() }

                if (additionalFieldsTuringParams == null) {
                    showError(PlatformSbisString.Res(R.string.calendar_design_additional_field_required))
                } else {
                    dispatch(
                        Message.SwitchToolbarProgressVisibility(
                            true
                        )
                    )

                    updateAdditionalFieldsWithSubscription(
                        getState,
                        additionalFieldsTuringParams,
                        actionOnSuccess = {
                            dispatch(
                                Message.SwitchToolbarProgressVisibility(
                                    false
                                )
                            )
                        },
                        actionOnError = { errorMessage ->
                            dispatch(
                                Message.SwitchToolbarProgressVisibility(
                                    false
                                )
                            )
                            showError(PlatformSbisString.Value(errorMessage))
                        }
                    )
                }
            }
        }

        // Draft save: like validateAndJustSave, but the commit then waits for the document and
        // goes on to the rules check or the EDO phase.
        private suspend fun validateAndSaveToPhase(
            getState: () -> State,
            isCheckRules: Boolean
        ) {
            validateAndExecuteActionIfSuccess {
                sendAnalyticsEvent(getState)
                exceptionHandlingScope.launch {
                    updateAdditionalFieldsSynchronously(getState, it)
                    commitTransactionAndPushToEdo(getState, isCheckRules)
                }
            }
        }

        override fun dispose() {
            // super.dispose cancels the executor's own scope first.
            super.dispose()
            // The unsubscribe is launched outside the scope's job, so cancelling the scope right
            // after does not cancel it before its body starts.
            exceptionHandlingScope.launch(NonCancellable) {
                loadDaysDataInteractor.disposeSubscription()
            }
            // Cancels the separate scope with its pending commits, report requests and the passage
            // collector started by pushToEdo.
            exceptionHandlingScope.cancel()
        }

        // Bootstrap actions go to their handlers; InitSubcriptions arrives after the start action.
        override fun executeAction(action: Action, getState: () -> State) {
            when (action) {
                is Action.LoadBusinessTrip -> loadBusinessTrip(
                    action.eventType,
                    action.documentUuid,
                    getState
                )
                is Action.CreateNewBusinessTrip -> createEvent(action.regulation)
                is Action.CreateCorrection -> createCorrection(action.correctionParam)
                Action.InitSubcriptions -> initSubscriptions(getState)
            }
        }
    }
}
