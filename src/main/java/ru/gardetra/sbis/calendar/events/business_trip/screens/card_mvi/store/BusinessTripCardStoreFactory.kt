package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.gardetra.sbis.add_fields.decl.AddFieldsComponent
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.calendar.events.business_trip.data.BtPlusItemUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BusinessTripDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.screens.position.LoadEmployeePositionsUseCase
import ru.gardetra.sbis.calendar.events.business_trip.viewmodel.BusinessTripSharedViewModel
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.usecase.business_trip.BusinessTripUseCaseWrapper
import ru.gardetra.sbis.calendar.usecase.business_trip.ExpenseReportViewUsecaseWrapper
import ru.gardetra.sbis.calendar.usecase.days_data_loading.DaysOffUseCase
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor
import ru.gardetra.sbis.calendar.usecase.profiles.SyncAndGetEmployeeByProfileUuidUseCase
import ru.gardetra.sbis.calendar.usecase.profiles.SyncAndGetEmployeeProfileByUuidUseCase
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCrud
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripDocflowApiContainer
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsComponent
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsDI
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.wtm_doc.generated.BtCorrectionParam

/**
 * Factory of the business trip card store.
 */
class BusinessTripCardStoreFactory @Inject constructor(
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

    fun create(stateKeeper: StateKeeper): BusinessTripCardStore {
        // Only one initial action is chosen, in priority order: a correction wins over loading an
        // existing document, and loading wins over creating a new trip from a regulation. With
        // none of the three, only the subscriptions are started.
        var actions: List<Action> = when {
            correctionParam != null -> listOf(Action.CreateCorrection(correctionParam))
            documentUuid != null -> listOf(Action.LoadBusinessTrip(documentUuid, eventType))
            regulation != null -> listOf(Action.CreateNewBusinessTrip(regulation))
            else -> emptyList()
        }
        // Subscriptions are always appended last, so the bootstrapper dispatches them after the
        // load or create action.
        actions = actions + Action.InitSubcriptions

        val androidStoreFactory = AndroidStoreFactory(storeFactory)
        // The state is restored from the state keeper and saved back to it under the state class name
        val stateKey = BusinessTripCardStore.State::class.toString()
        // Returns null on first start. On restore, the saved state replaces the loading state, but
        // the bootstrapper actions above are still dispatched.
        val savedState = stateKeeper.consume(stateKey, BusinessTripCardStore.State::class)
        // With autoInit the store is initialized on creation, so the bootstrapper runs before this
        // method returns.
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
        // The supplier reads store.state when the state is saved, not now, so the latest state is
        // kept. It must use the same key as consume above, or the saved state is never found.
        stateKeeper.register(stateKey) { store.state }

        // Delegates every Store member to the created store so it can be returned as
        // BusinessTripCardStore.
        return object :
            BusinessTripCardStore,
            Store<BusinessTripCardStore.Intent, BusinessTripCardStore.State, BusinessTripCardStore.Label> by store {}
    }

    // Actions dispatched by the bootstrapper when the store starts.
    interface Action {
        data class CreateCorrection(val correctionParam: BtCorrectionParam) : Action

        data class CreateNewBusinessTrip(val regulation: Regulation) : Action

        data object InitSubcriptions : Action

        data class LoadBusinessTrip(val documentUuid: UUID, val eventType: EventType?) : Action
    }

    companion object {
        const val BUSINESS_TRIP_RECIPIENT_SELECTION_REQUEST_KEY = "BUSINESS_TRIP_RECIPIENT_SELECTION_REQUEST_KEY"
    }

    // Coroutine executor of the card store. A new instance is built by the store's executor
    // factory, so its fields below are per store.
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

        // References to launched jobs, null until the matching job is started.
        private var createExpenseReportJob: Job? = null
        private var getExpenseReportsJob: Job? = null
        private var passageEventsJob: Job? = null
        private var transactionJob: Job? = null

        // SupervisorJob keeps one failing child from cancelling its siblings in this scope. The
        // scope has its own job, separate from the executor's scope.
        private val exceptionHandlingScope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        // replay = 1 lets a collector that subscribes late still get the last emitted list. Unlike
        // a StateFlow there is no initial value, so collectors wait for the first emission.
        private val creationVariantsFlow: MutableSharedFlow<List<BtPlusItemUi>> = MutableSharedFlow(replay = 1)
        // Replays the last business trip to new collectors. Nothing is received until the first
        // emission.
        private val businessTripFlow: MutableSharedFlow<BusinessTripDtoUi> = MutableSharedFlow(replay = 1)
        // Starts from the edit mode the card was opened with. Being a StateFlow, setting the same
        // value again does not notify collectors.
        private val isEditableFlow: MutableStateFlow<Boolean> = MutableStateFlow(openInEditMode)
        // Obtained once when the executor is built and reused for all its calls.
        private val crud: BusinessTripCrud = BusinessTripCrud.instance()
    }
}
