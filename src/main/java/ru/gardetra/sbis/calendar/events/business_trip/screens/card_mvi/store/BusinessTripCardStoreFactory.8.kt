package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.HashMap
import java.util.UUID
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BusinessTripDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.toUiModel
import ru.gardetra.sbis.calendar.events.business_trip.viewmodel.BusinessTripSharedViewModel
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams
import ru.gardetra.sbis.calendar_decl.calendar.events.OpenTypeBusinessTrip
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.wtm_doc.generated.BtActionResult
import ru.gardetra.sbis.wtm_doc.generated.BtActionResultCode
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripDto
import ru.gardetra.sbis.wtm_doc.generated.SummaryPlacement

/**
 * Фабрика для создания стора карточки
 *
 */
class BusinessTripCardStoreFactory(
    private val storeFactory: StoreFactory,
    private val businessTripDocServiceFacade: BusinessTripDocServiceFacade,
    private val regulationServiceFacade: RegulationServiceFacade,
    private val userSettings: UserSettings,
    private val sbisResourceReader: SbisResourceReader,
    private val openInEditMode: Boolean,
    val sharedViewModel: BusinessTripSharedViewModel,
    val cardModel: EventCardModel,
    private val regulation: Regulation?
) {

    /**
     * Сообщение
     */
    sealed interface Message {
        /**
         * Блокировку.
         */
        object EditBusinessTripStarted : Message

        /**
         * Начало транзакции транзакции редактирования.
         *
         * @property entityUi UI-модель командировки.
         */
        class NewTransactionStarted(val entityUi: BusinessTripDtoUi) : Message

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
         * Устанавливает дату для скролла грида.
         * @property date дата куда нужно проскроллить грид.
         */
        data class ScrollToMonth(val date: LocalDate) : Message

        class ClickedParticipantChanged(val participant: BtParticipantDtoUi?) : Message

        /**
         * Сообщение что данные загружены фоном и нужно заполнить модель.
         *
         * @property businessTripDtoUi сформирована по ответу поплученному в результат мутации.
         */
        class BusinessTripWasUpserted(val businessTripDtoUi: BusinessTripDtoUi) : Message
    }

    /**
     * Исполнитель.
     */
    class ExecutorImpl(
        private val openInEditMode: Boolean,
        val sharedViewModel: BusinessTripSharedViewModel,
        val cardModel: EventCardModel,
        val businessTripFlow: MutableSharedFlow<BusinessTripDtoUi>,
        private val isEditableFlow: MutableStateFlow<Boolean>
    ) : CoroutineExecutor<BusinessTripCardStore.Intent, Nothing, BusinessTripCardStore.State, Message, BusinessTripCardStore.Label>() {

        /**
         * Does nothing when there is no model. Returns to the list when the card was opened from
         * the calendar. Otherwise it exits with a result that marks creation, needToFill and edit
         * options, without a manual refresh.
         */
        private fun processGoListScreen(getState: () -> BusinessTripCardStore.State) {
            val state = getState()
            state.businessTripModel?.let {
                when (state.cardOpenType) {
                    CardOpenType.FROM_CALENDAR -> {
                        publish(BusinessTripCardStore.Label.GoBackToList(it.id))
                    }
                    else -> {
                        publish(BusinessTripCardStore.Label.ExitAppWithResult(
                            isCreation = state.isNewEntity,
                            isPaidRequested = it.needToFill,
                            entityId = it.id,
                            calendarUpdateParams = CalendarUpdateParams(
                                calendarEventType = CalendarEventType.BUSINESS_TRIP,
                                hasEditDeleteOption = it.hasEdit(),
                                needManualRefresh = false,
                                entityId = it.id
                            ),
                        ))
                    }
                }
            }
        }

        /**
         * The scroll date falls back from the document start date, to the default date subject, to
         * today. Example: with no start date and no default, the grid scrolls to the current
         * month.
         */
        private fun processCreateCorrection(businessTrip: BusinessTripDto) {
            val entityDateStart: LocalDate =
                businessTrip.getDateStart()?.let { LocalDate.fromDateFields(it) }
                    ?: cardModel.defaultDateSubject.value
                    ?: LocalDate.now()
            dispatch(Message.ScrollToMonth(entityDateStart))
            val entityUi = businessTrip.toUiModel()
            dispatch(Message.NewTransactionStarted(entityUi))
            // The emit runs in its own coroutine so a suspended emit cannot delay the dispatches
            // that follow.
            scope.launch {
                businessTripFlow.emit(entityUi)
            }
            businessTrip.rpDocument?.regulation?.uuid?.let { loadCreationVariants(it) }
            // The card is marked as editing only after the new transaction model is in the state.
            dispatch(Message.EditBusinessTripStarted)
            scope.launch {
                isEditableFlow.emit(true)
            }
        }

        private fun processOpenBusinessTrip(
            businessTrip: BusinessTripDto,
            getState: () -> BusinessTripCardStore.State,
            openEventParams: CalendarOpenEventParams.BusinessTripOpenType?
        ) {
            val entityDateStart: LocalDate =
                businessTrip.getDateStart()?.let { LocalDate.fromDateFields(it) }
                    ?: cardModel.defaultDateSubject.value
                    ?: LocalDate.now()
            dispatch(Message.ScrollToMonth(entityDateStart))
            val businessTripDtoUi = businessTrip.toUiModel()
            // Read before BusinessTripLoaded is dispatched, so it reflects the state from before
            // this load.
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
                // The cached document was a draft but the reloaded one is not, so the open
                // transaction is rolled back. Cancellation and read-only state follow only after
                // doRollback returns.
                rpDocument?.doc?.docState == DocState.DRAFT && businessTrip.rpDocument?.doc?.docState != DocState.DRAFT -> {
                    scope.launch {
                        doRollback()
                        dispatch(Message.EditBusinessTripCancelled)
                        isEditableFlow.emit(false)
                    }
                }
                arrayOf(DocState.DRAFT).contains(businessTrip.rpDocument?.doc?.docState) -> {
                    // Попытка перейти в в режим редактирования автоматически, если переип открыт в редактируемом состоянии
                    startEditBusinessTrip(
                        getState
                    )
                }
            }
            // Runs after whichever branch was taken, and only when the document has a regulation
            // uuid.
            businessTrip.rpDocument?.regulation?.uuid?.let { loadCreationVariants(it) }
        }

        /**
         * Does nothing when the state has no model.
         */
        private fun processParticipantPurposeOpenScreen(
            participant: BtParticipantDtoUi?,
            getState: () -> BusinessTripCardStore.State,
            openCustomPurposeOnly: Boolean = false
        ) {
            getState().businessTripModel?.run {
                val isPurposeFromList = this.isPurposeFromList()
                val predefinedPurposeList = this.predefinedPurposeList

                // With DOCUMENT placement there is one purpose for the whole trip, and the
                // participant argument is ignored.
                when (this.summaryPlacement){
                    SummaryPlacement.DOCUMENT -> {
                        val selectedPredefinedPurposeId = resolveDocumentPredefinedPurposeId(this)
                        publish(
                            when {
                                // openCustomPurposeOnly takes precedence over list mode. The
                                // screen opens with the current purpose, or an empty string, and
                                // no predefined id.
                                openCustomPurposeOnly -> {
                                    BusinessTripCardStore.Label.ShowChoosePurposeScreen(
                                        participant = null,
                                        isPurposeFromList = false,
                                        predefinedPurposeList = predefinedPurposeList,
                                        needToSelectDefaultPurpose = true,
                                        perEmployee = this.summaryPlacement == SummaryPlacement.INDIVIDUAL,
                                        isDocDraftState = this.rpDocument?.doc?.docState == DocState.DRAFT,
                                        selectedPurposeByUser = this.purpose.orEmpty(),
                                        selectedPredefinedPurposeId = null,
                                        isEditableCardState = getState().isEditable
                                    )
                                }
                                isPurposeFromList -> {
                                    BusinessTripCardStore.Label.ShowPredefinedPurposeListScreen(
                                        selectedPurposeId = selectedPredefinedPurposeId,
                                        predefinedPurposeList = predefinedPurposeList
                                    )
                                }
                                else -> {
                                    BusinessTripCardStore.Label.ShowChoosePurposeScreen(
                                        participant = null,
                                        isPurposeFromList = isPurposeFromList,
                                        predefinedPurposeList = predefinedPurposeList,
                                        needToSelectDefaultPurpose = true,
                                        perEmployee = false,
                                        isDocDraftState = this.rpDocument?.doc?.docState == DocState.DRAFT,
                                        selectedPurposeByUser = this.purpose
                                            ?: this.predefinedPurpose,
                                        selectedPredefinedPurposeId = selectedPredefinedPurposeId,
                                        isEditableCardState = getState().isEditable
                                    )
                                }
                            }
                        )
                    }
                    else -> {
                        // Per-participant placement needs a participant; a null participant opens
                        // nothing. The clicked participant is stored before the label is
                        // published, so the state knows whose purpose is being chosen.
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

        /**
         * Does nothing when the state has no DTO. The result goes out as TransactionFinished, with
         * null when upsert yields no published value.
         */
        private fun processSaveBusinessTrip(
            getState: () -> BusinessTripCardStore.State,
            navigationNeeded: Boolean
        ) {
            scope.launch {
                getState().businessTripModel?.businessTripDto?.let {
                    val businessTrip = it.copy()
                    // A DTO that already has a uuid keeps it. Otherwise a random one is assigned,
                    // so the upsert always carries an id.
                    val isCopy = businessTrip.uuid != null
                    if (!isCopy) {
                        businessTrip.uuid = UUID.randomUUID()
                    }
                    // Place is overwritten only when the regulation has one. isUbrd is always
                    // taken from the regulation, so regulation must be set here.
                    regulation?.place?.let { businessTrip.place = it }
                    businessTrip.isUbrd = regulation!!.isUbrd
                    selectParticipants(businessTrip)
                    // Every participant's pin is reset to 0 before sending.
                    businessTrip.participantList?.forEach { btPart -> btPart.rpParticipant?.pin = 0 }

                    // Only for a trip with a documentId: selector settings are created if absent,
                    // and minSelectors is set to -1.
                    if (businessTrip.documentId != null) {
                        businessTrip.selectorsSettings = businessTrip.selectorsSettings ?: SelectorsSettingsBusinessTrip()
                        businessTrip.selectorsSettings!!.minSelectors = -1
                    }
                    val upserted = BusinessTripQueries(businessTripDocServiceFacade).upsert(businessTrip = businessTrip).getErrorBtOrValue()
                    publish(BusinessTripCardStore.Label.TransactionFinished(upserted.published().getOrNull(), navigationNeeded))
                }
            }
        }



        /**
         * Отправлеяет запрос на изменение командировки.
         */
        private fun startEditBusinessTrip(getState: () -> BusinessTripCardStore.State) {
            // Edits through a transaction only when the document is a draft, judged by either the
            // model data or the DTO. A null result from makeTransaction leaves the card read-only.
            // A non-draft document becomes editable at once, with no transaction.
            getState().businessTripModel?.let (fun BusinessTripDtoUi.() {
                val rpDocument = modelData?.rpDocument
                val businessTrip = businessTripDto
                if (rpDocument?.doc?.docState === DocState.DRAFT || businessTrip?.rpDocument != null && businessTrip.rpDocument!!.doc?.docState === DocState.DRAFT) {
                    scope.launch {
                        makeTransaction(businessTrip!!)?.businessTrip?.let { trip ->
                            dispatch(Message.EditBusinessTripStarted)
                            isEditableFlow.value = true
                            trip.rpDocument?.regulation?.uuid?.let { loadCreationVariants(it) }
                            // The array is copied to a list so entries with
                            // Constants.OPERATING_HAZARDOUS_ID can be removed, then written back
                            // as a new array. This happens before the UI model is built, so the
                            // card never shows them.
                            trip.rpDocument?.jobServices?.toMutableList()?.let { serviceList ->
                                serviceList.removeAll { it.jobService?.id == Constants.OPERATING_HAZARDOUS_ID }
                                trip.rpDocument?.jobServices = serviceList.toTypedArray()
                            }
                            val entityUi = trip.toUiModel()
                            dispatch(Message.NewTransactionStarted(entityUi))
                            scope.launch {
                                businessTripFlow.emit(entityUi)
                            }
                        }
                    }
                } else {
                    // value.entity?.rpDocument is not in DRAFT
                    dispatch(Message.EditBusinessTripStarted)
                    scope.launch {
                        isEditableFlow.value = true
                    }
                }
            })
        }


        /**
         * The window is closed in every outcome, before the result code is checked.
         */
        private suspend fun processSuccess(result: BtActionResult) {
            sharedViewModel.closeWindow.emit(Unit)
            if (result.code == BtActionResultCode.ERROR) {
                // Shows a null message when the result carries no error text. State and flow are
                // left untouched on error.
                showError(result.errorMessage?.let { PlatformSbisString.Value(it) })
                return
            }
            // A non-error result must carry a trip. The state is updated before the flow emits.
            val entityUi = result.businessTrip!!.toUiModel()
            dispatch(Message.EditEntitySuccess(entityUi))
            businessTripFlow.emit(entityUi)
        }

        companion object {

            /**
             * Per-participant purpose screen. It never preselects a default purpose.
             */
            private fun createChoosePurposeLabel(
                participant: BtParticipantDtoUi?,
                isPurposeFromList: Boolean,
                predefinedPurposeList: HashMap<Long, String>?,
                businessTripModel: BusinessTripDtoUi,
                getState: () -> BusinessTripCardStore.State
            ) = BusinessTripCardStore.Label.ShowChoosePurposeScreen(
                participant = participant,
                isPurposeFromList = isPurposeFromList,
                predefinedPurposeList = predefinedPurposeList,
                needToSelectDefaultPurpose = false,
                perEmployee = businessTripModel.summaryPlacement == SummaryPlacement.INDIVIDUAL,
                isDocDraftState = businessTripModel.rpDocument?.doc?.docState == DocState.DRAFT,
                isEditableCardState = getState().isEditable
            )
        }
    }

}
