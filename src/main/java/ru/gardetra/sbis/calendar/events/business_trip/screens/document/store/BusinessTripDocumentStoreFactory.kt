/*
 * Builds and runs an MVIKotlin store for the business trip document card: intents from the screen
 * become messages that change the state, and labels tell the screen what to show or open. The
 * store starts from a state saved in the StateKeeper, or from a new one built with the document
 * UUID, event UUID and document type string; the store's state is registered under the same key so
 * it can be saved again. At start the bootstrapper's LoadData action sets the participant click
 * handler, subscribes to additional field changes, the document data stream and accepted
 * participants. The Intent.LoadData intent then starts the repository load and the grouped
 * destination and expense subscriptions. The executor shares its jobs and the repository's
 * callbacks, while ReducerImpl only copies the state with the values carried by each Message.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.store

import ru.gardetra.sbis.wtm_doc.generated.CheckRulesState
import ru.gardetra.sbis.edo_decl.passage.PassageEvent
import ru.gardetra.sbis.calendar.events.business_trip.di.PassageDIImpl
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import java.util.UUID

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineExceptionHandler

import ru.gardetra.sbis.add_fields.decl.AddFieldsComponent
import ru.gardetra.sbis.calendar.docs.rules.usecase.CheckRulesCommonUseCase
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BusinessTripDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.toControllerModel
import ru.gardetra.sbis.calendar.events.business_trip.data.toUiModel
import ru.gardetra.sbis.calendar.events.business_trip.helper.BusinessTripMenuItem
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.data.BusinessTripReportData
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.BusinessTripDocumentStore.Intent
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.BusinessTripDocumentStore.Label
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.BusinessTripDocumentStore.State
import ru.gardetra.sbis.calendar.events.business_trip.viewmodel.BusinessTripSharedViewModel
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.usecase.business_trip.BusinessTripUseCaseWrapper
import ru.gardetra.sbis.calendar.usecase.business_trip.ExpenseReportViewUsecaseWrapper
import ru.gardetra.sbis.calendar_decl.calendar.events.OpenTypeBusinessTrip
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCrud
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds
import ru.gardetra.sbis.edo_decl.passage.data.PassageDataProvider
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.wtm_doc.generated.BTDestinationGrouped
import ru.gardetra.sbis.wtm_doc.generated.BtCreateReportFilter
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportViewFilter
import ru.gardetra.sbis.wtm_doc.generated.BTExpenseGrouped
import ru.gardetra.sbis.wtm_doc.generated.BTResult
import ru.gardetra.sbis.wtm_doc.generated.BTUpdatePayload
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripDto
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripUpdateFilter
import ru.gardetra.sbis.wtm_doc.generated.SummaryPlacement
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode

/**
 * Фабрика стора управляющего карточкой документа командировки.
 */
internal class BusinessTripDocumentStoreFactory @Inject constructor(
    private val clipboardManager: ClipboardManager,
    private val storeFactory: StoreFactory,
    private val businessTripDocumentRepository: BusinessTripDocumentRepository,
    private val iPassageFactory: ControllerFactory<IPassage>,
    private val passageComponent: PassageComponent,
    private val documentUUID: UUID,
    @Named("bundle_business_trip_event_uuid")
    private val eventUuid: UUID?,
    private val docTypeString: String,
    private val additionalFieldsComponent: AddFieldsComponent,
    private val businessTripUseCaseWrapper: BusinessTripUseCaseWrapper,
    private val expenseReportViewUsecaseWrapper: ExpenseReportViewUsecaseWrapper,
    private val cardModel: EventCardModel,
    @param:Named("BackgroundScheduler")
    private val ioDispatcher: CoroutineDispatcher,
    private val sharedViewModel: BusinessTripSharedViewModel
) {

    /**
     * Создание стора.
     *
     * @param stateKeeper статус хранитель.
     */
    fun create(stateKeeper: StateKeeper): BusinessTripDocumentStore =
        object : BusinessTripDocumentStore, Store<BusinessTripDocumentStore.Intent,
            BusinessTripDocumentStore.State, BusinessTripDocumentStore.Label> by AndroidStoreFactory(
            storeFactory = storeFactory
        ).create(
            name = STORE_NAME,
            autoInit = true,
            initialState = stateKeeper.consume(
                key = BusinessTripDocumentStore.State::class.toString(),
                clazz = BusinessTripDocumentStore.State::class
            ) ?: BusinessTripDocumentStore.State(
                uuid = documentUUID, eventUuid = eventUuid, docTypeString = docTypeString
            ),
            bootstrapper = SimpleBootstrapper(Action.LoadData),
            executorFactory = {
                ExecutorImpl(
                    clipboardManager = clipboardManager,
                    businessTripDocumentRepository = businessTripDocumentRepository,
                    iPassageFactory = iPassageFactory,
                    passageComponent = passageComponent,
                    additionalFieldsComponent = additionalFieldsComponent,
                    businessTripUseCaseWrapper = businessTripUseCaseWrapper,
                    expenseReportViewUsecaseWrapper = expenseReportViewUsecaseWrapper,
                    cardModel = cardModel,
                    ioDispatcher = ioDispatcher,
                    sharedViewModel = sharedViewModel,
                )
            },
            reducer = ReducerImpl()
        ) {}.also { store ->
            stateKeeper.register(
                key = BusinessTripDocumentStore.State::class.toString()
            ) { store.state }
        }

    /**
     * Действия, запускаемые бутстраппером.
     */
    sealed interface Action {
        /**
         * The bootstrapper's one action, sent once when the store is initialised because autoInit
         * is true.
         */
        data object LoadData : Action
    }

    /**
     * Исполнитель.
     */
    class ExecutorImpl(
        private val clipboardManager: ClipboardManager,
        private val businessTripDocumentRepository: BusinessTripDocumentRepository,
        private val iPassageFactory: ControllerFactory<IPassage>,
        private val passageComponent: PassageComponent,
        private val additionalFieldsComponent: AddFieldsComponent,
        private val businessTripUseCaseWrapper: BusinessTripUseCaseWrapper,
        private val expenseReportViewUsecaseWrapper: ExpenseReportViewUsecaseWrapper,
        private val cardModel: EventCardModel,
        private val ioDispatcher: CoroutineDispatcher,
        private val sharedViewModel: BusinessTripSharedViewModel
    ) : CoroutineExecutor<Intent, Action, BusinessTripDocumentStore.State, Message, Label>() {

        /**
         * Gives access to commandWrapper, which here serves the expense grouped subscription in
         * loadData.
         */
        private val crud = BusinessTripCrud()

        // Ошибки дочерних корутин не отменяют основной скоуп исполнителя.
        private val exceptionHandlingScope =
            scope + SupervisorJob(scope.coroutineContext[Job]) +
                    CoroutineExceptionHandler { _, _ ->
                        dispatch(Message.ChangeProgressState(isProgress = false))
                        // Runs for an uncaught failure in any coroutine started in
                        // exceptionHandlingScope: progress is turned off first, then the stub view
                        // is shown. The SupervisorJob's parent is the scope's Job, so cancelling
                        // the executor's scope also cancels these coroutines.
                        dispatch(Message.ShowStubView(isVisible = true))
                    }

        /**
         * Holds the destinations subscription; loadData cancels it before starting a new one, so
         * repeated loads keep one subscription.
         */
        private var destinationsGroupedJob: Job? = null
        /**
         * Holds the running report read from loadReports; a new call cancels the previous read.
         */
        private var getExpenseReportsJob: Job? = null
        /**
         * Holds the expense grouped subscription; it is replaced on every loadData like the
         * destinations job.
         */
        private var expenseGroupedJob: Job? = null
        /**
         * Holds the running report creation; a new createExpenseReport call cancels the previous
         * one before it launches again.
         */
        private var createExpenseReportJob: Job? = null
        /**
         * Guards NavigateBack: while this job is active, further back intents are ignored.
         */
        private var closeJob: Job? = null

        /**
         * Built on first use, which happens when ChangePhase runs with a loaded document.
         */
        private val checkRulesCommonUseCase by lazy {
            CheckRulesCommonUseCase()
        }

        /**
         * Runs when the executor is built, before any action or intent, so the repository's
         * callbacks already point into this executor when data arrives.
         */
        init {
            // Clicks on a destination are passed to the screen as a label with the clicked value.
            businessTripDocumentRepository.onDestinationClick = {
                publish(BusinessTripDocumentStore.Label.ShowDestinationDetails(it))
            }
            // Clicks on a task are passed to the screen as a label with the task value.
            businessTripDocumentRepository.onTaskClick = {
                publish(BusinessTripDocumentStore.Label.ShowTaskByUuid(it))
            }
            businessTripDocumentRepository.lifecycleScope = scope
            // Goes back through executeIntent with the DEFAULT open type; if no DTO is loaded yet,
            // openCalendarBusinessTripCard returns without publishing anything.
            businessTripDocumentRepository.onErrorClick = {
                executeIntent(BusinessTripDocumentStore.Intent.OpenCalendarBusinessTripCard(
                    openType = OpenTypeBusinessTrip.DEFAULT))
            }
            // Routed through the ResultStringChanged intent, so the new text both goes into the
            // state and is sent to the server.
            businessTripDocumentRepository.onResultChange = {
                executeIntent(BusinessTripDocumentStore.Intent.ResultStringChanged(it))
            }
            // Only NOT_ENOUGH_RIGHTS acts; any other code is ignored. The screen closes after
            // unsaved additional field changes are discarded, the same steps as NavigateBack but
            // without the closeJob guard.
            businessTripDocumentRepository.onSyncErrorCode = { syncErrorCode: SyncErrorCode ->
                if (syncErrorCode == SyncErrorCode.NOT_ENOUGH_RIGHTS) {
                    scope.launch {
                        additionalFieldsComponent.discardChanges()
                        publish(BusinessTripDocumentStore.Label.CloseScreen)
                    }
                }
            }
            // The Rx event stream is turned into a flow while scope lives. Only a successful phase
            // change closes the screen; other passage events are ignored.
            scope.launch {
                passageComponent.events.asFlow().collect {
                    if (it is PassageEvent.Success) {
                        publish(BusinessTripDocumentStore.Label.CloseScreen)
                    }
                }
            }
        }

        /**
         * Receives the bootstrapper's LoadData action; the subscriptions started here are not
         * stored in jobs and live as long as the scope.
         */
        override fun executeAction(action: Action, getState: () -> BusinessTripDocumentStore.State) {
            when (action) {
                Action.LoadData -> {
                    // Set here rather than in init, because the purpose screen's arguments come
                    // from the loaded state. Participant cells exist only after subscribeData.
                    businessTripDocumentRepository.onParticipantItemClick = { participant ->
                        val businessTripDto = getState().businessTripDocumentData.businessTripDto
                        val document = getState().businessTripDocumentData.document
                        publish(
                            BusinessTripDocumentStore.Label.ShowChoosePurposeScreen(
                                participant = participant,
                                hasPredefinedPurpose = businessTripDto?.isPurposeFromList == true,
                                purposeList = businessTripDto?.predefinedPurposeList ?: hashMapOf(),
                                onlyOwner = true,
                                individualSummary =
                                businessTripDocumentRepository.summaryPlacement == SummaryPlacement.INDIVIDUAL,
                                isDraftDoc = document?.doc?.docState == DocState.DRAFT,
                                initialPurpose = participant.purpose,
                                initialPredefinedPurposeId = participant.predefinedPurposeId,
                                isEditMode = document?.doc?.permissions?.canEdit == true
                            )
                        )
                    }
                    // Keeps isAdditionalFieldsChanged current, which
                    // proceedToChangePhaseAfterRules reads to decide whether a save must come
                    // first.
                    subscribeAdditionalFieldsChanged()
                    scope.launch {
                        // Each emission replaces the whole document data; through the reducer, the
                        // result text is also reset from the new DTO. onStart hides the stub
                        // before collection starts, so a stub shown by an earlier failure
                        // disappears on resubscription.
                        businessTripDocumentRepository.subscribeData(
                            btUuid = getState().uuid,
                            docTypeString = getState().docTypeString
                        ).onStart {
                            dispatch(Message.ShowStubView(isVisible = false))
                        }.collect { data -> dispatch(Message.DataLoaded(data = data)) }
                    }
                    // An accepted participant hides the message panel and the operation button and
                    // turns progress on before the update runs; a failed update calls
                    // LoadData(false), which sets progress back to false.
                    scope.launch {
                        sharedViewModel.acceptParticipant.collect {
                            dispatch(Message.ChangeMessagePanelVisibility(isVisible = false))
                            dispatch(Message.ChangeOperationButtonVisibility(isVisible = false))
                            dispatch(Message.ChangeProgressState(isProgress = true))
                            executeIntent(Intent.AcceptParticipant(participant = it))
                        }
                    }
                }
            }
        }

        /**
         * Handles the screen's intents; several branches go back into executeIntent, such as
         * ReloadBusinessTripDocument and AcceptParticipant.
         */
        override fun executeIntent(intent: Intent, getState: () -> BusinessTripDocumentStore.State) {
            when (intent) {
                BusinessTripDocumentStore.Intent.NavigateBack -> {
                    // Once the close coroutine has finished, isActive is false and a later back
                    // intent may run again.
                    if (closeJob?.isActive == true) return
                    closeJob = scope.launch {
                        additionalFieldsComponent.discardChanges()
                        publish(BusinessTripDocumentStore.Label.CloseScreen)
                    }
                }

                is BusinessTripDocumentStore.Intent.LoadData -> {
                    // The flag is used directly as the progress value: LoadData(true) shows the
                    // progress bar, and LoadData(false) hides it.
                    dispatch(Message.ChangeProgressState(isProgress = intent.needChangeProgressBarState))
                    // The repository gets a getter, not a copy, so each call reads the grouped
                    // lists in the state at that moment.
                    businessTripDocumentRepository.getDestinationsGrouped = { getState().destinationsGrouped }

                    businessTripDocumentRepository.getExpenseGrouped = { getState().expenseGrouped }
                    loadData(getState)
                }

                is BusinessTripDocumentStore.Intent.ShowMenu -> {
                    // Menu visibility comes from the DTO, the document and its permissions; any of
                    // them may be null before data loads.
                    val businessTripDto = getState().businessTripDocumentData.businessTripDto
                    val document = getState().businessTripDocumentData.document
                    val documentPermission = getState().businessTripDocumentData.document?.doc?.permissions
                    // A missing DTO counts as confirmed, so the edit item then depends on canEdit
                    // alone.
                    val isBTConfirmed = businessTripDto?.isDocumentConfirmed() ?: true
                    // Example: canEdit is null and the trip is not confirmed, so
                    // isCanEditItemVisible is false || true = true.
                    val isCanEditItemVisible = (documentPermission?.canEdit ?: false) || !isBTConfirmed
                    val isAttachItemVisible = documentPermission?.canBindAttachments ?: false
                    // Visible when reports exist or there is exactly one participant; the
                    // one-participant case matches the only case createExpenseReport can create a
                    // report for.
                    val isExpenseReportItemVisible = businessTripDto?.expenseReportsIds?.isNotEmpty() == true ||
                            businessTripDto?.participants?.size == 1

                    // A null isCanceled counts as not canceled, so a confirmed document with no
                    // cancel flag shows the correction items.
                    val isCorrectionItemVisible = document?.doc?.docState == DocState.CONFIRM &&
                            businessTripDto?.isCanceled != true
                    val isDeleteItemVisible = document?.doc?.permissions?.canDelete == true

                    val participantList = getState().businessTripDocumentData.businessTripDto?.participants?.toList()
                    // Compares each participant's personUuid with the card owner's UUID; a null
                    // participant list gives false.
                    val currentUserInParticipantList =
                        participantList?.any { it.personUuid == cardModel.ownerUUID } == true
                    val hasPermissionToExpenseReport =
                        businessTripUseCaseWrapper.hasPermissionToExpenseReportsUseCase(
                            isCurrentPerson = currentUserInParticipantList
                        )

                    // An item stays only if its own rule passes and its idName is not in the
                    // document's hiddenCommandsIds; items with no rule pass by default. Example:
                    // ATTACH with canBindAttachments true is still dropped when its idName is
                    // hidden.
                    val menuItems = BusinessTripMenuItem.menuItemsForDocumentCard.filter { menuItem ->
                        when (menuItem) {
                            BusinessTripMenuItem.EDIT -> isCanEditItemVisible
                            in BusinessTripMenuItem.correctionMenuItems -> isCorrectionItemVisible
                            BusinessTripMenuItem.ATTACH -> isAttachItemVisible
                            BusinessTripMenuItem.REPORT -> isExpenseReportItemVisible && hasPermissionToExpenseReport
                            BusinessTripMenuItem.DELETE -> isDeleteItemVisible
                            else -> true
                        } && document?.hiddenCommandsIds?.contains(menuItem.idName) != true
                    }
                    publish(
                        BusinessTripDocumentStore.Label.ShowMenu(
                            anchorId = intent.anchorId, menuItems = menuItems
                        )
                    )
                }

                // With no loaded document this branch does nothing. Otherwise the rules check runs
                // first, and the phase change starts only after SUCCESS or the user's answer in
                // ResultRules.
                BusinessTripDocumentStore.Intent.ChangePhase -> {
                    val document = getState().businessTripDocumentData.document
                    if (document != null) {
                        exceptionHandlingScope.launch {
                            checkRulesCommonUseCase.invoke(
                                getState().docTypeString,
                                getState().uuid
                            ).collect { (rulesResult, errorInfo) ->
                                // Only SUCCESS continues to the phase change; any other state shows
                                // the rules dialog. With no result, an error without a user
                                // message is dropped.
                                if (rulesResult != null) {
                                    if (rulesResult.checkRulesState == CheckRulesState.SUCCESS) {
                                        proceedToChangePhaseAfterRules(getState, document)
                                    } else {
                                        publish(BusinessTripDocumentStore.Label.ShowDialogRules(rulesResult))
                                    }
                                } else {
                                    errorInfo?.userMessage?.let { message ->
                                        publish(BusinessTripDocumentStore.Label.ShowInformer(msg = PlatformSbisString.Value(message)))
                                    }
                                }
                            }
                        }
                        return
                    }
                }

                is BusinessTripDocumentStore.Intent.ChangeMessagePanelVisibility -> {
                    dispatch(Message.ChangeMessagePanelVisibility(intent.isVisible))
                }

                is BusinessTripDocumentStore.Intent.ChangeOperationButtonVisibility -> {
                    dispatch(Message.ChangeOperationButtonVisibility(intent.isVisible))
                }

                is BusinessTripDocumentStore.Intent.ResultStringChanged -> {
                    // Launched in exceptionHandlingScope, so a failed update shows the stub view
                    // instead of cancelling the executor.
                    exceptionHandlingScope.launch {
                        // Dispatched before the payload is built, so getState().result below
                        // already holds the new text.
                        dispatch(Message.ResultStringChanged(intent.result))
                        val field = BTUpdatePayload()
                        val businessTripDto = getState().businessTripDocumentData.businessTripDto
                        val docId = businessTripDto?.docId
                        // With a null docId, fieldBTResult stays null and the update is still
                        // sent; a null result is sent as an empty string.
                        field.fieldBTResult = docId?.toLong()?.let {
                            BTResult(
                                it, getState().uuid, getState().result ?: "",
                            )
                        }

                        val filter = BusinessTripUpdateFilter(payload = field)

                        // The update's result is not read here; the state already holds the new
                        // text.
                        businessTripUseCaseWrapper.updateRpDocUseCase.invokeUpdate(filter)
                    }
                }

                BusinessTripDocumentStore.Intent.CopyLinkDocumentToClipboard -> {
                    // Copies the browser link built from the state UUID and reports success to the
                    // screen.
                    copyDocumentLink(getState)
                }

                BusinessTripDocumentStore.Intent.StartAttachmentProcess -> {
                    publish(BusinessTripDocumentStore.Label.StartAttachmentProcess)
                }

                BusinessTripDocumentStore.Intent.OpenDocumentInBrowser -> {
                    // Publishes the same link that CopyLinkDocumentToClipboard copies, for the
                    // screen to open.
                    openDocumentInBrowser(getState)
                }

                is BusinessTripDocumentStore.Intent.OpenCalendarBusinessTripCard -> {
                    openCalendarBusinessTripCard(getState, intent.openType)
                }

                BusinessTripDocumentStore.Intent.ReloadBusinessTripDocument -> {
                    // Reloads with progress false, so the progress bar is hidden rather than shown
                    // during the reload.
                    executeIntent(BusinessTripDocumentStore.Intent.LoadData(false))
                }

                BusinessTripDocumentStore.Intent.ApplyAdditionalFieldsAndResult -> {
                    // The changed flag is cleared only when the save returns a DTO; a failed save
                    // leaves it set.
                    saveAdditionalFields(getState) { _ ->
                        scope.launch {
                            dispatch(Message.AdditionalFieldsChanged(isChanged = false))
                        }
                    }
                }

                BusinessTripDocumentStore.Intent.OpenReport -> {
                    openExpenseReport(getState)
                }

                is BusinessTripDocumentStore.Intent.ResultRules -> {
                    // The answer from the rules dialog: true continues with the change of phase,
                    // and false or a missing document does nothing.
                    val document = getState().businessTripDocumentData.document
                    if (document != null && intent.value) {
                        proceedToChangePhaseAfterRules(getState, document)
                    }
                    return
                }

                BusinessTripDocumentStore.Intent.DeleteDocument -> {
                    deleteBusinessTrip(getState)
                }

                is BusinessTripDocumentStore.Intent.AcceptParticipant -> {
                    // The shared window is told to close first; the participant is then converted
                    // to the controller model and sent as an update.
                    scope.launch {
                        sharedViewModel.closeWindow.emit(Unit)
                        val field = BTUpdatePayload()
                        val participant =
                            intent.participant.toControllerModel()
                        field.fieldBtParticipantDto = participant

                        val filter = BusinessTripUpdateFilter(
                            payload = field
                        )

                        // Each emission is checked; one with no DTO triggers a reload that also
                        // turns off the progress shown when the participant was accepted.
                        businessTripUseCaseWrapper.updateRpDocUseCase.invokeWithSubscription(
                            filter = filter
                        ).collect { result ->
                            // No DTO back means the update failed: reload without the progress bar.
                            if (result?.first == null) {
                                executeIntent(BusinessTripDocumentStore.Intent.LoadData(needChangeProgressBarState = false))
                            }
                        }
                    }
                }
            }
        }

        /**
         * Started once from the LoadData action; the collection is not kept in a job and ends with
         * the scope.
         */
        private fun subscribeAdditionalFieldsChanged() {
            scope.launch {
                additionalFieldsComponent.isValuesChanged
                    .collect { isChanged -> dispatch(Message.AdditionalFieldsChanged(isChanged = isChanged)) }
            }
        }

        /**
         * Called on every LoadData intent. The repository load always starts again, while the
         * grouped subscriptions are cancelled and restarted so only one of each runs. Failures in
         * any of them go to the handler that shows the stub view.
         */
        private fun loadData(getState: () -> BusinessTripDocumentStore.State) {
            exceptionHandlingScope.launch {
                businessTripDocumentRepository.loadData(
                    btUuid = getState().uuid,
                    btEventUuid = getState().eventUuid,
                    docTypeString = getState().docTypeString
                )
            }

            destinationsGroupedJob?.cancel()
            destinationsGroupedJob = exceptionHandlingScope.launch {
                businessTripUseCaseWrapper
                    .destinationFacadeUseCase
                    .invokeSubscribe(getState().uuid).collect {
                        dispatch(Message.DestinationsGroupedLoaded(destinationsGrouped = it))
                    }
            }
            expenseGroupedJob?.cancel()
            expenseGroupedJob = exceptionHandlingScope.launch {
                crud.commandWrapper
                    .expenseGroupedSubscribe(getState().uuid)
                    .distinctUntilChanged()
                    .collect {
                        dispatch(Message.SetExpenseGrouped(expenseGrouped = it))
                    }
            }
        }

        /**
         * A true result closes the screen, and false shows the server error informer. This runs in
         * scope, not in exceptionHandlingScope, so the stub handler does not apply.
         */
        private fun deleteBusinessTrip(getState: () -> BusinessTripDocumentStore.State) {
            getState().uuid.let { uuid ->
                scope.launch {
                    val deleteResult = businessTripUseCaseWrapper.deleteBusinessTripUseCase(uuid)
                    if (deleteResult) {
                        publish(BusinessTripDocumentStore.Label.CloseScreen)
                    } else {
                        publish(
                            BusinessTripDocumentStore.Label.ShowInformer(
                                msg = PlatformSbisString.Res(ru.gardetra.sbis.calendar.design.R.string.calendar_design_server_response_server_error)
                            )
                        )
                    }
                }
            }
        }

        /**
         * Does nothing without a DTO or unless there is exactly one participant; for example, two
         * participants lead to no report and no label.
         */
        private fun createExpenseReport(getState: () -> BusinessTripDocumentStore.State) {
            getState().businessTripDocumentData.businessTripDto?.let { businessTripDto ->
                val participants = businessTripDto.participants
                if (participants.size == 1) {
                    val participant = participants.first()
                    exceptionHandlingScope.launch {
                        // The cancel and new launch happen inside the outer coroutine, so the new
                        // job is its child and the earlier creation is stopped first.
                        createExpenseReportJob?.cancel()
                        createExpenseReportJob = launch {
                            // Only the first result is taken. A missing document id is sent as 0;
                            // the new report's id opens that report for the same participant.
                            businessTripUseCaseWrapper.createReportWithCallbackUseCase
                                .invoke(
                                    BtCreateReportFilter(
                                        docId = businessTripDto.docId ?: 0L,
                                        personId = participant.personId,
                                    )
                                )
                                .take(1)
                                .collect { (reportId, _) ->
                                    reportId?.let { loadReports(mapOf(it to participant)) }
                                }
                        }
                    }
                }
            }
        }

        /**
         * Reads the reports of the map's ids; reports missing from the map are dropped. Only the
         * first non-empty result counts: one report opens its document, otherwise the summary
         * panel opens.
         */
        private fun loadReports(expenseReportsMap: Map<Long, BtParticipantDtoUi>) {
            // The map's keys are the report ids to read; their values are the participants each
            // report is matched back to.
            val expenseReportsIds = expenseReportsMap.keys.toList()
            exceptionHandlingScope.launch {
                // Cancels a read still waiting from an earlier call, so only the latest request
                // can publish.
                getExpenseReportsJob?.cancel()
                getExpenseReportsJob = launch {
                    expenseReportViewUsecaseWrapper.getExpenseReportsViewDataUseCase
                        .invoke(ExpenseReportViewFilter(expenseReportsIds.asArrayList()))
                        .filter { it.isNotEmpty() }
                        .take(1)
                        .map { reports ->
                            reports.mapNotNull { report ->
                                expenseReportsMap[report.docId]?.let { BusinessTripReportData(it, report) }
                            }
                        }
                        .collect { reports ->
                            if (reports.size == 1) {
                                // One matched report opens directly. Example: ids 1 and 2 are
                                // requested, the server returns both but only id 1 is in the map,
                                // so one report remains and its document opens.
                                publish(Label.OpenDocument(reports.first().createDocOpenRequest()))
                            } else {
                                // Two or more matched reports open the summary. If the server's
                                // reports match no map key, the list is empty and the summary
                                // still opens with nothing in it.
                                publish(Label.OpenReportsSummary(reports))
                            }
                        }
                }
            }
        }

        private fun openDocumentInBrowser(getState: () -> BusinessTripDocumentStore.State) {
            // The link is built from the state UUID, the same way as in copyDocumentLink.
            val docUrl = CommonUtils.createUnsupportedDocumentLinkByUuid(
                getState().uuid.toString()
            )
            publish(Label.OpenDocumentInBrowser(url = docUrl))
        }

        private fun copyDocumentLink(getState: () -> BusinessTripDocumentStore.State) {
            val docUrl = CommonUtils.createUnsupportedDocumentLinkByUuid(
                getState().uuid.toString()
            )
            clipboardManager.copyToClipboard(text = docUrl)
            publish(Label.LinkCopySuccessful)
        }

        /**
         * Returns without a label when the DTO is not loaded.
         */
        private fun openCalendarBusinessTripCard(
            getState: () -> BusinessTripDocumentStore.State,
            openType: OpenTypeBusinessTrip
        ) {
            val data = getState().businessTripDocumentData
            val businessTripDto = data.businessTripDto ?: return
            // The DTO's type string is compared to BUSINESS_TRIP_DOCTYPESTRING: an exact match
            // opens the new trip card, and any other value, including another casing, opens the
            // correction card.
            val eventType = if (businessTripDto.docTypeString == BUSINESS_TRIP_DOCTYPESTRING) {
                EventType.BUSINESS_TRIP_NEW
            } else {
                EventType.BUSINESS_TRIP_CORRECTION
            }
            val documentUuidString = businessTripDto.docUuid
            publish(
                Label.ShowCalendarBusinessTripCard(
                    eventType = eventType.name, uuid = documentUuidString, openType = openType
                )
            )
        }

        /**
         * Needs a loaded DTO and its rpDocument; if either is null, nothing is saved and the
         * callback never runs. The callback gets the DTO from each emission that carries one.
         */
        private fun saveAdditionalFields(
            getState: () -> State, actionOnSuccessfulSave: (BusinessTripDto) -> Unit
        ) {
            val businessTripDto = getState().businessTripDocumentData.businessTripDto
            businessTripDto ?: return

            scope.launch {
                // Field values are read on the background dispatcher.
                val additionalFieldsJSON = withContext(ioDispatcher) {
                    additionalFieldsComponent.getValues()
                }

                val rpDocument = businessTripDto.rpDocument
                rpDocument ?: return@launch

                // An empty JSON string is stored as null rather than as an empty value.
                rpDocument.doc.addFields = additionalFieldsJSON.ifEmpty { null }
                // additionalFields is cleared so the update carries the field values only through
                // doc.addFields.
                rpDocument.additionalFields = null

                val payload = BTUpdatePayload()
                payload.fieldRpDocument = rpDocument
                val filter = BusinessTripUpdateFilter(payload = payload)

                // A null result, or one without a DTO, is skipped, so actionOnSuccessfulSave runs
                // only for emissions that carry a DTO.
                businessTripUseCaseWrapper.updateRpDocUseCase.invokeWithSubscription(filter)
                    .collect { result -> result?.first?.let(actionOnSuccessfulSave) }
            }
        }

        /**
         * Rereads the trip before deciding. If the read gives no DTO, the DTO from the state is
         * used; if it gives one, the state is updated first, so createExpenseReport below sees the
         * fresh participants.
         */
        private fun openExpenseReport(getState: () -> BusinessTripDocumentStore.State) {
            getState().businessTripDocumentData.businessTripDto?.let { businessTripDto ->
                scope.launch {
                    var newBusinessTripDto: BusinessTripDtoUi = businessTripDto
                    businessTripUseCaseWrapper.readBusinessTripUseCase
                        .invokeRead(businessTripDto.docUuid, null, businessTripDto.docTypeString)
                        .first?.toUiModel()?.let { newDto ->
                            newBusinessTripDto = newDto
                            dispatch(
                                Message.DataLoaded(
                                    data = getState().businessTripDocumentData.copy(
                                        businessTripDto = newDto
                                    )
                                )
                            )
                        }
                    // Non-empty means reports already exist and are loaded; empty means
                    // createExpenseReport may make one, but only for a single participant.
                    val expenseReportsIdsGroupedMap = newBusinessTripDto.expenseReportsIdsGroupedMap
                    // Existing reports are loaded and opened. Otherwise
                    // a new report is offered for a single participant.
                    if (expenseReportsIdsGroupedMap.isNotEmpty()) {
                        loadReports(expenseReportsIdsGroupedMap)
                    } else {
                        createExpenseReport(getState = getState)
                    }
                }
            }
        }

        /**
         * The document is the one captured when the phase change was asked for. With changed
         * additional fields, the phase change waits for a save that returns a DTO; a failed save
         * leaves the phase unchanged.
         */
        private fun proceedToChangePhaseAfterRules(getState: () -> State, document: RpDocument) {

            val isAdditionalFieldsChanged = getState().isAdditionalFieldsChanged
            val onSuccess = { _: BusinessTripDto ->
                startChangePhase(document)
            }

            if (isAdditionalFieldsChanged) {
                saveAdditionalFields(getState, onSuccess)
            } else {
                startChangePhase(document)
            }
        }


        /**
         * Builds the passage settings from the document's UUID, type and active event and hands
         * them to the screen. A later PassageEvent.Success, collected in init, closes the screen.
         */
        private fun startChangePhase(document: RpDocument) {
            val passageConfig = PassageConfig(
                passageDI = PassageDIImpl(),
                documentIds = PassageDocumentIds(
                    id = document.doc.uuid,
                    type = document.doc.type,
                    activeEventId = document.doc.activeEvent
                ),
                dataProvider = PassageDataProvider.Default
            )

            publish(BusinessTripDocumentStore.Label.ChangePhase(passageConfig))
        }
    }

    /**
     * Редьюсер состояний.
     */
    class ReducerImpl : Reducer<BusinessTripDocumentStore.State, Message> {
        /**
         * Each message copies the state and changes one field, except DataLoaded, which also
         * resets result from the new DTO, so a result typed before the reload is replaced. With no
         * DTO, result becomes null.
         */
        override fun BusinessTripDocumentStore.State.reduce(msg: Message): BusinessTripDocumentStore.State {
            return when (msg) {
                is Message.ChangeProgressState -> copy(isProgress = msg.isProgress)

                is Message.ShowStubView -> copy(isShowStubView = msg.isVisible)

                is Message.ChangeMessagePanelVisibility -> copy(isMessagePanelVisible = msg.isVisible)

                is Message.ChangeOperationButtonVisibility -> copy(isOperationButtonVisible = msg.isVisible)

                is Message.DataLoaded -> copy(
                    businessTripDocumentData = msg.data,
                    result = msg.data.businessTripDto?.result
                )

                is Message.AdditionalFieldsChanged -> copy(isAdditionalFieldsChanged = msg.isChanged)

                is Message.ResultStringChanged -> copy(result = msg.result)

                is Message.SetExpenseGrouped -> copy(expenseGrouped = msg.expenseGrouped)

                is Message.DestinationsGroupedLoaded -> copy(destinationsGrouped = msg.destinationsGrouped)
            }
        }
    }

    /**
     * Сообщения
     */
    sealed interface Message {
        /**
         * Turns progress on or off; the exception handler sends false.
         */
        data class ChangeProgressState(val isProgress: Boolean) : Message
        /**
         * Shows or hides the stub; failures show it, and the start of the data stream hides it.
         */
        data class ShowStubView(val isVisible: Boolean) : Message
        data class ChangeMessagePanelVisibility(val isVisible: Boolean) : Message
        data class ChangeOperationButtonVisibility(val isVisible: Boolean) : Message
        /**
         * Replaces all document data and also resets the result text from its DTO.
         */
        data class DataLoaded(val data: BusinessTripDocumentData) : Message
        /**
         * Mirrors the additional fields component's changed state; a successful save sets it to
         * false.
         */
        data class AdditionalFieldsChanged(val isChanged: Boolean) : Message
        /**
         * Holds the result text as typed, before or without a server answer.
         */
        data class ResultStringChanged(val result: String?) : Message
        /**
         * Feeds the list that the repository reads through getExpenseGrouped.
         */
        data class SetExpenseGrouped(val expenseGrouped: List<BTExpenseGrouped>) : Message
        /**
         * Feeds the list that the repository reads through getDestinationsGrouped.
         */
        data class DestinationsGroupedLoaded(val destinationsGrouped: List<BTDestinationGrouped>) : Message
    }

    companion object {
        /**
         * Name given to the store when it is created.
         */
        private const val STORE_NAME = "BusinessTripDocumentStore"
        /**
         * Compared with the DTO's document type string to choose the new trip card over the
         * correction card.
         */
        private const val BUSINESS_TRIP_DOCTYPESTRING = "BusinessTrip"
    }
}
