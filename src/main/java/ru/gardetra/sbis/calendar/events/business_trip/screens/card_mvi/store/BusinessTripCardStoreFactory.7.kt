package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BusinessTripDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.toUiModel
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.usecase.business_trip.BusinessTripUseCaseWrapper
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.wtm_doc.generated.BtCorrectionParam
import java.util.UUID

class BusinessTripCardStoreFactory(
    private val storeFactory: StoreFactory,
    private val exceptionHandlingScope: CoroutineScope,
    private val err: Boolean,
    correctionParam: BtCorrectionParam?,
    businessTripUsecaseWrapper: BusinessTripUseCaseWrapper,
    cardModel: EventCardModel,
    private val calendarOpenEventParams: CalendarOpenEventParams
) {
    private val correctionParam: BtCorrectionParam?
    private val businessTripUsecaseWrapper: BusinessTripUseCaseWrapper
    private val cardModel: EventCardModel
    /**
     * Holds null until the first trip is read; each later read of the trip is emitted here as well
     * as dispatched to the store.
     */
    private val businessTripFlow = MutableStateFlow<BusinessTripDtoUi?>(null)

    init {
        // A correction parameter that fails checkBtCorrectionParam is kept as null, so the card
        // then behaves as if no correction were open and isChanged does not force true.
        if (correctionParam != null && !checkBtCorrectionParam(correctionParam)) {
            this.correctionParam = null
        } else {
            this.correctionParam = correctionParam
        }
        this.businessTripUsecaseWrapper = businessTripUsecaseWrapper
        this.cardModel = cardModel
    }

    class ExecutorImpl(
        private val calendarOpenEventParams: CalendarOpenEventParams,
        private val correctionParam: BtCorrectionParam?,
        private val businessTripUsecaseWrapper: BusinessTripUseCaseWrapper,
        private val cardModel: EventCardModel,
        private val exceptionHandlingScope: CoroutineScope,
        private val businessTripFlow: MutableSharedFlow<BusinessTripDtoUi?>
    ) : CoroutineExecutor<
        BusinessTripCardStore.Intent, BusinessTripCardStore.Action, BusinessTripCardStore.State, Message, BusinessTripCardStore.Label
        >() {

        // Kept so that a new read of the trip in loadBusinessTrip, or a newer loadReports call,
        // cancels the pending expense report publish.
        private var getExpenseReportsJob: Job? = null

        override suspend fun executeAction(
            action: BusinessTripCardStore.Action,
            getState: () -> BusinessTripCardStore.State
        ) {
            when (action) {
                is BusinessTripCardStore.Action.BusinessTripInit -> init(action, getState)
            }
        }

        override fun executeIntent(
            intent: BusinessTripCardStore.Intent,
            getState: () -> BusinessTripCardStore.State
        ) {
            when (intent) {
                is BusinessTripCardStore.Intent.CloseAction -> closeAction()
                is BusinessTripCardStore.Intent.AgreeAction -> agreeAction()
                is BusinessTripCardStore.Intent.CancelAction -> cancelAction()
                is BusinessTripCardStore.Intent.OpenDescription -> openDescription()
                is BusinessTripCardStore.Intent.OpenStartingPoint -> openStartingPoint(intent, getState)
                is BusinessTripCardStore.Intent.OpenRpDocument -> openDocument(getState)
                is BusinessTripCardStore.Intent.OpenExpenseReport -> openExpenseReport(getState)
                is BusinessTripCardStore.Intent.CreateExpenseReport -> createExpenseReport(getState)
                is BusinessTripCardStore.Intent.CreationDone -> creationDone()
                is BusinessTripCardStore.Intent.AfterFirstMeasure -> afterFirstMeasure()
                is BusinessTripCardStore.Intent.CorrectionDone -> correctionDone()
                is BusinessTripCardStore.Intent.SessionInit -> sessionInit(getState)
                is BusinessTripCardStore.Intent.SessionClose -> sessionClosed(getState)
                is BusinessTripCardStore.Intent.SessionHidden -> sessionHidden(getState)
                is BusinessTripCardStore.Intent.SessionPopOut -> sessionPopOut(getState)
            }
        }

        private fun init(
            action: BusinessTripCardStore.Action.BusinessTripInit,
            getState: () -> BusinessTripCardStore.State
        ) {
            loadBusinessTrip(action.eventType, action.eventModelUuid, getState)
        }

        private fun closeAction() {
            val isChanged = isChanged(this::getState)
            publish(BusinessTripCardStore.Label.CloseAction(isChanged))
        }

        private fun isChanged(getState: () -> BusinessTripCardStore.State): Boolean {
            val cachedBusinessTripModel = getState().cachedBusinessTripModel
            val businessTripModel = getState().businessTripModel
            return when {
                // While a correction is open the card always counts as changed, whatever the
                // fields hold.
                correctionParam != null -> true
                // No cached copy means a fresh card, so fields are compared with the defaults a
                // new trip starts with.
                cachedBusinessTripModel == null -> {
                    // Changed when the start date differs from the date part of the card's default
                    // start time.
                    val hasDateStart = businessTripModel?.dateStart != cardModel.defaultStartTime?.toLocalDate()?.toDate()
                    val hasDateEnd = businessTripModel?.dateEnd != null
                    // True when the result is null or empty; it is negated in the check below.
                    val hasResult = businessTripModel?.result.isNullOrEmpty()
                    // Unchanged only while the single participant is the current user without a purpose
                    val hasParticipantsPurpose = !(businessTripModel?.participants?.size == 1 &&
                        businessTripModel.participants.any {
                            // The current user is profileUUID, falling back to ownerUUID when that
                            // is null.
                            it.personUuid == (cardModel.profileUUID ?: cardModel.ownerUUID)
                        } &&
                        businessTripModel.participants.firstOrNull()?.purpose.isNullOrEmpty())
                    hasDateStart || hasDateEnd || hasParticipantsPurpose ||
                        !businessTripModel?.destinations.isNullOrEmpty() ||
                        !businessTripModel?.expenses.isNullOrEmpty() ||
                        !hasResult
                } else -> {
                    // Only these six fields count; other fields of the model may differ without
                    // marking the card as changed.
                    cachedBusinessTripModel.dateStart != businessTripModel?.dateStart ||
                        cachedBusinessTripModel.dateEnd != businessTripModel?.dateEnd ||
                        cachedBusinessTripModel.participants != businessTripModel?.participants ||
                        cachedBusinessTripModel.destinations != businessTripModel?.destinations ||
                        cachedBusinessTripModel.expenses != businessTripModel?.expenses ||
                        cachedBusinessTripModel.result != businessTripModel?.result
                }
            }
        }

        private fun loadBusinessTrip(
            eventType: EventType,
            documentUuid: UUID,
            getState: () -> BusinessTripCardStore.State
        ) {
            // Only BUSINESS_TRIP_NEW reads the trip document; every other event type reads the
            // correction document.
            val docTypeString = if (eventType == EventType.BUSINESS_TRIP_NEW) "BusinessTrip" else "BTCorrection"
            val openEventParams = calendarOpenEventParams as? CalendarOpenEventParams.BusinessTripOpenType
            scope.launch {
                // Every emission cancels the pending expense report job first, even one that is
                // then dropped for another docUuid or a null DTO.
                businessTripUsecaseWrapper.readBusinessTripUseCase(documentUuid, null, docTypeString)
                    .onEach { getExpenseReportsJob?.cancel() }
                    .filter { (dto, _) -> dto?.docUuid == documentUuid }
                    .mapNotNull { (dto, _) -> dto?.toUiModel() }
                    .onEach { model -> businessTripFlow.emit(model) }
                    .collect { model -> dispatch(Message.BusinessTripLoaded(model)) }
            }
        }

        private fun loadCreationVariants(regulationUuid: UUID) {
            scope.launch {
                businessTripUsecaseWrapper.getCreationVariantsUseCase(regulationUuid)
                    .map { (variants, _) -> variants }
                    .collect { variants -> dispatch(Message.CreationVariantsLoaded(variants)) }
            }
        }

        private fun loadReports(expenseReportsMap: Map<Long, BtParticipantDtoUi>) {
            // Ids keep the map's iteration order, matching the map passed alongside them.
            val expenseReportsIds = expenseReportsMap.map { it.key }
            exceptionHandlingScope.launch {
                // Only the latest request for expense reports stays active
                getExpenseReportsJob?.cancel()
                // Launched inside exceptionHandlingScope, so the stored job outlives the
                // executor's own scope.
                getExpenseReportsJob = launch {
                    publish(BusinessTripCardStore.Label.OpenExpenseReports(expenseReportsIds, expenseReportsMap))
                }
            }
        }

        private fun agreeAction() {
            val isChanged = isChanged(this::getState)
            publish(BusinessTripCardStore.Label.AgreeAction(isChanged))
        }

        private fun cancelAction() {
            val isChanged = isChanged(this::getState)
            publish(BusinessTripCardStore.Label.CancelAction(isChanged))
        }

        private fun openDescription() {
            publish(BusinessTripCardStore.Label.OpenDescription)
        }

        private fun openStartingPoint(
            intent: BusinessTripCardStore.Intent.OpenStartingPoint,
            getState: () -> BusinessTripCardStore.State
        ) {
            val businessTripModel = getState().businessTripModel
            // No label when destinations is null; an empty list is still published.
            businessTripModel?.destinations?.let { points ->
                publish(BusinessTripCardStore.Label.OpenStartingPoint(points, intent.color))
            }
        }

        private fun openDocument(getState: () -> BusinessTripCardStore.State) {
            val businessTripModel = getState().businessTripModel
            // No label when the trip has no rpDocument; the title is left empty.
            businessTripModel?.rpDocument?.let { document ->
                publish(
                    BusinessTripCardStore.Label.OpenDocument(
                        OpenDocByModelRequest(
                            DefaultDocModel(
                                docUuid = document.doc.uuid,
                                docType = document.doc.type,
                                title = ""
                            )
                        )
                    )
                )
            }
        }

        private fun openExpenseReport(getState: () -> BusinessTripCardStore.State) {
            // The intent is ignored until a trip model is in the state.
            val current = getState().businessTripModel ?: return
            scope.launch {
                // Re-read the trip so the freshest expense reports are used
                val businessTrip = businessTripUsecaseWrapper.readBusinessTripUseCase
                    .invokeRead(current.docUuid, null, current.docTypeString)
                    .first
                    ?.toUiModel()
                    ?.also {
                        // Store and flow are updated only when the re-read returns a trip;
                        // otherwise the model already in the state is used.
                        dispatch(Message.BusinessTripLoaded(it))
                        businessTripFlow.emit(it)
                    } ?: current
                val expenseReportsIdsGroupedMap = businessTrip.expenseReportsIdsGroupedMap
                // With no expense reports grouped by id, a new report is created instead of
                // listing existing ones.
                if (expenseReportsIdsGroupedMap.isNotEmpty()) {
                    loadReports(expenseReportsIdsGroupedMap)
                } else {
                    createExpenseReport(getState)
                }
            }
        }
    }
}

/**
 * Only BusinessTripLoaded is defined here, though the executor also dispatches
 * CreationVariantsLoaded.
 */
sealed interface Message {
    class BusinessTripLoaded(val businessTripDtoUi: BusinessTripDtoUi) : Message

}
