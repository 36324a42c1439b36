package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.Date
import java.util.UUID
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.Intent
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.Label
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.TimelineScreenMode
import ru.gardetra.sbis.calendar.usecase.vacation.CreateVSChangeUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.GetVacationPeriodsUseCase
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.edo.additional_fields.decl.service.validation.AdditionalFieldsGetModelsResult
import ru.gardetra.sbis.wtm_doc.generated.VSDivisionType

/**
 * Фабрика создания [ScheduleVacationListStore].
 */
internal class ScheduleVacationListStoreFactory(
    private val storeFactory: StoreFactory,
    private val calendarRepository: CalendarRepository,
    private val documentStateRepository: DocumentStateRepository,
    private val docUuid: UUID,
    private val common: CalendarCommonDependency,
    private val messageSendUseCase: MessageSendUseCase,
    private val createVSChangeUseCase: CreateVSChangeUseCase,
    private val getVacationPeriodsUseCase: GetVacationPeriodsUseCase,
    private val getValidationResultUseCase: GetValidationResultUseCase,
    private val setVerifyVacationUseCase: SetVerifyVacationUseCase
) {

    /**
     * Обработчик действий и событий для [ScheduleVacationListStore].
     */
    class ExecutorImpl(
        private val calendarRepository: CalendarRepository,
        private val documentStateRepository: DocumentStateRepository,
        private val common: CalendarCommonDependency,
        private val messageSendUseCase: MessageSendUseCase,
        private val createVSChangeUseCase: CreateVSChangeUseCase,
        private val getVacationPeriodsUseCase: GetVacationPeriodsUseCase,
        private val getValidationResultUseCase: GetValidationResultUseCase,
        private val setVerifyVacationUseCase: SetVerifyVacationUseCase,
        private val docUuid: UUID,
        private val personUuid: UUID?,
        private val exceptionHandlingScope: CoroutineScope,
        private val editModeDocFlow: MutableSharedFlow<Boolean>
    ) : CoroutineExecutor<Intent, Action, ScheduleVacationListStore.State, Message, Label>() {

        private var createPvsChangeJob: Job? = null

        override fun executeIntent(intent: Intent, getState: () -> ScheduleVacationListStore.State) {
            when (intent) {
                Intent.ShowFilterScreen -> publish(
                    Label.ShowFilterScreen(
                        getState().viewType,
                        getState().divisionType,
                        getState().isHired,
                        getState().violationTypes,
                        getState().changesType,
                        getState().docType != "Согласование"
                    )
                )

                Intent.CollectionUpdated -> {
                    val state = getState()
                    if (state.collectionList.isEmpty()) {
                        val svc = when {
                            // A search query takes priority over the division filter when choosing
                            // the empty-list stub. Other filter fields do not affect the choice.
                            !state.searchQuery.isNullOrEmpty() -> StubViewCase.NO_SEARCH_RESULTS
                            state.divisionType != VSDivisionType.ALL -> StubViewCase.NO_FILTER_RESULTS
                            else -> StubViewCase.EMPTY_LIST
                        }
                        dispatch(Message.CollectionStub(svc))
                    } else {
                        dispatch(Message.CollectionStub(null))
                    }
                }

                is Intent.UpdateFilter -> {
                    if (getState().viewType != intent.viewType) {
                        dispatch(Message.ViewTypeChanged(intent.viewType))
                    }
                    // The collection is rebuilt only when a load-affecting filter field differs. A
                    // change of view type alone just updates the state.
                    if (intent.hiredType.isHired != getState().isHired ||
                        intent.divisionType.divisionType != getState().divisionType ||
                        intent.violationType != getState().violationTypes ||
                        intent.changesType.withChanges != getState().changesType
                    ) {
                        dispatch(
                            Message.LoadFilterChanged(
                                intent.divisionType.divisionType,
                                intent.violationType,
                                intent.hiredType.isHired,
                                intent.changesType.withChanges
                            )
                        )
                        // Called after the dispatch so the new collection reads the updated filter
                        // values from state.
                        collectionCreate(getState)
                    }
                }

                is Intent.EmployeeClick -> {
                    // Set before leaving the screen so that the next TryRefreshPage reloads the
                    // collection once.
                    dispatch(Message.ChangeRefreshAfterResume(true))
                    // Without a schedule start date the current date's year is used. The same
                    // fallback applies to monthStart.
                    val yearStart = LocalDate(getState().vacationScheduleDto?.dateStart ?: Date()).withDayOfYear(1)
                    val monthStart = intent.month?.let { month ->
                        LocalDate(getState().vacationScheduleDto?.dateStart ?: Date())
                            .withDayOfYear(1)
                            .withMonthOfYear(min(12, max(month.toInt(), 0)) + 1)
                    }
                    publish(
                        Label.OpenSelfMode(
                            intent.personUuid,
                            intent.personId,
                            getState().docUuid,
                            getState().docType,
                            yearStart,
                            monthStart,
                            intent.name
                        )
                    )
                }

                Intent.LoadPrevPage -> loadPrevPage()

                Intent.LoadNextPage -> loadNextPage()

                is Intent.UpdateGridData -> {
                    // Only a false value ends the page-loading state. True is ignored.
                    if (!intent.value) {
                        dispatch(Message.FinishLoadPage)
                    }
                }

                is Intent.AdvanceClick -> {
                    exceptionHandlingScope.launch {
                        getVacationPeriodsUseCase(
                            intent.value.personUuid,
                            intent.value.chainId,
                            intent.value.date.toDate()
                        )
                            .filter { it.periods.isNotEmpty() }
                            .take(1)
                            .collect { result -> publish(Label.ShowVacationPeriods(result)) }
                    }
                }

                Intent.NavigateBack -> processBack(getState)

                is Intent.ShowMenu -> {
                    val menuItems = createMenuItems(getState)
                    publish(Label.ShowMenu(intent.anchorId, menuItems))
                }

                Intent.GetLinkMenuItemClick -> copyLinkToClipboard(getState)

                Intent.OpenDocumentItemClick -> openDocument(getState)

                Intent.TimelineMenuItemClick -> showTimelineScreen(getState, TimelineScreenMode.SEND_MESSAGE)

                Intent.ProcessChangePhaseButtonClick -> {
                    val doc = getState().vacationScheduleDto?.rpDocument?.doc
                    val docStateOrdinal = doc?.docState?.ordinal
                    // Только для не удалённого документа в состояниях с порядковыми номерами 10 и 0 нужна проверка правил
                    if ((docStateOrdinal == 10 || docStateOrdinal == 0) && doc?.deleted == false) {
                        checkRules(getState)
                    } else {
                        passageGo(getState)
                    }
                }

                Intent.AskDeleteScheduleVacation -> publish(Label.ShowDeleteDialog)

                Intent.ApproveDeleteScheduleVacation -> deleteDoc(getState)

                is Intent.CheckRulesClick -> {
                    // passageGo runs only when the rules check reports true.
                    if (intent.value) {
                        passageGo(getState)
                    }
                }

                Intent.TryRefreshPage -> {
                    // The flag makes this a one-shot refresh, and it is cleared right after the
                    // reload starts.
                    if (getState().refreshAfterResume) {
                        collectionRefresh()
                        dispatch(Message.ChangeRefreshAfterResume(false))
                    }
                }

                is Intent.SearchQueryChanged -> {
                    dispatch(Message.SearchQueryChanged(intent.searchQuery))
                    collectionCreate(getState)
                }

                Intent.ExpandAdditionalFields -> {
                    scope.launch {
                        // Edit mode is switched on before the fields are expanded.
                        editModeDocFlow.emit(true)
                        publish(Label.ExpandAdditionalFields)
                    }
                }

                Intent.AdditionalFieldsVerifyAndShow -> {
                    scope.launch {
                        // The fields are expanded whatever the validation result is.
                        getValidationResult()
                        publish(Label.ExpandAdditionalFields)
                    }
                }

                is Intent.SetVerifyVacation -> {
                    // Without a schedule document uuid the request is not sent.
                    getState().vacationScheduleDto?.docUuid?.let { scheduleDocUuid ->
                        scope.launch {
                            setVerifyVacationUseCase(scheduleDocUuid, intent.value)
                        }
                    }
                }

                is Intent.FakeDialogAcceptClick -> {
                    val employeeUuid = intent.employeeUuid
                    // Without a schedule start date no change is created.
                    getState().vacationScheduleDto?.dateStart?.let { vacationYear ->
                        createPvsChangeJob?.cancel()
                        createPvsChangeJob = scope.launch {
                            createVSChangeUseCase.createPVSChangeAndSubscribe(employeeUuid, vacationYear, null)
                                .catch { publish(Label.ErrorRes(ru.gardetra.sbis.common.R.string.common_unknown_error)) }
                                .filter { it.isCreated }
                                .take(1)
                                .collect { change ->
                                    publish(Label.OpenPvsChange(change, employeeUuid, vacationYear))
                                }
                        }
                    }
                }

                Intent.CheckRulesIgnore -> passageGo(getState)

                Intent.FinishEdit -> {
                    scope.launch {
                        val result = getValidationResult()
                        // When validation does not succeed, nothing is saved and the fields are
                        // expanded again so the user can correct them.
                        if (result !is AdditionalFieldsGetModelsResult.Success) {
                            executeIntent(Intent.ExpandAdditionalFields, getState)
                            return@launch
                        }
                        // With no loaded document the validated result is silently dropped.
                        val rpDocument = getState().vacationScheduleDto?.rpDocument ?: return@launch
                        try {
                            // The save runs off the main thread. Edit mode is switched off only
                            // after it returns without throwing. On failure the screen stays in
                            // edit mode and an error is shown.
                            withContext(Dispatchers.IO) {
                                documentStateRepository.saveAdditionalFields(rpDocument, result)
                            }
                            editModeDocFlow.emit(false)
                        } catch (e: Exception) {
                            publish(Label.ErrorRes(ru.gardetra.sbis.common.R.string.common_unknown_error))
                        }
                    }
                }

                Intent.SendForApprovalItemClick -> showTimelineScreen(getState, TimelineScreenMode.SEND_FOR_APPROVAL)

                Intent.AddAttachmentMenuItemClick -> showTimelineScreen(getState, TimelineScreenMode.ADD_ATTACHMENT)

                Intent.MarkImportant -> {
                    exceptionHandlingScope.launch {
                        // The new value is computed when the coroutine runs. State is updated only
                        // after markImportant returns, so a throwing call leaves the flag
                        // unchanged.
                        val isImportant = !getState().isImportant
                        documentStateRepository.markImportant(docUuid, isImportant)
                        dispatch(Message.SetIsImportant(isImportant))
                    }
                }
            }
        }
    }
}
