package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import androidx.annotation.StringRes
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleVacation
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.VacationList
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository.ScheduleVacationSingleRepository
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.Intent
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.Label
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.State
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.edo.additional_fields.decl.service.validation.AdditionalFieldsGetModelsResult
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds
import ru.gardetra.sbis.edo_decl.passage.data.PassageDataProvider
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import timber.log.Timber

/**
 * Builds ScheduleVacationSingleStore instances; each create call returns a new store with its own
 * executor and its own error scope.
 */
class ScheduleVacationSingleStoreFactory(
    /**
     * Фабрика для получения контроллера визы.
     */
    iPassageFactory: ControllerFactory<IPassage>,
    private val additionalFieldsController: IAdditionalFieldsCoreActivatable?,
    private val storeFactory: StoreFactory,
    private val resourceManager: ResourceManager,
    private val calendarFactory: CalendarWidgetFactory,
    private val adTracker: IAdTracker?
) {
    /**
     * Built from the same passage factory that the executor uses for phase changes.
     */
    private val repository: ScheduleVacationSingleRepository =
        ScheduleVacationSingleRepositoryImpl(iPassageFactory)
    private val iPassageFactory: ControllerFactory<IPassage> = iPassageFactory

    fun create(
        docUuid: UUID,
        personUuid: UUID,
        personId: Long,
        docType: String,
        dateYear: LocalDate?
    ): ScheduleVacationSingleStore =
        object : ScheduleVacationSingleStore,
            Store<ScheduleVacationSingleStore.Intent, ScheduleVacationSingleStore.State, ScheduleVacationSingleStore.Label> by storeFactory.create(
                name = "ScheduleVacationSingleStore",
                initialState = ScheduleVacationSingleStore.State(
                    docUuid = docUuid,
                    personUUID = personUuid,
                    personId = personId,
                    docType = docType,
                    dateYear = dateYear,
                ),
                bootstrapper = BootStrapperImpl(),
                executorFactory = {
                    ExecutorImpl(
                        repository = repository,
                        iPassageFactory = iPassageFactory,
                        exceptionHandlingScope = CoroutineScope(
                            SupervisorJob() + Dispatchers.Main +
                                    CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }
                        )
                    )
                },
                reducer = ReducerImpl()
            ) {}


    sealed interface Action
    private object InitAction : Action

    /**
     * Messages in this interface are dispatched from outside the factory as well; the private ones
     * below are internal to it.
     */
    sealed interface Message {
        data class Selected(val vacation: ScheduleVacationSingleVacation?) : Message
        data class Comment(val comment: Document.Comment?) : Message
        data class Editable(val available: Boolean) : Message
        object ClearDraft : Message
        data class OpenCalendar(val itemOpenCalendar: UUID?) : Message
        data class PickerPeriod(
            val startDatePicker: LocalDate?,
            val endDatePicker: LocalDate?
        ) : Message

        object ClearDetail : Message
    }

    private data class InitDocument(val doc: DocumentData) : Message
    private data class LoadedVacations(
        val personUUID: UUID,
        val vacations: List<ScheduleVacationSingleVacation>
    ) : Message

    private data class LoadedCompensation(val draftCompensation: RecordCompensation) : Message
    private object ClearCompensations : Message
    private data class DraftAvailable(val available: DraftAvailableVacation) : Message
    private data class VacationPeriod(
        val dateStart: LocalDate?,
        val dateEnd: LocalDate?
    ) : Message
    private object ClearComment : Message

    private data class Calendar(
        val colorMap: Map<Date, Document.Color?>,
        val comments: Map<Date, Document.Comment?>
    ) : Message

    private data class StartDatePicker(val startDatePicker: LocalDate) : Message
    private data class EndDatePicker(val endDatePicker: LocalDate) : Message

    private data class ShowCalendarChildPeriod(
        val visibility: Boolean,
        val dateStart: LocalDate
    ) : Message

    private data class DraftHolidayScheduleDTO(val draft: HolidaySchedulesDTO?) : Message
    private data class DraftVacationScheduleDTO(val draft: VacationScheduleDTO?) : Message
    private data class DraftCompensation(
        val start: LocalDate?,
        val end: LocalDate?,
        val weekday: String
    ) : Message

    private data class DraftWarning(val nDaysFact: Int) : Message
    private object Loading : Message


    private class BootStrapperImpl : CoroutineBootstrapper<Action>() {
        override fun invoke() {
            // The action is dispatched from a coroutine, not directly, so it goes out only after
            // the store has started.
            scope.launch {
                dispatch(InitAction)
            }
        }
    }

    @ExperimentalCoroutinesApi
    class ExecutorImpl(
        private val repository: ScheduleVacationSingleRepository,
        private val iPassageFactory: ControllerFactory<IPassage>,
        private val exceptionHandlingScope: CoroutineScope,
    ) : CoroutineExecutor<Intent, Action, State, Message, Label>() {

        /**
         * Загрузка документа и списка отпусков
         */
        private fun init(state: () -> State) {
            exceptionHandlingScope.launch {
                // The document is loaded first because the vacation query below needs its
                // lastPlanVacDocRevisionId; a null document passes a null revision id.
                val doc = repository.getDocument(state().docUuid, state().isSharing)
                // Dispatched before the vacation query starts, so the document is already in the
                // state when vacation results arrive.
                dispatch(InitDocument(doc))
                repository.getVacations(
                    lastRevisionDocID = doc?.lastPlanVacDocRevisionId,
                    docPersonUuid = state().personUUID,
                    uuidDocument = state().docUuid,
                    resName = null
                ).collect(LoadVacationsCollector(this))
            }
        }

        /**
         * Загрузка списка отпусков из репозитория
         */
        private fun loadVacations(state: () -> State) {
            exceptionHandlingScope.launch {
                repository.getVacations(
                    lastRevisionDocID = state().doc?.lastPlanVacDocRevisionId,
                    docPersonUuid = state().personUUID,
                    uuidDocument = state().docUuid,
                    resName = null
                ).collect(LoadVacationsCollector(this@ExecutorImpl))
            }
        }


        /**
         * Мутация не может быть прервана, она должна завершится независимо от издателей и ошибки
         */
        override fun executeIntent(intent: Intent, getState: () -> State) = when (intent) {
            is Intent.SaveAndExit -> {
                saveAndExit(getState)
            }

            is Intent.OpenCalendar -> {
                openCalendar(getState)
            }

            is Intent.OpenForChange -> {
                openForChange(getState)
            }

            is Intent.ItemList -> listItemCalendar(intent, getState)
            is Intent.ChangeCalendarDate -> changeCalendarDate(intent, getState())
            is Intent.ChangeDateBegin -> changeDateBegin(intent)
            is Intent.ChangeDateEnd -> changeDateEnd()
            is Intent.CollectCommentVacation -> dispatch(Message.Comment(intent.comment))
            is Intent.DraftCommit -> {
                dispatch(Loading)
                // Loading is set before the reload so the view can show progress.
                loadVacations(getState)
            }

            is Intent.DraftSave -> {
                saveDrafts(getState) { android.util.Log.d("$", "addVacation committed") }
            }

            is Intent.OpenBrowser -> {
                openDocument(getState)
            }

            is Intent.Pass -> dispatch(Message.Editable(true))
            is Intent.SetNewCompensation -> {
                saveCompensation(getState)
            }

            is Intent.SetStartDatePicker -> dispatch(StartDatePicker(intent.startDatePicker))
            is Intent.SetEndDatePicker -> dispatch(EndDatePicker(intent.endDatePicker))
            Intent.TimetableBack -> {
                // The screen closes only when a compensation draft exists; the selection is reset
                // either way.
                getState().draftCompensation?.let { publish(Label.CloseScreen()) }
                revert()
            }
        }

        @ExperimentalCoroutinesApi
        override fun executeAction(action: Action, getState: () -> State) {
            when (action) {
                is InitAction -> {
                    // init only launches a coroutine on the main dispatcher, so checkRules runs
                    // before the document and vacations have loaded.
                    init(getState)
                    checkRules(getState)
                }

                else -> Unit
            }
        }

        /**
         * Смена фазы документа
         */
        private fun onChangePhase(getState: () -> State) {
            val targetStateDoc = getState().doc?.rpDocument
            // first throws if no active event has the document's activeEvent uuid, so a loaded
            // document must list its own active event.
            val activeEvent = targetStateDoc?.activeEvents?.first {
                it.event.uuid == getState().doc?.rpDocument?.doc?.activeEvent
            }

            // Editing is allowed only to the executor of the active event, or to the schedule's
            // own person while the document is a DRAFT.
            val isHasRuleSave = getState().personUUID == getState().loginUserUuid
            val hasRewritePermission = getState().doc?.rpDocument?.doc?.docState == DocState.DRAFT
                    && isHasRuleSave

            val isNotProcessed =
                activeEvent?.executorFace?.uuid != getState().personUUID
                        && !hasRewritePermission

            /** проверка документа
             * - проверка на принадлежность текущему пользователю и наличие у него прав
             * */
            if (isNotProcessed) {
                publish(Label.CloseScreen())
                return
            }

            // The same rule applies whatever the document type: for state ordinals 0 and 10,
            // business rules are checked instead of moving the phase.
            val docStateId = getState().doc?.rpDocument?.doc?.docState?.ordinal
            val docTypeString = getState().doc?.docTypeString
            /** Проверка бизнес правил */
            if (docTypeString == "Согласование" &&
                (docStateId == 10 || docStateId == 0)
            ) {
                checkRules(getState)
                return
            }
            if (docTypeString != "Согласование" &&
                (docStateId == 10 || docStateId == 0)
            ) {
                checkRules(getState)
                return
            }

            // Reached only when the state ordinal is neither 0 nor 10.
            passageGo(getState) // выполняем переход фазы
        }

        /**
         * Открытие на чтение/редактирование
         */
        private fun openCalendar(getState: () -> State) {
            if (getState().draftVacation != null || getState().currentVacation != null) {
                // With no selected vacation the calendar opens on the draft, keyed by
                // DRAFT_VACATION_UUID.
                dispatch(Message.OpenCalendar(getState().currentVacation?.uuid ?: DRAFT_VACATION_UUID))
            }
        }

        /**
         * Слушатель изменений в календаре
         */
        private fun changeCalendarDate(intent: Intent.ChangeCalendarDate, state: State) {
            // A null or empty list keeps the previous color and comment maps.
            if (intent.list.isNullOrEmpty()) return
            val dataEvent = createEventGraph(
                DateTime(intent.calendar.calendar.firstDay.toDate()),
                DateTime(intent.calendar.calendar.lastDay.toDate()),
                intent.list,
                boolean = true
            )
            dispatch(Calendar(dataEvent.dates, dataEvent.comments))
        }

        /**
         * Начало периода отпуска
         */
        private fun changeDateBegin(intent: Intent.ChangeDateBegin) {
            /** Начало дат периода отпуска */
            dispatch(VacationPeriod(intent.startPeriod, null))
            /** Запись дат периода в state */
            dispatch(Message.PickerPeriod(intent.startPeriod, null))
        }
        /**
         * Окончание периода отпуска
         */
        private fun changeDateEnd() {
            // The reducer reads only the visibility; the date is not stored.
            dispatch(ShowCalendarChildPeriod(false, LocalDate()))
        }

        /**
         * Слушатель нажатий в календаре
         **/
        private fun openCalendar(uuidItem: UUID, getState: () -> State) {
            /** При раскрытии пользователем календаря */
            dispatch(Message.OpenCalendar(uuidItem))

            // The comment from any previously open item is dropped.
            dispatch(Message.Comment(null))

            getState().vacations?.find { it.uuid == uuidItem }
                ?.let { item: ScheduleVacationSingleVacation ->
                    /** Устанавливаем выбранный отпуск */
                    dispatch(Message.ClearDraft)
                    dispatch(Message.Selected(getState().vacations?.find { it.uuid == uuidItem }))
                    // Vacations from the FACT list are never opened for editing; a missing start
                    // date falls back to the current time.
                    if (getState().isEditable && item.list != VacationList.FACT) {
                        beginEditTransaction(getState(), item.workId, item.startDate?.toDate() ?: Date())
                    }
                } ?: let {
                // An unknown uuid means the draft row: no vacation is selected, and in edit mode a
                // new transaction is started and its dates are copied to the picker.
                dispatch(Message.Selected(null))

                if (getState().isEditable) {
                    beginNewTransaction(getState()) {
                        dispatch(
                            Message.PickerPeriod(
                                getState().draftVacation?.startDate, getState().draftVacation?.endDate
                            )
                        )
                    }
                }
            }
            // Published for any tapped uuid, found or not.
            publish(Label.ScrollToBottomItem(uuidItem))
        }

        /**
         * Открыть документ в браузере
         */
        private fun openDocument(getState: () -> State) {
            // Without a document uuid, no link is opened.
            val uuid =
                getState().doc?.rpDocument?.doc?.uuid?.toString() ?: let { return }
            val link = CommonUtils.createUnsupportedDocumentLinkByUuid(uuid)
            publish(Label.OpenBrowser(link))
        }

        /**
         * Исполнитель нажатий [ScheduleVacationSingleItem]
         */
        private fun listItemCalendar(
            intent: Intent.ItemList,
            getState: () -> State,
        ) {
            val compare = {
                getState().vacations.orEmpty()
                    .find { it.uuid == getState().itemOpenCalendar }?.uuid == null
            }
            when {
                /** Тап по тому же в календаре */
                getState().itemOpenCalendar == intent.listItem.uuid || intent.listItem.isDraft -> {
                    revert()
                }
                /** Тап по другому, когда был открыт черновик */
                getState().draftVacation != null -> {
                    // The open draft is saved first, and the tapped row opens only once the
                    // vacation has been added.
                    saveDrafts(getState) { openCalendar(intent.listItem.uuid, getState) }
                }
                /** Тап по другому, когда был открыт серверный та же черновик(с полями черновика) */
                compare() && getState().vacations != null -> {
                    beginNewTransaction(getState()) {
                        openCalendar(intent.listItem.uuid, getState)
                    }
                }
                /** В остальных случаях открываем как есть */
                else -> openCalendar(intent.listItem.uuid, getState)
            }


        }

        /**
         * Открыть документ на изменение
         */
        private fun openForChange(getState: () -> State) =
            beginNewTransaction(getState()) {
                getState().currentVacation?.uuid?.let { openCalendar(it, getState) }
            }


        /**
         * Выполнить переход по фазе
         */
        private fun passageGo(getState: () -> State) {
            Timber.d("passageGo")
            // Runs in the executor's scope, not in exceptionHandlingScope.
            scope.launch {
                val result = getValidationResult()

                // Validation failure closes the screen with true; without an rpDocument nothing is
                // published.
                if (result is AdditionalFieldsGetModelsResult.ValidationFail) {
                    publish(Label.CloseScreen(true))
                } else {
                    getState().doc?.rpDocument?.let { document ->
                        publish(
                            Label.ChangePhase(
                                config = PassageConfig(
                                    factory = iPassageFactory,
                                    documentId = PassageDocumentIds(
                                        uuid = document.doc.uuid,
                                        type = document.doc.type,
                                        activeEvent = document.doc.activeEvent,
                                    ),
                                    dataProvider = PassageDataProvider.Default,
                                )
                            )
                        )

                    }
                }
            }
        }

        private fun requestCompensation(getState: () -> State) {
            scope.launch {
                requestCompensationAction(getState, this@ExecutorImpl)
            }
        }

        private fun revert(){
            dispatch(Message.Selected(null))
            dispatch(Message.ClearDetail)
            // Both period bounds are cleared in the view too, not only in the state.
            publish(Label.SelectPeriod(null,null))
        }

        private fun saveAndExit(getState: () -> State) {
            // For a confirmed document with unsaved changes, the user is asked first and nothing
            // is saved here.
            if (getState().isDocConfirm && getState().isHasChanges()) {
                publish(Label.DialogPlansChanges)
                return
            }

            // A pending compensation takes priority over vacation dates and is saved instead.
            if (getState().draftCompensation == null
                && getState().currentCompensation == null
            ) {
                dispatch(Message.Editable(false))

                // && binds tighter than ||, so this is true for the draft row, or when a draft has
                // a start date and no server vacation is selected.
                val isNewOrClicked =
                    getState().itemOpenCalendar == DRAFT_VACATION_UUID
                            || getState().draftVacation?.startDate != null && getState().currentVacation == null

                // With no dates at all there is nothing to save, so the phase change is tried
                // directly.
                if (getState().draftVacation?.startDate == null && getState().startDatePicker == null) {
                    onChangePhase(getState)
                } else {
                    // A new or tapped draft uses the draft's own dates; an existing vacation uses
                    // the picker dates.
                    val start = if (isNewOrClicked)
                        getState().draftVacation?.startDate
                    else
                        getState().startDatePicker
                    val end = if (isNewOrClicked)
                        getState().draftVacation?.endDate
                    else
                        getState().endDatePicker
                    // Throws if the chosen start date is null.
                    start!!
                    exceptionHandlingScope.launch {
                        saveAndExitAction(isNewOrClicked, getState, this@ExecutorImpl, start, end)
                    }
                }

            } else {
                saveCompensation(getState)
            }

        }

        /**
         * Сохранение переработки
         */
        private fun saveCompensation(getState: () -> State) {
            exceptionHandlingScope.launch {
                saveCompensationAction(getState, this@ExecutorImpl)
            }
        }

        /**
         * Сохранение черновиков, [finish] вызывается после добавления отпуска.
         */
        private fun saveDrafts(getState: () -> State, finish: () -> Unit) {
            // Nothing is saved outside edit mode.
            if (!getState().isEditable) return
            if (getState().draftVacation != null) {
                // A vacation draft wins over a compensation draft; with neither, addVacation still
                // runs, so finish is still called.
                addVacation(getState) { finish() }
            } else if (getState().draftCompensation != null) {
                saveCompensation(getState)
            } else {
                addVacation(getState) { finish() }
            }
        }

    }

    private class ReducerImpl : Reducer<State, Message> {
        @ExperimentalCoroutinesApi
        override fun State.reduce(msg: Message): State {
            return when (msg) {
                is InitDocument -> copy(doc = msg.doc)
                is LoadedVacations -> copy(
                    personUUID = msg.personUUID,
                    vacations = msg.vacations,
                )

                is Message.Selected -> copy(currentVacation = msg.vacation)
                is DraftAvailable -> copy(draftVacation = msg.available)
                is Message.Comment -> copy(comment = msg.comment)
                is Message.Editable -> copy(isEditable = msg.available)
                is VacationPeriod -> copy(
                    dateStart = msg.dateStart?.toString(prettyPatternShortMonthDay)
                        ?: EMPTY_STRING,
                    dateEnd = msg.dateEnd?.toString(prettyPatternShortMonthDay)
                        ?: EMPTY_STRING
                )

                is Message.ClearDraft -> copy(draftVacation = null)
                is ClearComment -> copy(comment = null)
                is Message.OpenCalendar -> copy(itemOpenCalendar = msg.itemOpenCalendar)
                is Calendar -> copy(
                    colorMap = msg.colorMap,
                    comments = msg.comments
                )

                is LoadedCompensation ->
                    copy(
                        draftCompensation = msg.draftCompensation
                    )

                is ClearCompensations -> copy(
                    draftCompensation = null,
                    currentCompensation = null,
                )

                is StartDatePicker -> copy(startDatePicker = msg.startDatePicker)
                is EndDatePicker -> copy(endDatePicker = msg.endDatePicker)
                is ShowCalendarChildPeriod -> copy(showPickerPeriod = msg.visibility)
                is Message.PickerPeriod -> copy(
                    startDatePicker = msg.startDatePicker,
                    endDatePicker = msg.endDatePicker
                )

                is DraftHolidayScheduleDTO -> {
                    copy(draftHolidayScheduleDTO = msg.draft)
                }

                is DraftVacationScheduleDTO -> {
                    copy(draftVacationScheduleDTO = msg.draft)
                }

                is DraftCompensation -> {
                    copy(
                        startDateCompensation = msg.start?.toString(DateTimeUtils.prettyPatternShortMonthDay)
                            ?: EMPTY_STRING,
                        endDateCompensation = msg.end?.toString(DateTimeUtils.prettyPatternShortMonthDay)
                            ?: EMPTY_STRING,
                        weekday = msg.weekday
                    )
                }

                is DraftWarning -> copy(nDaysFact = msg.nDaysFact)

                Loading -> copy(isLoading = true)
                // Only the selection and the compensation start text are cleared; other
                // compensation fields stay.
                Message.ClearDetail -> copy(
                    currentVacation = null,
                    startDateCompensation = EMPTY_STRING
                )
            }
        }
    }

    /**
     * Resolves string resources for transaction errors.
     */
    interface TransactionDataResourceManager {
        fun getStringResource(@StringRes resId: Int): String
    }

    private class TransactionDataErrorHandle(
        private val exceptionHandlingScope: CoroutineScope,
        private val resourceManager: ResourceManager
    ) : TransactionDataResourceManager {
        @StringRes
        override fun getStringResource(resId: Int): String {
            var str = EMPTY_STRING
            exceptionHandlingScope.launch(Dispatchers.Main) {
                val error = let { resourceManager.getString(resId) }
                str = error
            }
            return str
        }

    }

    companion object {
        /**
         * Fixed key for the unsaved draft row in itemOpenCalendar; it must not equal the uuid of
         * any loaded vacation.
         */
        val DRAFT_VACATION_UUID: UUID = UUID.fromString("ed3ab799-0eb0-4909-987f-22ef3b025cfc")
    }
}
