/*
 * Builds and runs the MVIKotlin store behind a planned-vacation card. create wires ExecutorImpl
 * and ReducerImpl into one store, whose state is restored from and saved to the StateKeeper. At
 * bootstrap the executor reads the vacation by workId and fills the card from the first record it
 * gets. It then keeps the employee, the schedule-change check and the extended-days tree up to
 * date. Intents drive an edit transaction: edit mode starts it, save adds the vacation and commits
 * it, and revert rolls it back and starts it again. Save and delete results are turned, by their
 * sync code, into labels for dialogs, opening documents or closing the card.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withContext
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.analytics.CalendarAnalyticEvent
import ru.gardetra.sbis.calendar.analytics.CalendarAnalyticsUtil
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.viewmodel.EmployeePositionSelectionViewModel
import ru.gardetra.sbis.calendar.events.plan_vacation.data.PlanVacationActionCase
import ru.gardetra.sbis.calendar.events.plan_vacation.data.PlanVacationBtnToolbar
import ru.gardetra.sbis.calendar.events.plan_vacation.data.PlanVacationDetailModel
import ru.gardetra.sbis.calendar.events.plan_vacation.data.PlanVacationMenuItem
import ru.gardetra.sbis.calendar.events.plan_vacation.domain.PlanVacationExtDaysTreeUseCase
import ru.gardetra.sbis.calendar.events.plan_vacation.domain.PlanVacationIntersectionUseCase
import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStore.Intent
import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStore.Label
import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStore.State
import ru.gardetra.sbis.calendar.events.vacation.view.list.VacationAdapter
import ru.gardetra.sbis.calendar.events.vacation.view.toExtDaysChosen
import ru.gardetra.sbis.calendar.usecase.vacation.CreateFactVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.CreateVSChangeUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.DeleteNotificationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.GetPlanningVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.HasChangesWithoutDocVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.HasScheduleChangesResult
import ru.gardetra.sbis.calendar.usecase.vacation.PreviewVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.VacationActionCompleteUseCase
import ru.gardetra.sbis.calendar_decl.calendar.data.DocScheduleVacationSelfOpen
import ru.gardetra.sbis.calendar_decl.calendar.data.DocScheduleVacationShowPassage
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.crud.docinfo_controller.CalendarDocInfoCommandWrapper
import ru.gardetra.sbis.crud.docinfo_controller.CalendarDocInfoCrud
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCommandWrapper
import ru.gardetra.sbis.crud.vacation_controller.VacationCommandWrapper
import ru.gardetra.sbis.crud.vacation_controller.VacationCrud
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.wtm_doc.generated.ActionInfoDto
import ru.gardetra.sbis.wtm_doc.generated.ActionInfoItemDto
import ru.gardetra.sbis.wtm_doc.generated.CallingScreenType
import ru.gardetra.sbis.wtm_doc.generated.CommonVacationType
import ru.gardetra.sbis.wtm_doc.generated.CreationVacationFilter
import ru.gardetra.sbis.wtm_doc.generated.EmployeeInfoDto
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto
import ru.gardetra.sbis.wtm_doc.generated.PlanVacationDto
import ru.gardetra.sbis.wtm_doc.generated.PlanVacationType
import ru.gardetra.sbis.wtm_doc.generated.PositionDto
import ru.gardetra.sbis.wtm_doc.generated.SimpleVshInfo
import ru.gardetra.sbis.wtm_doc.generated.VReadFilter
import ru.gardetra.sbis.wtm_doc.generated.VacActionResult
import ru.gardetra.sbis.wtm_doc.generated.VacationInfoDto
import ru.gardetra.sbis.wtm_doc.generated.VacationSyncCode
import ru.gardetra.sbis.wtm_doc.generated.VacationType
import ru.gardetra.sbis.wtm_doc.generated.VshOrFactInfoDto

/**
 * Holds the injected dependencies and passes them on to one ExecutorImpl per store. personUUID
 * only seeds a fresh State. workId and notificationUuid decide at bootstrap whether a vacation is
 * read and whether a notification is deleted.
 */
internal class PlanVacationCardStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    @Named("PlanVacation.EVENT_PERSON_UUID") private val personUUID: UUID?,
    @Named("PlanVacation.EVENT_WORK_ID") private val workId: Long?,
    @Named("PlanVacation.NOTIFICATION_UUID") private val notificationUuid: UUID?,
    private val openCardParams: CalendarOpenEventParams?,
    @Named("PlanVacation.ANALYTICS_CONTEXT") private val analyticsContextString: String?,
    private val vacationCrud: VacationCrud,
    private val calendarDocInfoCrud: CalendarDocInfoCrud,
    private val employeePositionSelectionViewModel: EmployeePositionSelectionViewModel,
    private val createFactVacationUseCase: CreateFactVacationUseCase,
    private val calendarEventsCommandWrapper: CalendarEventsCommandWrapper,
    private val intersectionUseCase: PlanVacationIntersectionUseCase,
    private val previewVacationUseCase: PreviewVacationUseCase,
    private val getPlanningVacationUseCase: GetPlanningVacationUseCase,
    private val vacationActionCompleteUseCase: VacationActionCompleteUseCase,
    private val createVSChangeUseCase: CreateVSChangeUseCase,
    private val hasChangesWithoutDocVacationUseCase: HasChangesWithoutDocVacationUseCase,
    private val deleteNotificationUseCase: DeleteNotificationUseCase,
    private val planVacationExtDaysTreeUseCase: PlanVacationExtDaysTreeUseCase,
    private val iPassageFactory: ControllerFactory<IPassage>,
    private val sbisFeatureService: UniversalFeatureToggleService
) {

    // Returns an anonymous PlanVacationCardStore that delegates every Store member to the single
    // store built in this block, so callers see only the interface.
    fun create(stateKeeper: StateKeeper): PlanVacationCardStore =
        object : PlanVacationCardStore, Store<Intent, State, Label> by (AndroidStoreFactory(storeFactory).let { factory ->
            val stateKey = State::class.toString()
            // autoInit true starts the store on creation, so the bootstrapper's InitSubscription
            // runs at once. Saved state wins over a fresh one. A fresh State uses personUUID, or
            // UUIDUtils.NIL_UUID when none was given, until readVacationDoc dispatches the loaded
            // employee uuid.
            val store = factory.create(
                name = "PlanVacationCardStore",
                autoInit = true,
                initialState = stateKeeper.consume(stateKey, State::class)
                    ?: State(personUUID ?: UUIDUtils.NIL_UUID),
                bootstrapper = SimpleBootstrapper<Action>(Action.InitSubscription),
                executorFactory = {
                    ExecutorImpl(
                        workId,
                        notificationUuid,
                        openCardParams,
                        analyticsContextString,
                        vacationCrud.commandWrapper,
                        calendarDocInfoCrud.commandWrapper,
                        employeePositionSelectionViewModel,
                        createFactVacationUseCase,
                        calendarEventsCommandWrapper,
                        intersectionUseCase,
                        previewVacationUseCase,
                        getPlanningVacationUseCase,
                        vacationActionCompleteUseCase,
                        createVSChangeUseCase,
                        hasChangesWithoutDocVacationUseCase,
                        deleteNotificationUseCase,
                        planVacationExtDaysTreeUseCase,
                        iPassageFactory,
                        sbisFeatureService
                    )
                },
                reducer = ReducerImpl
            )
            // The lambda reads store.state each time the keeper saves, so the latest state is
            // stored, not the state at creation.
            stateKeeper.register(stateKey) { store.state }
            // The block's result is this store, and it becomes the delegate of the returned
            // object.
            store
        }) {}

    // Bootstrap actions; the SimpleBootstrapper in create sends InitSubscription once.
    sealed interface Action {
        /**
         * Handled by executeAction, which calls initSubscription.
         */
        data object InitSubscription : Action
    }

    // State changes the executor asks of ReducerImpl; each one maps to a copy of State with the
    // matching field set.
    sealed interface Message {
        data class PersonUuid(val personUUID: UUID) : Message
        data class VacationCountPeriod(val vacationCount: Long) : Message
        /**
         * Carries the vacations list together with the info object; ReducerImpl stores both in one
         * step.
         */
        data class ListVacation(val listVacation: List<VacationAdapter.Vacation>, val info: SimpleVshInfo?) : Message
        data class SetVisibleIconToolbar(val planVacationBtnToolbar: PlanVacationBtnToolbar) : Message
        /**
         * First is the start date and second the end date; either may be null, for example before
         * a period is picked.
         */
        data class SelectPeriodDate(val selectPeriodDate: Pair<Date?, Date?>) : Message
        data class SetModeEditCard(val isEditModeCard: Boolean) : Message
        data class ChangeCard(val isChangeCard: Boolean) : Message
        data class SetActionCase(val actionCase: PlanVacationActionCase) : Message
        data class SetPositionDtoData(val position: PositionDto) : Message
        data class DataPlanVacation(val planVacationDto: PlanVacationDto?) : Message
        data class VacationDetailModel(val vacationDetail: PlanVacationDetailModel) : Message
        data class DescChanged(val value: String?) : Message
        data class ListMenuItem(val listMenuItem: ArrayList<PlanVacationMenuItem>) : Message
        data class VSDocId(val vsDocId: Long?) : Message
        data class ScheduleChangesResult(val value: HasScheduleChangesResult) : Message
        data class OnStartEdo(val startEdo: Boolean) : Message
        /**
         * Clears vacationDetail, so ShowVacationInfo falls back to the balances of the loaded
         * vacation until a new preview arrives.
         */
        object UpdatePreviewResultInfo : Message
        data class ExtDays(val list: List<ExtDaysNodeDto>?) : Message
        data class ExtDaysTree(val list: List<ExtDaysNodeDto>) : Message
    }

    // Runs intents and the bootstrap action in the store's scope. Edit mode, the selected period
    // and the description live in its own MutableStateFlows. They reach State only through the
    // collectors that changeEventCard starts, and those start only after the first vacation record
    // is processed.
    class ExecutorImpl(
        private val workId: Long?,
        private val notificationUuid: UUID?,
        private val openCardParams: CalendarOpenEventParams?,
        private val analyticsContextString: String?,
        private val vacationCommandWrapper: VacationCommandWrapper,
        private val docInfoCommandWrapper: CalendarDocInfoCommandWrapper,
        private val employeePositionSelectionViewModel: EmployeePositionSelectionViewModel,
        private val createFactVacationUseCase: CreateFactVacationUseCase,
        private val calendarEventsCommandWrapper: CalendarEventsCommandWrapper,
        private val intersectionUseCase: PlanVacationIntersectionUseCase,
        private val previewVacationUseCase: PreviewVacationUseCase,
        private val getPlanningVacationUseCase: GetPlanningVacationUseCase,
        private val vacationActionCompleteUseCase: VacationActionCompleteUseCase,
        private val createVSChangeUseCase: CreateVSChangeUseCase,
        private val hasChangesWithoutDocVacationUseCase: HasChangesWithoutDocVacationUseCase,
        private val deleteNotificationUseCase: DeleteNotificationUseCase,
        private val planVacationExtDaysTreeUseCase: PlanVacationExtDaysTreeUseCase,
        private val iPassageFactory: ControllerFactory<IPassage>,
        private val sbisFeatureService: UniversalFeatureToggleService?
    ) : CoroutineExecutor<Intent, Action, State, Message, Label>() {
        /**
         * Set by YesNoDialogCreateVSChangeSchedule and read when createPVSChangeCompleted emits in
         * initSubscription. The document opened after a new change document is created therefore
         * uses the EDO choice and person from that dialog. It starts as false with NIL_UUID.
         */
        private var startEdoToUuid = false to UUIDUtils.NIL_UUID
        /**
         * Lets startTransactionEdit switch the toolbar buttons through a plain call that
         * dispatches SetVisibleIconToolbar.
         */
        private val setVisibleIconToolbar : (PlanVacationBtnToolbar) -> Unit = { btn ->
            dispatch(Message.SetVisibleIconToolbar(btn))
        }

        /**
         * Gates initVacationDetail, since previews are fetched only while it is true. It starts
         * false, is set to true only by startTransactionEdit, and feeds the edit flag in
         * changeEventCard.
         */
        private val editModeCardFlow = MutableStateFlow(false)
        /**
         * Starts as null to null, and tryEmit into this StateFlow never fails. Equal pairs are
         * conflated, so picking the same period again does not re-run changeEventCard's
         * comparison.
         */
        private val selectPeriodDateFlow = MutableStateFlow<Pair<Date?, Date?>>(null to null)
        /**
         * Loaded descriptions are emitted with null turned into empty text, matching the
         * comparison in changeEventCard, so a null description counts as unchanged.
         */
        private val descCommentFlow = MutableStateFlow("")

        /**
         * Intents that only publish a label run at once. Those that call repositories or use cases
         * launch in the store scope and read getState inside the coroutine, so they see the state
         * at the moment they run.
         */
        override fun executeIntent(intent: Intent, getState: () -> State) {
            when (intent) {
                // Closes without checking for unsaved changes, unlike OnClickBackBtn.
                Intent.CloseCardEvent -> publish(Label.OnCloseCard)
                is Intent.SaveCardEvent -> scope.launch {
                    // The add result goes on to commitChanges on success, and from there to
                    // processingVacActionResult.
                    saveChanges(getState, intent.ignoreRules)
                }

                // Reads the vacation when the coroutine runs; with no vacation loaded,
                // startTransactionEdit returns early and edit mode is not entered.
                Intent.ModeEditCard -> scope.launch {
                    // Null until readVacationDoc has dispatched DataPlanVacation.
                    val event = getState().planVacation
                    startTransactionEdit(event)
                }

                is Intent.DescChanged -> scope.launch {
                    // State.descriptionChange is updated by changeEventCard's collector, not here,
                    // so the text reaches State only after the first record has been processed.
                    descCommentFlow.emit(intent.value)
                }

                is Intent.OnDeleteDoc -> scope.launch {
                    // Nothing happens until a vacation is loaded; ignoreRules comes from the
                    // dialog that raised the intent.
                    getState().planVacation?.let { deleteVacation(getState, it, intent.isIgnoreRules) }
                }

                Intent.OpenBottomSheet -> publish(Label.OpenBottomSheet)
                is Intent.SelectDatePicker -> {
                    // The period is emitted before the preview is launched, so the card's period
                    // and change flag update even when no preview is fetched.
                    selectPeriodDateFlow.tryEmit(intent.dateStart?.toDate() to intent.dateEnd?.toDate())
                    scope.launch {
                        // Fetches a preview only if the person and both dates are known and edit
                        // mode is on, as checked in initVacationDetail.
                        vacationCount(
                            getState().personUUID,
                            intent.dateStart?.toDate(),
                            intent.dateEnd?.toDate(),
                            getState().planVacation
                        )
                    }
                }

                // isChangeCard is true only in edit mode with a changed position, description or
                // period, so only then does leaving ask for confirmation.
                Intent.OnClickBackBtn -> if (getState().isChangeCard) {
                    publish(Label.ShowExitDialog)
                } else {
                    publish(Label.OnCloseCard)
                }

                is Intent.DialogRestartDocflow -> {
                    // A no answer does nothing.
                    if (intent.isYes) {
                        // Repeats the interrupted action; actionCase tells whether a
                        // deletion or a save was interrupted. A deletion is repeated only if a
                        // vacation is loaded. Both run with ignoreRules false.
                        scope.launch {
                            // Повтор действия после прерывания документооборота
                            if (getState().actionCase == PlanVacationActionCase.DELETE) {
                                getState().planVacation?.let { deleteVacation(getState, it, false) }
                            } else {
                                saveChanges(getState)
                            }
                        }
                    }
                }

                is Intent.YesNoDialogCreateVSChangeSchedule -> {
                    // Stored before branching so that, in the last branch, the completion handled
                    // in initSubscription opens the new document with this same choice.
                    startEdoToUuid = intent.startEdo to getState().personUUID
                    // Three cases. A known vsDocId opens that document. A pending schedule change
                    // with a pVS document opens it directly. Otherwise a new change document is
                    // created, and it opens when createPVSChangeCompleted reports it.
                    if (getState().vsDocId != null) {
                        CalendarAnalyticsUtil.sendAnalytics(
                            CalendarAnalyticEvent.CustomizedEvent(
                                "calendar",
                                analyticsContextString.orEmpty(),
                                "Создание планового отпуска без ИГО"
                            )
                        )
                        // closeAfterOpen true goes to DocScheduleVacationSelfOpen; when startEdo
                        // is true the passage type is used and that flag is not passed.
                        openDocId(getState().vsDocId!!, getState().personUUID, intent.startEdo, true)
                    } else if (getState().scheduleChangesResult?.hasChangesWithoutPVS == true &&
                        getState().scheduleChangesResult?.pVSDocUuid != null
                    ) {
                        CalendarAnalyticsUtil.sendAnalytics(
                            CalendarAnalyticEvent.CustomizedEvent(
                                "calendar",
                                analyticsContextString.orEmpty(),
                                "Создание планового отпуска без ИГО"
                            )
                        )
                        // With startEdo the document opens on its passage; otherwise it opens for
                        // the card's person.
                        val openType = if (intent.startEdo) {
                            DocScheduleVacationShowPassage
                        } else {
                            DocScheduleVacationSelfOpen(getState().personUUID)
                        }
                        // The document type string follows the loaded vacation's type: AGREED
                        // gives "Согласование" and anything else, including no vacation, gives
                        // "PlanVacationScheduleChange". OnClickOpenDoc uses the same pair.
                        val type = if (getState().planVacation?.type == PlanVacationType.AGREED) {
                            "Согласование"
                        } else {
                            "PlanVacationScheduleChange"
                        }
                        publish(
                            Label.OpenDoc(
                                getState().scheduleChangesResult?.pVSDocUuid!!,
                                type,
                                openType
                            )
                        )
                    } else {
                        // Uses the loaded employee's chainId and the start of the selected period;
                        // createVSChangeSchedule falls back to the current date when the start is
                        // null.
                        createVSChangeSchedule(
                            getState().personUUID,
                            getState().planVacation?.employee?.chainId,
                            getState().selectPeriodDate.first
                        )
                    }
                }

                // Prefers the preview of the edited period over the loaded vacation's own
                // balances. The label's date differs between the two: the loaded start date, or
                // the preview's end date.
                Intent.ShowVacationInfo -> {
                    val state = getState()
                    val vacationDetail = state.vacationDetail
                    // No preview yet, or cleared by UpdatePreviewResultInfo; nothing is published
                    // unless both balances and the vacation exist.
                    if (vacationDetail == null) {
                        val planVacation = state.planVacation
                        val balanceOnDate = planVacation?.vacationBalanceOnDate
                        val balanceOnYearEnd = planVacation?.vacationBalanceOnYearEnd
                        if (planVacation != null && balanceOnDate != null && balanceOnYearEnd != null) {
                            publish(
                                Label.ShowVacationAddInfo(
                                    balanceOnDate.balanceTree,
                                    balanceOnYearEnd.balanceTree,
                                    planVacation.dateStart
                                )
                            )
                        }
                    } else {
                        // With a preview, both of its balances must be present or nothing is
                        // shown.
                        val previewResult = vacationDetail.previewResult
                        val balanceOnDateStart = previewResult.vacationBalanceOnDateStart
                        val balanceOnYearEnd = previewResult.vacationBalanceOnYearEnd
                        if (balanceOnDateStart != null && balanceOnYearEnd != null) {
                            publish(
                                Label.ShowVacationAddInfo(
                                    balanceOnDateStart.balanceTree,
                                    balanceOnYearEnd.balanceTree,
                                    previewResult.dateEnd
                                )
                            )
                        }
                    }
                }

                Intent.ShowEmployeeScreen -> {
                    // Position selection is offered only in edit mode and only when the employee
                    // has more than one position; with one position the intent is ignored.
                    if (getState().isEditModeCard &&
                        employeePositionSelectionViewModel.getCountEmployeePosition > 1
                    ) {
                        publish(Label.ShowEmployeeScreen(getState().personUUID, false))
                    }
                }

                Intent.OnClickIconMenu -> publish(Label.ShowMenu(getState().listMenuItem))
                // Revert needs the loaded vacation, because revertData restores the card from it.
                Intent.OnClickRevert -> getState().planVacation?.let {
                    revertData(it)
                }

                Intent.OnClickOpenDoc -> {
                    getState().planVacation?.let {
                        // Agreed vacations open their vshInfo document as "Согласование"; other
                        // types open the pvshInfo document. A missing document uuid publishes
                        // nothing.
                        if (it.type == PlanVacationType.AGREED) {
                            it.vshInfo.docUuid?.let { docUUID ->
                                publish(
                                    Label.OpenDoc(
                                        docUUID,
                                        "Согласование",
                                        DocScheduleVacationSelfOpen(getState().personUUID)
                                    )
                                )
                            }
                        } else {
                            // Read from pvshInfo, unlike the agreed case, which reads vshInfo.
                            val pvsDocUuid = it.pvshInfo.docUuid
                            pvsDocUuid?.let { docUUID ->
                                publish(
                                    Label.OpenDoc(
                                        docUUID,
                                        "PlanVacationScheduleChange",
                                        DocScheduleVacationSelfOpen(getState().personUUID)
                                    )
                                )
                            }
                        }
                    }
                }

                Intent.OnClickTakeButton -> {
                    getState().planVacation?.let {
                        // Passes the startEdo flag currently in State; on success takeFactVacation
                        // stores that same value again before closing.
                        takeFactVacation(it, getState().startEdo)
                    }
                }

                Intent.ExtDaysClick -> {
                    // The user's own selection from ExtDaysSelected wins over the list loaded with
                    // the vacation. A null or empty list opens no screen.
                    val list = getState().extSelectDays ?: getState().planVacation?.extDaysTypes
                    list?.let {
                        if (it.isNotEmpty()) {
                            // The screen's calendar date is the loaded vacation's end date, or
                            // today when none is loaded.
                            val dateCalendar = getState().planVacation?.dateEnd?.let { date ->
                                LocalDate(date)
                            } ?: LocalDate.now()
                            publish(
                                Label.ExtDaysScreen(
                                    getState().personUUID,
                                    getState().position?.chainId,
                                    it,
                                    dateCalendar,
                                    getState().isEditModeCard
                                )
                            )
                        }
                    }
                }

                is Intent.ExtDaysSelected -> {
                    // Stored as extSelectDays; later ExtDaysClick and saveChanges prefer it over
                    // the loaded list.
                    dispatch(Message.ExtDays(intent.list))
                }
            }
        }

        /**
         * Handles the single bootstrap action.
         */
        override fun executeAction(action: Action, getState: () -> State) {
            when (action) {
                Action.InitSubscription -> initSubscription(getState)
            }
        }

        /**
         * Reads the vacation record for workId as a stream. Only the first record fills the card.
         * Every later distinct record passes on its employee uuid, debounced by 1000 ms, so a
         * burst of updates yields only the last uuid.
         */
        private fun readVacationDoc(workId: Long, getState: () -> State) {
            scope.launch {
                // Полная обработка данных отпуска выполняется только при первой загрузке
                var isFirstLoad = true
                // Records without a PlanVacationDto are dropped and errors become push messages.
                // PersonUuid is dispatched for each debounced value, but the schedule-change check
                // re-runs only when the uuid changes. flatMapLatest cancels a check still running
                // for the previous uuid.
                vacationCommandWrapper
                    .read(
                        VReadFilter(
                            UUIDUtils.NIL_UUID,
                            null,
                            null,
                            workId,
                            CommonVacationType.PLAN_VACATION
                        )
                    )
                    .catch { e -> publish(Label.ShowPushInformerMessage(e.message)) }
                    .mapNotNull { vacation -> vacation?.item?.getFieldPlanVacationDto() }
                    .catch { e -> publish(Label.ShowPushInformerMessage(e.message)) }
                    .flowOn(Dispatchers.Main)
                    .distinctUntilChanged { old, new -> old == new }
                    .onEach { planVacation ->
                        if (isFirstLoad) {
                            // The flag is cleared before the suspend call, so only the first
                            // record that passes distinctUntilChanged is processed.
                            isFirstLoad = false
                            processingEventData(planVacation)
                        }
                    }
                    .map { planVacation -> planVacation.employee.uuid }
                    .debounce(1000L)
                    .onEach { personUuid -> dispatch(Message.PersonUuid(personUuid)) }
                    .distinctUntilChanged()
                    .flatMapLatest { personUuid -> hasChangesWithoutDocVacationUseCase(personUuid) }
                    .onEach { result ->
                        dispatch(Message.ScheduleChangesResult(result))
                        // Re-reads State on each schedule-change result, so the extended-days tree
                        // follows the current person and period end.
                        getExtDays(getState)
                    }
                    .collect()
            }
        }

        /**
         * Fills the card from the first loaded record. loadVacations, initEmployeePosition and
         * changeEventCard each launch their own coroutine, so they run alongside one another. The
         * period and description are emitted before changeEventCard subscribes; StateFlows replay
         * their latest value, so its first comparison sees the loaded values and reports no
         * change.
         */
        private suspend fun processingEventData(event: PlanVacationDto) {
            loadVacations(
                event.employee.chainId,
                event.employee.uuid,
                event.dateStart,
                event.workId,
                LocalDate.fromDateFields(event.dateStart),
                LocalDate.fromDateFields(event.dateEnd)
            )
            // Selects the record's chainId, so changeEventCard's position comparison starts out
            // unchanged.
            initEmployeePosition(event.employee)
            // Example: a record for 1 to 14 July emits (1 Jul, 14 Jul); changeEventCard then
            // compares every later pick against those two dates.
            selectPeriodDateFlow.emit(event.dateStart to event.dateEnd)
            descCommentFlow.emit(event.vacDescription ?: "")
            initMenuItem(event)
            changeEventCard(event)
            // Dispatched after the collectors are launched; before this, getState().planVacation
            // is still null for intents.
            dispatch(Message.DataPlanVacation(event))
            dispatch(Message.VacationCountPeriod(event.daysCnt.toLong()))
        }

        /**
         * Passes no chainId, so initVacationDetail falls back to the employee chainId of the given
         * vacation.
         */
        private suspend fun vacationCount(uuid: UUID?, dateStart: Date?, dateEnd: Date?, event: PlanVacationDto?) {
            initVacationDetail(uuid, dateStart, dateEnd, event)
        }

        /**
         * Combines the Rx preview, turned into a Flow, with the intersections. Each new pair
         * dispatches a detail model, and ReducerImpl also takes vacationCount from the preview's
         * daysCnt. An explicit chainId wins over the vacation's employee chainId.
         */
        private fun initVacationDetail(
            profileUuid: UUID?, start: Date?, end: Date?, event: PlanVacationDto?, chainId: Long? = null
        ) {
            // Reads the executor's own edit flag rather than State.isEditModeCard; with any
            // argument null, or outside edit mode, nothing is fetched.
            if (profileUuid != null && start != null && end != null && editModeCardFlow.value) {
                scope.launch {
                    // combine emits only after both sources have produced a value, then again on
                    // every new value from either.
                    combine(
                        previewVacationUseCase(
                            profileUuid,
                            start,
                            end,
                            VacationType.ANNUAL,
                            CallingScreenType.CALENDAR,
                            chainId ?: event?.employee?.chainId
                        ).asFlow(),
                        intersectionUseCase(profileUuid, start, end)
                    ) { previewResult, intersections ->
                        PlanVacationDetailModel(intersections = intersections, previewResult = previewResult)
                    }
                        .collect { vacationDetail ->
                            dispatch(Message.VacationDetailModel(vacationDetail))
                        }
                }
            }
        }

        /**
         * Enters edit mode after the repository has started the edit transaction. If that call
         * throws, the toolbar and the edit flag are left unchanged.
         */
        private suspend fun startTransactionEdit(vacation: PlanVacationDto?) {
            if (vacation == null) return
            // The repository call runs on IO; the steps after it resume on the caller's
            // dispatcher.
            withContext(Dispatchers.IO) {
                vacationCommandWrapper.repository.startTransactionEditPlanVacation(
                    vacation.workId, vacation.employee.uuid, vacation.dateStart
                )
            }
            // Toolbar switches before the flag, and the flag then turns on previews and the change
            // check.
            setVisibleIconToolbar(PlanVacationBtnToolbar.EDIT_CARD)
            editModeCardFlow.emit(true)
        }

        /**
         * Builds the overflow menu from the vacation's type. Example: AGREED with a vsh document
         * and canEdit gives OPEN_DOC, CHANGE, DELETE. ON_DELETION always gives OPEN_DOC, RECOVER.
         * Any other type gives an empty list.
         */
        private fun initMenuItem(event: PlanVacationDto) {
            val initialList: ArrayList<PlanVacationMenuItem> = arrayListOf()
            // AGREED and ON_AGREEMENT share one rule: OPEN_DOC needs a vsh document uuid, and
            // CHANGE and DELETE need canEdit.
            when (event.type) {
                PlanVacationType.AGREED,
                PlanVacationType.ON_AGREEMENT -> {
                    if (event.vshInfo.docUuid != null) {
                        initialList.add(PlanVacationMenuItem.OPEN_DOC)
                    }
                    if (event.canEdit) {
                        initialList.add(PlanVacationMenuItem.CHANGE)
                        initialList.add(PlanVacationMenuItem.DELETE.apply { type = event.type })
                    }
                }

                // Added without checking for a document uuid or canEdit.
                PlanVacationType.ON_DELETION -> {
                    initialList.addAll(arrayListOf(PlanVacationMenuItem.OPEN_DOC, PlanVacationMenuItem.RECOVER))
                }

                else -> {
                    initialList.clear()
                }
            }
            dispatch(Message.ListMenuItem(initialList))
        }

        /**
         * The year argument is the vacation's start date. Use-case errors become push messages and
         * the use case runs on IO. Every Message from VacationsFlow is dispatched as it is.
         */
        private fun loadVacations(
            chainId: Long?,
            personUuid: UUID,
            year: Date,
            currentVacationWorkId: Long,
            startDate: LocalDate,
            endDate: LocalDate
        ) {
            scope.launch {
                // Receives the current workId and the loaded period together with the vacation
                // stream.
                VacationsFlow(
                    getPlanningVacationUseCase(personUuid, chainId, year)
                        .catch { e -> publish(Label.ShowPushInformerMessage(e.message)) }
                        .flowOn(Dispatchers.IO),
                    currentVacationWorkId,
                    startDate,
                    endDate
                ).collect { message -> dispatch(message) }
            }
        }

        /**
         * Loads the employee's positions, preselects the record's chainId, then keeps
         * State.position in step with every non-null selected position.
         */
        private fun initEmployeePosition(employee: EmployeeInfoDto) {
            scope.launch {
                employeePositionSelectionViewModel.loadEmployeePositions(employee.uuid)
                // Called after loading, so the record's chain is selected among the loaded
                // positions.
                employeePositionSelectionViewModel.setSelectedChainId(employee.chainId)
                // Stays subscribed for the store's life, so a choice made on the employee screen
                // reaches State.
                employeePositionSelectionViewModel.selectedEmployeePositionModel.asFlow()
                    .collect { position ->
                        position.value?.let { dispatch(Message.SetPositionDtoData(it)) }
                    }
            }
        }

        /**
         * Computes isChangeCard by comparing the position, description and period with the record
         * captured at first load, not with the current State. The description, period and edit
         * maps also dispatch their values into State. combine emits once all four flows have
         * emitted. Example: in edit mode, moving the end from 14 to 16 July gives true, and moving
         * it back gives false.
         */
        private fun changeEventCard(event: PlanVacationDto) {
            scope.launch {
                // True when the selected chain differs from the loaded employee's chainId.
                val chainIdFlow = employeePositionSelectionViewModel
                    .selectedEmployeePositionChainId
                    .asFlow()
                    .map { chainId -> chainId.value != event.employee.chainId }
                // null and empty text both count as the loaded description when it was null.
                val descriptionFlow = descCommentFlow.map { description ->
                    dispatch(Message.DescChanged(description))
                    description != (event.vacDescription ?: "")
                }
                // Either date differing from the loaded one marks a change; a null end date counts
                // as a change against a loaded end date.
                val selectPeriodDateFlow = selectPeriodDateFlow.map { period ->
                    dispatch(Message.SelectPeriodDate(period))
                    period.first != event.dateStart || period.second != event.dateEnd
                }
                val isEditFlow = editModeCardFlow.map { isEditModeCard ->
                    dispatch(Message.SetModeEditCard(isEditModeCard))
                    isEditModeCard
                }

                // Outside edit mode the result is false, however many fields differ.
                combine(
                    chainIdFlow,
                    descriptionFlow,
                    selectPeriodDateFlow,
                    isEditFlow
                ) { isChainIdChanged, isDescriptionChanged, isPeriodChanged, isEdit ->
                    isEdit && (isChainIdChanged || isDescriptionChanged || isPeriodChanged)
                }
                    .collect { isChangeCard ->
                        dispatch(Message.ChangeCard(isChangeCard))
                    }
            }
        }

        /**
         * Only starts creation on IO. The new document is opened by the createPVSChangeCompleted
         * subscription in initSubscription, which uses startEdoToUuid.
         */
        private fun createVSChangeSchedule(personUUID: UUID, chainId: Long?, date: Date?) {
            CalendarAnalyticsUtil.sendAnalytics(
                CalendarAnalyticEvent.CustomizedEvent(
                    "calendar",
                    analyticsContextString.orEmpty(),
                    "Создание планового отпуска с созданием ИГО"
                )
            )
            // Runs as fire and forget; nothing here handles its result or errors.
            scope.launch(Dispatchers.IO) {
                createVSChangeUseCase.createPVSChange(
                    personUUID,
                    date ?: Date(),
                    chainId
                )
            }
        }

        /**
         * Starts three independent jobs in order: delete the notification, read the vacation when
         * a workId exists, and listen for completed change documents.
         */
        private fun initSubscription(getState: () -> State) {
            // Without a notificationUuid nothing is deleted.
            notificationUuid?.run {
                scope.launch(Dispatchers.IO) {
                    deleteNotificationUseCase(this@run).collect()
                }
            }
            // Without a workId no vacation is read and the card stays at its initial state.
            workId?.let { readVacationDoc(it, getState) }
            // The empty catch ends this subscription quietly on any error; after that, created
            // documents are no longer opened.
            scope.launch {
                createVSChangeUseCase.createPVSChangeCompleted()
                    .flowOn(Dispatchers.Main)
                    .catch { }
                    .collect { result ->
                        val docId = result.docInfo?.id
                        // Results without a document id are skipped; the id opens with the person
                        // and EDO choice stored by the last YesNo dialog.
                        if (docId != null) {
                            openDocId(docId, startEdoToUuid.second, startEdoToUuid.first)
                        }
                    }
            }
        }

        /**
         * Creates the actual vacation from the plan and maps the sync code: NONE stores startEdo
         * and closes the card, a docflow interruption asks to restart, and any other code shows
         * its error text.
         */
        private fun takeFactVacation(event: PlanVacationDto, startEdo: Boolean) {
            scope.launch {
                createFactVacationUseCase(
                    event.workId,
                    event.employee.chainId
                )
                    .asFlow()
                    .catch { e -> publish(Label.ShowPushInformerMessage(e.message)) }
                    .collect { result ->
                        when (result.syncCode) {
                            // OnStartEdo is dispatched before the close label, so State has the
                            // flag when the card closes.
                            VacationSyncCode.NONE -> {
                                dispatch(Message.OnStartEdo(startEdo))
                                publish(Label.OnCloseCard)
                            }

                            // actionCase is left as it is here, so a later DialogRestartDocflow
                            // yes follows whatever action was recorded last.
                            VacationSyncCode.NEED_TO_INTERRUPT_DOCFLOW -> {
                                publish(
                                    Label.ShowDialogRestartDocflow
                                )
                            }

                            else -> publish(
                                Label.ShowPushInformerMessage(result.errorMessage)
                            )
                        }
                    }
            }
        }

        /**
         * Reads the document info and publishes OpenDoc for each non-null result. The subtype
         * falls back to "PlanVacationScheduleChange". closeAfterOpen matters only for the
         * self-open type.
         */
        private fun openDocId(docId: Long, profileUUID: UUID, startEdo: Boolean, closeAfterOpen: Boolean = false) {
            scope.launch {
                docInfoCommandWrapper.read(docId)
                    .flowOn(Dispatchers.Main)
                    .collect { docInfo ->
                        docInfo ?: return@collect
                        // startEdo opens the document on its passage; otherwise it opens for the
                        // given person.
                        val openType = if (startEdo) {
                            DocScheduleVacationShowPassage
                        } else {
                            DocScheduleVacationSelfOpen(profileUUID, closeAfterOpen)
                        }
                        publish(
                            Label.OpenDoc(
                                docInfo.uuid,
                                docInfo.subType ?: "PlanVacationScheduleChange",
                                openType
                            )
                        )
                    }
            }
        }

        /*Удаление планового отпуска*/
        private suspend fun deleteVacation(
            getState: () -> State,
            planVacation: PlanVacationDto,
            ignoreRules: Boolean
        ) {
            // The vsh document id wins over the pvsh one. Only successful deletes pass the filter,
            // and each fetches the first completion result. A false result or an empty completion
            // ends the flow without a message.
            vacationCommandWrapper.delete(
                planVacation.workId,
                planVacation.vshInfo.docId ?: planVacation.pvshInfo.docId,
                planVacation.employee.uuid,
                planVacation.employee.chainId,
                planVacation.dateStart,
                ignoreRules
            )
                .filter { it }
                .map { vacationActionCompleteUseCase().asFlow().firstOrNull() }
                .catch { e ->
                    publish(
                        Label.ShowPushInformerMessage(
                        e.message
                    )
                )
            }
                .collect { result ->
                    if (result != null) {
                        // Set before processing, so getState().actionCase inside
                        // processingVacActionResult reads DELETE, which picks the delete variant
                        // of the rules dialog.
                        dispatch(Message.SetActionCase(PlanVacationActionCase.DELETE))
                        processingVacActionResult(result, getState)
                    }
                }
        }

        /*Обработка результата действия с плановым отпуском*/
        private fun processingVacActionResult(result: VacActionResult, getState: () -> State) {
            // One snapshot is used for the description check; the branches below read getState
            // again.
            val state = getState()
            val planVacation = state.planVacation
            // True when the start date is kept, the description differs, and the end is kept or a
            // single-day vacation has no separate end. Example: loaded 1 to 1 July, selected (1
            // Jul, null), new text gives true.
            val isOnlyDescriptionChanged = planVacation != null &&
                    state.descriptionChange != planVacation.vacDescription &&
                    state.selectPeriodDate.first == planVacation.dateStart &&
                    (state.selectPeriodDate.second == planVacation.dateEnd ||
                            state.selectPeriodDate.second == null &&
                            planVacation.dateStart == planVacation.dateEnd)
            // Maps the sync code of a save or delete result onto a dialog, a close or an error
            // message.
            when (result.syncCode) {
                // The first vsh document id is stored for a later YesNo dialog. The dialog's year
                // comes from the returned vacation's start date; with no date, Joda's LocalDate
                // uses the current date.
                VacationSyncCode.WARNING_NEED_TO_SHEDULE_AGREE -> {
                    dispatch(Message.VSDocId(result.vshDocs.firstOrNull()?.id))
                    result.vshDocs.firstOrNull()?.let {
                        publish(
                            Label.ShowDialogApproveDelete(
                                it.uuid,
                                it.subType ?: "PlanVacationScheduleChange",
                                getState().personUUID,
                                LocalDate(result.vacation?.item?.getFieldPlanVacationDto()?.dateStart).year,
                                getState().actionCase
                            )
                        )
                    }
                }

                // A success only closes the card when no pVS document is pending or only the
                // description changed.
                VacationSyncCode.NONE -> {
                    // With a pending pVS document and a changed period or position, it asks for
                    // schedule approval just as the WARNING_NEED_TO_SHEDULE_AGREE branch does.
                    if (getState().scheduleChangesResult?.pVSDocUuid == null || isOnlyDescriptionChanged) {
                        publish(Label.OnCloseCard)
                    } else {
                        dispatch(Message.VSDocId(result.vshDocs.firstOrNull()?.id))
                        result.vshDocs.firstOrNull()?.let {
                            publish(
                                Label.ShowDialogApproveDelete(
                                    it.uuid,
                                    it.subType ?: "PlanVacationScheduleChange",
                                    getState().personUUID,
                                    LocalDate(result.vacation?.item?.getFieldPlanVacationDto()?.dateStart).year,
                                    getState().actionCase
                                )
                            )
                        }
                    }
                }

                // The same rules result is shown as a delete or a save dialog, depending on the
                // action case set before this call.
                VacationSyncCode.ERROR_OR_WARNING_CHECK_RULES -> {
                    // Every actionCase other than DELETE uses the saving dialog.
                    val label = if (getState().actionCase == PlanVacationActionCase.DELETE){
                        Label.ShowDialogApproveRulesDelete(
                            result.errorMessage,
                            result.checkRulesResult
                        )
                    }else {
                        Label.ShowDialogApproveRulesSaving(
                            result.errorMessage,
                            result.checkRulesResult
                        )
                    }
                    publish(
                        label
                    )
                }

                // Shows the over-limit dialog with the error text and the rules result.
                VacationSyncCode.WARNING_CHECK_RULES_OR_FIXED_TERM_RULES -> {
                    publish(
                        Label.ShowDialogOverFixed(
                            result.errorMessage,
                            result.checkRulesResult
                        )
                    )
                }

                // DialogRestartDocflow later repeats the action named by actionCase.
                VacationSyncCode.NEED_TO_INTERRUPT_DOCFLOW -> {
                    publish(
                        Label.ShowDialogRestartDocflow
                    )
                }

                else -> {
                    // Every other code, including unknown ones, shows only the error text.
                    publish(
                        Label.ShowPushInformerMessage(result.errorMessage)
                    )
                }
            }
        }

        /**
         * Restores the card to the loaded record and keeps editing. Rollback comes first, so the
         * restarted transaction starts from clean data. Resetting the flows makes changeEventCard
         * report no change.
         */
        private fun revertData(planVacation: PlanVacationDto) {
            scope.launch {
                // Discards the edits of the current transaction before the fields are reset.
                vacationCommandWrapper.repository.rollbackTransaction()
                // Emitting the loaded values makes the period and description comparisons false
                // again.
                selectPeriodDateFlow.emit(planVacation.dateStart to planVacation.dateEnd)
                descCommentFlow.emit(planVacation.vacDescription ?: "")
                // Starts a new edit transaction; edit mode stays on.
                startTransactionEdit(planVacation)
                employeePositionSelectionViewModel.setSelectedChainId(planVacation.employee.chainId)
                // Also dispatched by changeEventCard's collector; this sets it directly as well.
                dispatch(Message.SelectPeriodDate(planVacation.dateStart to planVacation.dateEnd))
                // Drops the old preview, so the vacation info falls back to the loaded balances.
                dispatch(Message.UpdatePreviewResultInfo)
            }
        }

        /**
         * Adds the vacation built from the selected period, description, person and the loaded
         * employee's chainId. NONE then commits the transaction. A docflow interruption records
         * CHANGE and asks to restart. Other codes show their error text.
         */
        private suspend fun saveChanges(
            getState: () -> State,
            ignoreRules: Boolean = false
        ) {
            // Errors become push messages, and the add runs on IO.
            vacationCommandWrapper.addVacation(
                CreationVacationFilter(
                    ActionInfoDto(
                        ActionInfoItemDto().apply {
                            // Extended days prefer the user's selection over the loaded list; a
                            // null conversion becomes an empty list.
                            setValue(VacationInfoDto(
                                getState().selectPeriodDate.first,
                                getState().selectPeriodDate.second,
                                getState().personUUID,
                                0,
                                VacationType.ANNUAL,
                                null,
                                getState().descriptionChange,
                                141L,
                                getState().planVacation?.employee?.chainId,
                                null,
                                null,
                                null,
                                null,
                                VshOrFactInfoDto.VSH,
                                null,
                                null,
                                arrayListOf(),
                                extDaysChosen = ArrayList(
                                    (getState().extSelectDays ?: getState().planVacation?.extDaysTypes)
                                        .toExtDaysChosen() ?: emptyList()
                                )
                            ))
                        }
                    ),
                    CallingScreenType.CALENDAR,
                    ignoreRules
                )
            )
                .catch { e -> publish(Label.ShowPushInformerMessage(e.message)) }
                .flowOn(Dispatchers.IO)
                .collect { result ->
                    when (result.actionErrorCode) {
                        // The add alone does not finish the save; commitChanges commits the edit
                        // and handles the final result.
                        VacationSyncCode.NONE -> commitChanges(getState)
                        // CHANGE is recorded so that a yes in the restart dialog repeats the save,
                        // not a deletion.
                        VacationSyncCode.NEED_TO_INTERRUPT_DOCFLOW -> {
                            dispatch(Message.SetActionCase(PlanVacationActionCase.CHANGE))
                            publish(
                                Label.ShowDialogRestartDocflow
                            )
                        }

                        else -> publish(
                            Label.ShowPushInformerMessage(
                                result.actionErrorMsg
                            )
                        )
                    }
                }
        }

        /**
         * Фиксирует транзакцию редактирования и обрабатывает результат действия с отпуском
         */
        private suspend fun commitChanges(getState: () -> State) {
            // Commits the edit transaction. For each commit emission, flatMapConcat collects the
            // completion stream throttled to its last value in every 500 ms window. Each result
            // records CHANGE before processing, so the rules dialog picks its saving variant.
            vacationCommandWrapper.commitTransactionFlow()
                .flatMapConcat {
                    // throttleLast keeps only the last completion in each INTERVAL_DURATION
                    // window, so a burst gives one result per window.
                    vacationActionCompleteUseCase()
                        .throttleLast(INTERVAL_DURATION, TimeUnit.MILLISECONDS)
                        .asFlow()
                }
                .catch { e -> publish(Label.ShowPushInformerMessage(e.message)) }
                .collect{ result ->
                    dispatch(Message.SetActionCase(PlanVacationActionCase.CHANGE))
                    processingVacActionResult(result, getState)
                }
        }

        /**
         * Загружает дерево дополнительных дней отпуска
         */
        private fun getExtDays(state: () -> State) {
            // Reads State at launch time; a null period end makes Joda's LocalDate use the current
            // date.
            scope.launch {
                // Uses the current person, the loaded employee's chainId and the end of the
                // selected period.
                planVacationExtDaysTreeUseCase(
                    state().personUUID,
                    state().planVacation?.employee?.chainId,
                    LocalDate(state().selectPeriodDate.second)
                ).collect { extDaysTree ->
                    dispatch(Message.ExtDaysTree(extDaysTree))
                }
            }
        }

        companion object {
            /**
             * Throttling window for completion results in commitChanges, in milliseconds.
             */
            private const val INTERVAL_DURATION = 500L
        }
    }

    // Turns each message into a State copy with no side effects.
    object ReducerImpl : Reducer<State, Message> {
        /**
         * VacationDetailModel also replaces vacationCount with the preview's daysCnt, so the count
         * follows the edited period. ExtDaysTree returns the state unchanged.
         */
        override fun State.reduce(msg: Message): State = when (msg) {
            is Message.DataPlanVacation -> copy(planVacation = msg.planVacationDto)
            is Message.PersonUuid -> copy(personUUID = msg.personUUID)
            is Message.SetPositionDtoData -> copy(position = msg.position)
            is Message.VacationCountPeriod -> copy(vacationCount = msg.vacationCount)
            is Message.VacationDetailModel -> copy(
                vacationCount = msg.vacationDetail.previewResult.daysCnt.toLong(),
                vacationDetail = msg.vacationDetail
            )

            is Message.ListVacation -> copy(listVacation = msg.listVacation, infoAgreedVsh = msg.info)
            is Message.ListMenuItem -> copy(listMenuItem = msg.listMenuItem)
            is Message.OnStartEdo -> copy(startEdo = msg.startEdo)
            is Message.VSDocId -> copy(vsDocId = msg.vsDocId)
            is Message.SelectPeriodDate -> copy(selectPeriodDate = msg.selectPeriodDate)
            is Message.SetModeEditCard -> copy(isEditModeCard = msg.isEditModeCard)
            is Message.SetVisibleIconToolbar -> copy(iconsButtonsToolbar = msg.planVacationBtnToolbar)
            is Message.ChangeCard -> copy(isChangeCard = msg.isChangeCard)
            is Message.DescChanged -> copy(descriptionChange = msg.value)
            is Message.ScheduleChangesResult -> copy(scheduleChangesResult = msg.value)
            is Message.UpdatePreviewResultInfo -> copy(vacationDetail = null)
            is Message.SetActionCase -> copy(actionCase = msg.actionCase)
            is Message.ExtDays -> copy(extSelectDays = msg.list)
            is Message.ExtDaysTree -> this
        }
    }
}
