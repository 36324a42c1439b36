/*
 * Builds the MVIKotlin store behind the card of one employee's vacation schedule document and
 * holds the executor that does all of its work. create gives the store an initial State, a
 * bootstrapper that fires Action.LoadData, a fresh ExecutorImpl and ScheduleVacationSingleReducer.
 * The executor turns Intents and the bootstrap action into Messages for the reducer and Labels for
 * the screen. Most repository flows run in exceptionHandlingScope, and many results go to
 * collector objects such as OpenDocCollector or VacInfoCollector, which are given the executor
 * itself. Handlers read State through a getState lambda on every access, so they see what earlier
 * dispatches changed. Job fields cancel or skip overlapping requests, and paths that use doc!!
 * expect loadContent to have filled the document first.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import android.annotation.SuppressLint
import androidx.annotation.StringRes
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.CalendarCommonPlugin
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ButtonBlockState
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.CompensationCategories
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleMenuItem
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSinglePeriods
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleVacation
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.VacationList
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.edo.AdditionalFieldsModeProvider
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository.ScheduleVacationSingleRepository
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di.PassageDIImpl
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.Intent
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.Label
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.State
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui.SimplePosition
import ru.gardetra.sbis.calendar.docs.schedule_vacation_common.ScheduleVacationActionHandler
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ScheduleVacationTimelineParams
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.TimelineScreenMode
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.scheduleVacationInit
import ru.gardetra.sbis.calendar.events.vacation.view.toExtDaysChosen
import ru.gardetra.sbis.calendar.usecase.vacation.CheckRulesUseCase
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.docflow.generated.DRStatesFlags
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsGetModelsResult
import ru.gardetra.sbis.edo.timeline.decl.v2.component.DocTimelineComponent
import ru.gardetra.sbis.edo.timeline.decl.v2.component.state.DocTimelineMessagesCounters
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds
import ru.gardetra.sbis.edo_decl.passage.data.PassageDataProvider
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.person_decl.profile.model.Person
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.wtm_doc.generated.CompensationCheckRightsDto
import ru.gardetra.sbis.wtm_doc.generated.CompensationDto
import ru.gardetra.sbis.wtm_doc.generated.CompensationTypesByChainId
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto
import ru.gardetra.sbis.wtm_doc.generated.PositionDto
import ru.gardetra.sbis.wtm_doc.generated.PreviewResultCode
import ru.gardetra.sbis.wtm_doc.generated.VacIntersectionFilter
import ru.gardetra.sbis.wtm_doc.generated.VacationInfoDto
import ru.gardetra.sbis.wtm_doc.generated.VacationIntersectionsDto
import ru.gardetra.sbis.wtm_doc.generated.VacationPreviewResult
import ru.gardetra.sbis.wtm_doc.generated.VacationRuleDeviationType
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleDto
import ru.gardetra.sbis.wtm_doc.generated.VacationSyncCode
import timber.log.Timber
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.saveAndExit as saveAndExitAction
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.saveCompensation as saveCompensationAction

/**
 * Holds the injected dependencies that every created store shares. name and scrollToDate only seed
 * the initial State, createDraft and the components go to each executor, and
 * additionalFieldsComponent may be null, in which case additional fields are never set up and
 * validation before a phase change never fails.
 */
class ScheduleVacationSingleStoreFactory @Inject constructor(
    internal val storeFactory: StoreFactory,
    internal val networkUtils: NetworkUtils,
    internal val repository: ScheduleVacationSingleRepository,
    internal val clipboardManager: ClipboardManager,
    internal val iPassageFactory: ControllerFactory<IPassage>,
    internal val passageComponent: PassageComponent,
    internal val additionalFieldsComponent: AdditionalFieldsComponent?,
    internal val additionalFieldsModeProvider: AdditionalFieldsModeProvider,
    internal val timelineComponent: DocTimelineComponent,
    internal val resourceProvider: ResourceProvider,
    internal val manageFeatures: UniversalFeatureToggleService,
    @param:Named("name") private val name: String,
    @param:Named("scrollToDate") private val scrollToDate: LocalDate?,
    @param:Named("createDraft") internal val createDraft: Boolean,
) {

    companion object {

        const val DRAFT_COMPENSATION_ID: Long = -1L
        const val DRAFT_VACATION_ID: Long = -1L
        /**
         * The nil UUID is the itemOpenCalendar value for the unsaved draft row:
         * createDraftVacation opens it, and addVacation and saveAndExit compare against it to tell
         * a new period from an edit of an existing one. The !! throws while the companion
         * initialises if UUIDUtils.NIL_UUID is null.
         */
        val DRAFT_VACATION_UUID: UUID = UUIDUtils.NIL_UUID!!
        /**
         * showCompensation treats an id equal to -1 as a request for the draft compensation rather
         * than a lookup in the saved compensation list.
         */
        private const val CURRENT_NONE = -1L
    }

    /**
     * Each call builds a separate store with its own executor and a new CheckRulesUseCase. When
     * dateYear is null, year falls back to the current date and time.
     */
    fun create(
        docUuid: UUID,
        personUuid: UUID,
        personId: Long,
        docType: String,
        dateYear: LocalDate?
    ): ScheduleVacationSingleStore =
        object : ScheduleVacationSingleStore,
            Store<ScheduleVacationSingleStore.Intent, ScheduleVacationSingleStore.State, ScheduleVacationSingleStore.Label>
            by storeFactory.create(
                name = "ScheduleVacationSingleStore",
                initialState = ScheduleVacationSingleStore.State(
                    docUuid = docUuid,
                    personUUID = personUuid,
                    personId = personId,
                    docType = docType,
                    scrollToDate = scrollToDate,
                    name = name,
                    year = dateYear?.toDate() ?: Date()
                ),
                bootstrapper = SimpleBootstrapper(
                    Action.LoadData(docUuid, personUuid, docType)
                ),
                executorFactory = {
                    ExecutorImpl(
                        networkUtils,
                        repository,
                        clipboardManager,
                        iPassageFactory,
                        CheckRulesUseCase(),
                        createDraft,
                        passageComponent,
                        additionalFieldsComponent,
                        additionalFieldsModeProvider,
                        timelineComponent,
                        resourceProvider,
                        manageFeatures,
                        personUuid
                    )
                },
                reducer = ScheduleVacationSingleReducer()
            ) {}

    /**
     * Bootstrap actions of the store; SimpleBootstrapper in create dispatches exactly one LoadData
     * when the store is initialised.
     */
    sealed interface Action {

        /**
         * executeAction ignores these fields and calls loadContent, which reads docUuid,
         * personUUID and docType from State again; they match because create puts the same values
         * into the initial State.
         */
        data class LoadData(
            val docUuid: UUID,
            val personUUID: UUID,
            val docType: String
        ) : Action
    }

    /**
     * The component properties are vars so that dispose can drop them, which is why every use goes
     * through a safe call. The executor itself keeps only Job handles, and all screen data lives
     * in the reducer's State.
     */
    @ExperimentalCoroutinesApi
    class ExecutorImpl(
        internal val networkUtils: NetworkUtils,
        internal val repository: ScheduleVacationSingleRepository,
        internal val clipboardManager: ClipboardManager,
        internal val iPassageFactory: ControllerFactory<IPassage>,
        internal val checkRulesUseCase: CheckRulesUseCase,
        internal val createDraft: Boolean,
        internal var passageComponent: PassageComponent?,
        internal var additionalFieldsComponent: AdditionalFieldsComponent?,
        internal var additionalFieldsModeProvider: AdditionalFieldsModeProvider?,
        internal var timelineComponent: DocTimelineComponent?,
        internal val resourceProvider: ResourceProvider,
        internal val manageFeatures: UniversalFeatureToggleService?,
        personUuid: UUID
    ) : CoroutineExecutor<ScheduleVacationSingleStore.Intent, Action, ScheduleVacationSingleStore.State,
            Message, ScheduleVacationSingleStore.Label>() {

        // Scope of the executor with the exception handler attached
        internal val exceptionHandlingScope: CoroutineScope = scope + ExecutorExceptionHandler(CoroutineExceptionHandler)

        /** Sends [message] to the reducer; for the collectors beside this executor. */
        internal fun dispatchMessage(message: Message) = dispatch(message)

        /** Publishes [label]; for the collectors beside this executor. */
        internal fun publishLabel(label: ScheduleVacationSingleStore.Label) = publish(label)

        /** The executor's scope; for the collectors beside this executor. */
        internal val executorScope: CoroutineScope
            get() = scope

        init {
            // For each non-null value of the schedule-complete callback, createVacationUuidFlow
            // runs in turn (flatMapConcat waits for each inner flow), and distinctUntilChanged
            // passes a UUID to OpenDocCollector only when it differs from the previous one, so a
            // repeated callback does not open the same document twice. createChangePlanSchedule
            // relies on this listener to open the document it creates.
            exceptionHandlingScope.launch {
                repository.createScheduleCompleteCallback()
                    .filterNotNull()
                    .flatMapConcat { createVacationUuidFlow(it) }
                    .distinctUntilChanged()
                    .collect(OpenDocCollector(this@ExecutorImpl, personUuid))
            }
            // The timeline component is read only once, here; if it is null at construction the
            // safe-call chain returns at once and no counters are ever collected for this store.
            exceptionHandlingScope.launch {
                timelineComponent?.messagesCounters
                    ?.collect(TimelineCountersCollector(this@ExecutorImpl))
            }
            // The handler flag is set through the object, so it is shared by every live store; it
            // stays false while this card exists and dispose sets it back to true.
            ScheduleVacationActionHandler.isVacationActionOnList = false
        }

        /**
         * addVacation and deleteVacation share this handle, and each cancels it before starting,
         * so a new save or delete drops the result of one still in flight.
         */
        private var jobGetVac: Job? = null

        /**
         * beginNewTransaction does nothing while this job is active, beginEditTransaction cancels
         * it, and checkDraftCreate returns early while it runs, so at most one new-period
         * transaction is pending.
         */
        private var jobBeginNewTransaction: Job? = null

        /**
         * beginEditTransaction ignores further calls while this job is active, so a second edit
         * request for another vacation is dropped until the first finishes.
         */
        private var jobBeginEditTransaction: Job? = null

        /**
         * проверяет можно ли изменить документ
         * @param doc данные справки
         * @param state текущее состояние
         */
        private fun canEdit(doc: VacationScheduleDto, state: State): Boolean {
            // Only these three states count as being inside the approval process; in any other
            // state a non-draft document is never editable, whatever its permissions.
            val inner_in_processing_states = listOf(
                DocState.AWAITING_SIGNING, DocState.IN_PROCESSING, DocState.DECLINE
            )

            // инициатор может редактировать документ, если находится в "состояниях внутри согласования"
            val contains = inner_in_processing_states.contains(doc.rpDocument?.doc?.docState)

            // A fake document always gives false. Because && binds tighter than ||, the test reads
            // as ((canEdit permission, or the login user is the person and the doc is not VS) and
            // the state is in the list) or the state is DRAFT, so a draft passes without any
            // permission. The result then needs deleted to be exactly false; a null deleted flag
            // also gives false.
            var result = false
            if(doc.fakeDocFlag.not()){
                // черновик можно редактировать всегда, иначе нужны права и состояние внутри согласования
                if(((doc.rpDocument?.doc?.permissions?.canEdit == true) ||
                        (state.loginUserUuid == state.personUUID && !state.isDocVS)) && contains ||
                    doc.rpDocument?.doc?.docState == DocState.DRAFT) {
                    result = (doc.rpDocument?.doc?.deleted == false)
                }
            }
            return result
        }

        /**
         * добавляет отпуск ил изменяет выбранный
         * @param state текущее состояние
         * @param finish колбек
         */
        private fun addVacation(
            state: () -> State,
            finish: () -> Unit = {}
        ) {

            // First call on an editable card with nothing selected: only an empty draft row is
            // created and a new transaction started, with no repository save; when positions do
            // not coincide the user is also asked to pick a position, and finish runs before
            // returning.
            if(state().isEditable && state().draftVacation == null && state().currentVacation == null) {
                createDraftVacation(state)

                beginNewTransaction(state())
                if(state().isVacationsCoincide.not()) showDialogChoosePosition(state, null)
                finish()
                return
            }

            // если документ на согласовании, не даем ничего сделать с отпусками, а открываем диалог "План изменит"
            if(state().isDocConfirm) {
                publish(Label.DialogPlansChanges)
                finish()
                return
            }

            // With Kotlin precedence this is "draft row open" or "draft has a start and no
            // existing vacation is selected"; true means the dates come from draftVacation and a
            // save should be followed by a new draft row.
            val isNew = state().itemOpenCalendar == DRAFT_VACATION_UUID ||
                    state().draftVacation?.startDate != null && state().currentVacation == null

            // Nothing has been picked in either the draft or the date picker, so there is nothing
            // to save; finish still runs so callers such as openCalendar continue.
            if(state().draftVacation?.startDate == null && state().startDatePicker == null) {
                finish()
                return
            }

            val currentVacation = state().currentVacation

            // подготовка дней
            val currentState = state()
            // True means the selected vacation is unchanged. Vacations on the DELETE or FACT list
            // always count as unchanged and are never saved from here. Comments differ only if at
            // least one is non-empty, so null against "" is equal. Extra days are compared as sets
            // of type to daysCnt pairs, so {(A,3),(B,2)} equals {(B,2),(A,3)}, while (A,3) against
            // (A,4) is a change.
            val extCoincide = run {
                if(currentVacation?.list in listOf(VacationList.DELETE, VacationList.FACT)) return@run true

                if(currentState.startDatePicker != currentVacation?.startDate ||
                    currentState.endDatePicker != currentVacation?.endDate) return@run false

                if(currentState.comment != currentVacation?.comment &&
                    (currentState.comment?.isNotEmpty() == true || currentVacation?.comment?.isNotEmpty() == true)) return@run false

                val chosenDays = currentState.extDays.toExtDaysChosen()?.map { it.type to it.daysCnt }?.toSet()
                val vacationDays = currentVacation?.extDays.toExtDaysChosen()?.map { it.type to it.daysCnt }?.toSet()
                chosenDays == vacationDays
            }

            // если это не новый период и существующий не изменился, то ничего не меняем
            if(!isNew && extCoincide) {
                finish()
                return
            }

            // проверка дат
            val startDateLocal = with(state()){if(isNew) draftVacation?.startDate else startDatePicker}
            var endDateLocal = with(state()){if(isNew) draftVacation?.endDate else endDatePicker}

            // An edit with no selected vacation, or any case without a start date, stops here
            // before the card is locked, so no spinner is left visible.
            if((!isNew && state().currentVacation == null) || startDateLocal == null) {
                finish()
                return
            }

            dispatch(Message.Editable(available = false)) // запретим изменение во время загрузки(взаимоисключающие блокировки)
            dispatch(Message.ProgressVisible(visible = true)) // покажем, что идет загрузка
            publish(Label.ClearFocus) // снимем фокус

            // Cancelling here drops a running save or delete; its onEach never runs, so the state
            // refresh after it is skipped as well.
            jobGetVac?.cancel()

            // сохраняем отпуск через репозиторий
            jobGetVac = repository.addVacation(
                state().personUUID,
                startDateLocal,
                endDateLocal ?: startDateLocal,
                state().comment,
                state().extDays.toExtDaysChosen(),
                state().ignoreRules,
                state().currentChainId
            ).catch {
                // On failure the card is unlocked and finish is still called, so callers waiting
                // for the save, for example to open another calendar item, go on with the old
                // data.
                dispatch(Message.ProgressVisible(visible = false))
                dispatch(Message.Editable(available = true))
                finish()
            }.take(1).onEach {

                withContext(Dispatchers.Main) {
                    dispatch(Message.ProgressVisible(visible = false))
                }

                // A new transaction is opened after every successful save, both for new periods
                // and for edits, before the document and the list are read again.
                beginNewTransaction(state())

                getVacInfo(state) // обновим справку
                loadVacations(state) // обновим список
                publish(Label.SelectPeriod(null, null)) // обновим план
                if(isNew) createDraftVacation(state) // в случае новых, уводим курсор на следующую запись
                else publish(Label.ScrollListToTop) // иначе просто возвращаемся к началу списка

                finish()

                // Runs after finish, so the position dialog appears on top of whatever the finish
                // callback has opened.
                if(state().isVacationsCoincide.not()) showDialogChoosePosition(state, null)
            }.launchIn(exceptionHandlingScope)
        }

        /**
         * начинает изменение
         * @param state текущее состояние
         * @param workId id сотрудника
         * @param year год
         * @param done колбек
         */
        internal fun beginEditTransaction(
            state: State,
            workId: Long,
            year: Date,
            done: () -> Unit = {}
        ) {

            // Starting an edit ends any pending new-period transaction, so the repository is never
            // asked to hold both.
            jobBeginNewTransaction?.cancel()

            if(jobBeginEditTransaction?.isActive == true) return

            // Editable is switched on before the repository replies and switched off again only if
            // the flow fails; done runs for every value the flow emits, not only the first.
            jobBeginEditTransaction = exceptionHandlingScope.launch(Dispatchers.Main) {
                dispatch(Message.Editable(available = true))
                repository.beginEditTransaction(state.personUUID, workId, year).catch {
                    dispatch(Message.Editable(available = false))
                }.collect {
                    done()
                }
            }
        }

        /**
         * начинает новый режим добавления периода
         * @param state текущее состояние
         * @param done колбек
         */
        internal fun beginNewTransaction(state: State, done: () -> Unit = {}) {

            if(jobBeginNewTransaction?.isActive == true) return

            // Null values from the repository are filtered out, so done runs only for real
            // results; a flow that emits nothing but nulls leaves done uncalled, though
            // Editable(true) has already been dispatched.
            jobBeginNewTransaction = exceptionHandlingScope.launch(Dispatchers.Main) {
                dispatch(Message.Editable(available = true))
                repository
                    .beginNewTransaction(state.personUUID)
                    .filter { it != null }
                    .collect {
                        done()
                    }
            }
        }

        private var intersectionJob: Job? = null

        /**
         * Проверка пересечений отпуска с другими отпусками (предыдущая проверка отменяется)
         */
        private fun checkCrossVacations(
            personUuid: UUID,
            chainId: Long?,
            startDate: LocalDate,
            endDate: LocalDate,
            docUuid: UUID
        ) {
            // Only the most recent date range reaches the state: a new check cancels the previous
            // one, so a slow answer for an older range cannot overwrite a newer one.
            intersectionJob?.cancel()
            intersectionJob = exceptionHandlingScope.launch {
                repository.intersection(
                    VacIntersectionFilter(personUuid, chainId, startDate.toDate(), endDate.toDate(), docUuid)
                ).collect { intersections ->
                    dispatch(Message.Intersection(intersections))
                }
            }
        }

        @SuppressLint("BinaryOperationInTimber")
        internal fun checkDraftCreate(from: String, getState: () -> State) {
            val state = getState()
            // Logs each input that decides whether a draft row is created, with from naming the
            // caller, since this check is re-run from many asynchronous callbacks.
            Timber.d(
                "check draft create from " + from + ": doc created " + (state.doc != null) + " , can create " +
                    state.canCreateVacation + ", vacs is empty " + state.periods?.isVacationListEmpty +
                    ", jobBegin is active " + (jobBeginNewTransaction?.isActive == true)
            )
            // A pending new transaction means a draft is being set up, so the whole check is
            // skipped until it finishes and a later callback calls this again.
            if (jobBeginNewTransaction?.isActive == true) {
                return
            }
            // Runs only after periods have loaded and then only if the list has items, the periods
            // carry the callback flag, or the device is offline; online with an empty list and no
            // callback flag nothing is done.
            val periods = state.periods
            if (periods != null &&
                (!periods.isVacationListEmpty || periods.callback || !networkUtils.isConnected())
            ) {
                val doc = state.doc
                // Any of these (no document, document agreed, not editable, vacation creation not
                // allowed) marks the card as read-only by showing the button dot and returns
                // without touching the draft.
                if (doc == null || !doc.isNotAgreed() || !canEdit(doc, state) ||
                    !state.canCreateVacation || state.periods == null
                ) {
                    dispatch(Message.ButtonDotVisible(true))
                    return
                }
                dispatch(Message.Editable(true))
                dispatch(Message.ButtonDotVisible(false))
                // With precedence this is (list loaded, empty and docTypeString is "Согласование")
                // or createDraft; so when createDraft is true a draft row is created every time no
                // draft exists yet.
                if (state.draftVacation == null) {
                    val vacations = state.getVacations()
                    if (vacations != null && vacations.isEmpty() && doc.docTypeString == "Согласование" || createDraft) {
                        createDraftVacation(getState)
                        // The snapshot taken at the top is enough here because beginNewTransaction
                        // reads only personUUID from the state it receives.
                        beginNewTransaction(state)
                    }
                }
            }
        }

        private fun checkRules(state: () -> State) {
            Timber.d("checkRules")
            // Runs in the plain executor scope rather than exceptionHandlingScope; each value of
            // the rules flow goes to CheckRulesCollector, which gets the state getter so it can
            // read the latest State.
            scope.launch {
                // CheckRulesCollector handles every value the rules flow emits.
                checkRulesUseCase.invoke(state().docUuid).collect(CheckRulesCollector(this@ExecutorImpl, state))
            }
        }

        private fun commentChange(state: () -> State, uuid: UUID?, comment: String) {
            dispatch(Message.Comment(comment))
        }

        /**
         * Продолжение операции, прерванной проверкой правил
         */
        internal fun continueOperation(getState: () -> State, isContinue: Boolean) {
            // The pending operation is read and then cleared at once, so it can be continued only
            // once; a second AcceptRules finds null and falls into the else branch.
            val useCase = getState().useCase
            dispatch(Message.UseCase(null))
            if (isContinue) {
                // Setting IgnoreRules first makes the repeated operation skip the rule check:
                // addVacation passes state().ignoreRules to the repository, and the delete is
                // repeated with skipRules true.
                dispatch(Message.IgnoreRules(true))
                when (useCase) {
                    RuleCase.CREATE -> addVacation(getState)
                    // The pending delete comes from toDelete; a missing workId becomes 0L.
                    RuleCase.DELETE -> deleteVacation(
                        getState,
                        getState().toDelete?.first ?: 0L,
                        getState().toDelete?.second,
                        getState().toDelete?.third,
                        true
                    )
                    RuleCase.SAVE_EXIT -> saveAndExit(getState)
                    // Both plan cases lead to the same call, which saves the document and then
                    // creates a change schedule.
                    RuleCase.DELETE_PLAN,
                    RuleCase.CREATE_PLAN -> createChangePlanSchedule(getState)
                    RuleCase.PASSAGE_GO -> passageGo(getState)
                    else -> Unit
                }
                return
            }
            // On refusal the card returns to editing: unsaved changes stay marked, progress is
            // hidden and the calendar of the draft or selected vacation is opened again.
            dispatch(Message.NeedSave(true))
            dispatch(Message.ProgressVisible(false))
            dispatch(Message.Editable(true))
            openCalendar(getState)
        }

        /**
         * After the docflow stop, the operation that asked for the restart goes on; if the docflow
         * was not stopped, the card goes back to editing as on refusal.
         */
        private fun onDocflowStopped(getState: () -> State, stopped: Boolean) {
            continueOperation(getState, stopped)
        }

        /** A failed docflow stop hides progress and makes the card editable again. */
        private fun onStopDocflowError(executor: ExecutorImpl) {
            executor.dispatch(Message.ProgressVisible(false))
            executor.dispatch(Message.Editable(true))
        }

        /**
         * Nothing happens when no document or document UUID is loaded; otherwise the generated
         * link is copied first and only then is the toast label published.
         */
        private fun copyLinkToClipboard(
            getState: () -> State
        ) {
            getState()
                .doc
                ?.docUuid
                ?.let { uuid ->
                    clipboardManager.copyToClipboard(CommonUtils.createUnsupportedDocumentLinkByUuid(uuid.toString()))
                    publish(
                        ScheduleVacationSingleStore.Label.ShowToast(
                            ru.gardetra.sbis.edo.doc.card.extension.R.string.edodoccardext_hint_copied_to_clipboard
                        )
                    )
                }
        }

        private fun copyVacations(getState: () -> State, fromChainId: Long, toChainId: Long) {
            exceptionHandlingScope.launch {
                // Every value the copy flow emits re-runs checkDraftCreate, so a draft row can
                // appear once the copied periods are in place.
                repository.copyVacations(getState().personUUID, fromChainId, toChainId, getState().year).collect {
                    checkDraftCreate("copyVacations", getState)
                }
            }
        }

        private fun createChangePlanSchedule(state: () -> State) {
            // The local create is called only after repository.save has returned, so the change
            // schedule is built from saved data.
            fun create() {
                exceptionHandlingScope.launch {
                    // The created document is opened by the schedule-complete listener in init;
                    // only an error or an empty result is handled here, so it opens once.
                    repository.createChangeSchedule(state().personUUID, state().year, state().singleChainId)
                        .collect { result ->
                            if (result.docInfo == null) CreateChangeResultCollector(this@ExecutorImpl, state).emit(result)
                        }
                    // Reached only when the create flow completes normally; an exception inside it
                    // goes to the scope's handler and these two dispatches are skipped.
                    dispatch(Message.ProgressVisible(false))
                    dispatch(Message.Editable(true))
                }
            }

            // The card is locked and a spinner shown before the save; create() unlocks it once its
            // flow ends.
            dispatch(Message.Editable(false))
            dispatch(Message.ProgressVisible(true))
            exceptionHandlingScope.launch {
                repository.save(state().docUuid)
                create()
            }
        }

        private fun createCompensation(getState: () -> State, chainId: Long) {
            // Compensations are created only for chains listed in canCreateCompensation; for any
            // other chainId the call does nothing.
            if (getState().canCreateCompensation.contains(chainId)) {
                dispatch(Message.DraftCompensation(chainId))
                // The end date of the request is derived from the document end, or today without
                // one. For a document ending in year Y, plusYears(1) gives a date in Y+1,
                // withDayOfYear(1) moves it to 1 January of Y+1, and minusDays(1) gives 31
                // December of Y.
                val date = getState().doc?.dateEnd?.let { LocalDate(it) } ?: LocalDate()
                // последний день года, следующего за окончанием документа
                val endOfYear = date.plusYears(1).withDayOfYear(1).minusDays(1)
                // Uses the plain executor scope; each emitted compensation list re-runs
                // checkDraftCreate.
                scope.launch {
                    repository.requestListCompensations(getState().personUUID, chainId, endOfYear).collect {
                        checkDraftCreate("createCompensation", getState)
                    }
                }
            }
        }

        /**
         * Создание драфтового отпуска
         */
        internal fun createDraftVacation(getState: () -> State) {
            // Draft(null, null) clears the draft dates first, so right after this addVacation and
            // saveAndExit see no start and treat the row as empty. The draft row is then opened
            // via DRAFT_VACATION_UUID, the card unlocked and, when the extra-days tree is loaded,
            // it becomes the draft's starting selection.
            dispatch(Message.Draft(null, null))
            dispatch(Message.Comment(null))
            dispatch(Message.Selected(null))
            dispatch(Message.OpenCalendar(DRAFT_VACATION_UUID))
            dispatch(Message.Editable(true))
            dispatch(Message.ProgressVisible(false))
            getState().extDaysTree?.let { tree ->
                dispatch(Message.ExtDays(tree))
            }
            // The list scrolls to the top and the calendar to today, so the new empty row is in
            // view.
            publish(ScheduleVacationSingleStore.Label.ScrollListToTop)
            publish(ScheduleVacationSingleStore.Label.ScrollCalendarToDate(LocalDate.now()))
        }

        private fun deleteCompensation(state: () -> State, id: Long) {
            exceptionHandlingScope.launch {
                // Every value of the delete flow re-runs checkDraftCreate, so a draft may appear
                // once the last compensation is gone.
                repository.deleteCompensation(id).collect {
                    checkDraftCreate("deleteCompensation", state)
                }
            }
        }

        private var jobFirstLoadVacations: Job? = null

        /**
         * An id that is not in the compensation list, or a compensation whose chain is not
         * allowed, leaves the state unchanged.
         */
        private fun editCompensation(
            state: StateProvider,
            id: Long
        ) {
            val compensation = state().getCompensations()?.find {
                it.compensationId == id
            } ?: return
            if (state().canCreateCompensation.contains(compensation.chainId)) {
                dispatch(
                    Message.CurrentCompensation(compensation)
                )
            }
        }

        /**
         * Проверка на то что период есть и он является единственным.
         * Его параметры передаются на экран.
         * Если нет единственных параметров, то открываем простую карточку.
         * Важно отметить что для мобильной реализации появляется доп условие - можно ли здесь создавать компенсацию
         * и соответствующий параметр передается на экран.
         */
        private fun detailsVacation(
            getState: StateProvider,
            chainId: Long? = null
        ) {
            // The position is searched by the given chainId, so a null chainId matches only a
            // position whose own chainId is null; the singleChainId fallback below is used only
            // for the compensation flag and the label.
            var position = getState().positions?.find {
                it.chainId == chainId
            }
            var nChainId = chainId
            if (nChainId == null) {
                nChainId = getState().singleChainId
            }
            val isCompensate = getState().canCreateCompensation.contains(nChainId) && CalendarCommonPlugin.isPvsCompMobile()
            // Order of sources for the balance tree: a matching position; with nothing selected,
            // the only self-mode employee, or balanceNode when periods are not loaded; with a
            // selection, the year-end detail, else balanceNode.
            if (position != null && nChainId != null) {
                publish(
                    Label.DetailAddScreen(
                        info = position.periods?.balanceTree,
                        showCreateCompensation = isCompensate,
                        chainId = nChainId
                    )
                )
            } else if (getState().draftVacation == null && getState().currentVacation == null) {
                val periodsChains = getState().periods
                if (periodsChains != null) {
                    // With zero or several self-mode entries no screen opens at all, because it is
                    // not clear whose balance to show.
                    if (periodsChains.employeeSelfMode.size == 1) {
                        val vacationBalTreeNode = periodsChains.employeeSelfMode.first().vacationBalance?.balanceTree
                        publish(
                            Label.DetailAddScreen(
                                info = vacationBalTreeNode,
                                showCreateCompensation = isCompensate,
                                chainId = nChainId
                            )
                        )
                    }
                } else {
                    val balanceNode = getState().balanceNode
                    if (balanceNode != null) {
                        publish(
                            Label.DetailAddScreen(
                                info = balanceNode,
                                showCreateCompensation = isCompensate,
                                chainId = nChainId
                            )
                        )
                    }
                }
            } else {
                val currentDetail = getState().currentDetail
                if (currentDetail != null) {
                    publish(
                        Label.DetailAddScreen(
                            info = currentDetail.vacationBalanceOnYearEnd?.balanceTree,
                            showCreateCompensation = isCompensate,
                            chainId = nChainId
                        )
                    )
                } else {
                    val balanceNode = getState().balanceNode
                    if (balanceNode != null) { // try show partial balance
                        publish(
                            Label.DetailAddScreen(
                                info = balanceNode,
                                showCreateCompensation = isCompensate,
                                chainId = nChainId
                            )
                        )
                    }
                }
            }
        }

        private fun deleteVacation(
            state: StateProvider,
            workId: Long,
            chainId: Long?,
            date: Date?,
            isSkipRule: Boolean = false
        ) {
            // The target is dispatched before any check, so the reducer holds it even when the
            // call stops at the plans dialog or waits for a rule confirmation; continueOperation
            // later reads it back from toDelete.
            dispatch(Message.DeleteVacation(
                workId = workId,
                chainId = chainId,
                date = date
            ))
            if (state().isDocConfirm) {
                publish(Label.DialogPlansChanges)
                return
            } else if (workId == -1L) {
                if (state().getVacations()?.isEmpty() == true) {
                    return
                } else {
                    dispatch(Message.ClearDraft)
                    return
                }
            }
            dispatch(Message.Editable(false))
            dispatch(Message.ProgressVisible(true))

            val statePers = state()
            jobGetVac?.cancel()
            // Requires a loaded document with a docId, otherwise the !! throws. A missing date is
            // sent as the current moment, and skipRules is true only on the continueOperation
            // path.
            jobGetVac = repository.deleteVacation(
                docUId = statePers.doc!!.docId!!,
                personUUID = statePers.personUUID,
                workId = workId,
                chainId = chainId,
                date = date ?: Date(),
                skipRules = isSkipRule
            ).catch { cause: Throwable ->
                dispatch(Message.ProgressVisible(false))
                // On failure a new transaction is reopened so the card can take edits again, and
                // the error is handled on the main thread; Editable is not reset here.
                beginNewTransaction(state())
                withContext(Dispatchers.Main) {
                    handleDeleteVacationError(cause, this@ExecutorImpl)
                }
            }.flatMapLatest {
                // после удаления перечитываем периоды отпусков
                repository.getVacations(
                    docId = state().doc?.lastPlanVacDocRevisionId,
                    personUUID = state().personUUID,
                    docUuid = state().docUuid,
                    chainId = null
                )
            }.drop(1)
                .flowOn(Dispatchers.Main)
                .onEach {
                    dispatch(Message.Vacations(it))
                    // If the delete left no vacations and no draft start is set, an empty draft
                    // row is created at once.
                    if (it.isVacationListEmpty && state().draftVacation?.startDate == null) {
                        createDraftVacation(state)
                    }
                    // Deleting the vacation that was selected clears the selection and the period
                    // highlighted on the plan.
                    if (workId == state().currentVacation?.workId) {
                        dispatch(Message.Selected(null))
                        publish(
                            Label.SelectPeriod(
                                start = null,
                                end = null
                            )
                        )
                    }
                    dispatch(Message.ProgressVisible(false))
                    dispatch(Message.Editable(true))
                }.launchIn(exceptionHandlingScope)
        }

        private fun doVerified(
            state: StateProvider,
            verified: ButtonBlockState
        ) {
            // The Verified message was already dispatched by executeIntent, so the button shows
            // the new value before the server answers; errors are turned into a label by
            // doVerifiedErrorHandler.
            exceptionHandlingScope.launch {
                repository.setVerify(
                    docUuid = state().docUuid,
                    personUUID = state().personUUID,
                    verified = verified,
                    chainId = state().singleChainId
                ).catch {
                    // Errors are published as an error label and end the flow.
                    doVerifiedErrorHandler(this@ExecutorImpl, it)
                }.collect(DoVerifiedCollector(verified, this@ExecutorImpl))
            }
        }

        internal fun firstLoadVacations(state: StateProvider) {
            // A load still in progress is not restarted, so repeated calls during start-up produce
            // one request.
            if (jobFirstLoadVacations?.isActive == true) return
            jobFirstLoadVacations = exceptionHandlingScope.launch {
                repository.getVacations(
                    docId = state().doc?.lastPlanVacDocRevisionId,
                    personUUID = state().personUUID,
                    docUuid = state().docUuid,
                    chainId = null
                ).onEach { periods ->
                    FirstLoadVacationsPeriodsHandler(this@ExecutorImpl, state)(periods)
                    firstLoadVacations(this@ExecutorImpl, state, periods)
                }.collect(FirstLoadVacationsCollector(this@ExecutorImpl, state))
            }
        }

        private fun focusOnComment(state: StateProvider) {
            // Clears itemOpenCalendar, which closes the open calendar row so focus can move to the
            // comment field.
            dispatch(
                Message.OpenCalendar(
                    itemOpenCalendar = null
                )
            )
        }

        private var jobGetExtDays: Job? = null

        private var jobGetVacInfo: Job? = null

        private var rightsCompensation: Job? = null

        /**
         * Пересчитать продолжительность отпуска.
         */
        internal fun getExtDays(
            getState: () -> State,
            startDate: LocalDate? = null,
            endDate: LocalDate? = null,
            applyAsSelection: Boolean = false
        ) {
            val state = getState()
            Timber.d("getExtDays start ${state.doc?.dateEnd} sizePosition=${state.positions?.size}")
            // Runs only once the document has an end date and at least one position; otherwise the
            // call does nothing and the old tree remains.
            if (state.doc?.dateEnd != null && !state.positions.isNullOrEmpty()) {
                // Prefers the main position, falling back to the first one; its chainId is the one
                // sent to the repository.
                val position = state.positions.firstOrNull { it.isMainPosition } ?: state.positions.firstOrNull()
                position?.chainId?.let { chainId ->
                    val start = startDate ?: state.startDatePicker
                    ?: state.doc.dateEnd?.let { LocalDate(it) }
                    ?: LocalDate(state.year)
                    val end = endDate ?: state.endDatePicker ?: start
                    // A newer request cancels the previous one, so a slow answer for old dates
                    // cannot overwrite the tree.
                    jobGetExtDays?.cancel()
                    jobGetExtDays = exceptionHandlingScope.launch {
                        repository.getExtDaysTree(
                            state.personUUID,
                            chainId,
                            start,
                            end
                        ).collect(
                            GetExtDaysCollector(
                                executor = this@ExecutorImpl,
                                applyAsSelection = applyAsSelection,
                                state = getState
                            )
                        )
                    }
                }
            }
        }

        /**
         * Получить информацию об отпуске.
         */
        internal fun getVacInfo(getState: () -> State) {
            // isCompleted != false is true when no job exists yet or the last one has finished; a
            // call made while a request is running is skipped, not queued.
            if (jobGetVacInfo?.isCompleted != false) {
                jobGetVacInfo = exceptionHandlingScope.launch {
                    repository.getVacinfo(
                        getState().personUUID,
                        getState().singleChainId,
                        getState().doc!!.dateStart.let { LocalDate(it).plusYears(1).minusDays(1).toDate() }
                    ).collect(VacInfoCollector(this@ExecutorImpl))
                }
            }
        }

        /**
         * Получить штрафы.
         */
        internal fun getPenalties(getState: () -> State) {
            exceptionHandlingScope.launch {
                GetPenaltiesAction(getState, this@ExecutorImpl).run()
            }
        }

        /**
         * Получить информацию о создаваемой заявке на компенсироеание.
         */
        internal fun getRightsCreateCompensation(getState: () -> State) {
            // Does nothing unless the mobile compensation feature is on; each call cancels the
            // previous rights request.
            if (!CalendarCommonPlugin.isPvsCompMobile()) return
            rightsCompensation?.cancel()
            rightsCompensation = exceptionHandlingScope.launch {
                GetRightsCreateCompensationAction(getState, this@ExecutorImpl).run()
            }
        }

        private suspend fun getValidationResult(): AdditionalFieldsGetModelsResult? {
            // Returns null when no additional-fields component exists, which passageGo treats like
            // a passed validation.
            return additionalFieldsComponent?.getModels()
        }

        /**
         * Определяет есть ли несохранённые изменения в черновике отпуска
         */
        private fun State.isHasChanges(): Boolean {
            return (draftVacation?.startDate != null) || (currentVacation != null && startDatePicker != null)
        }

        /**
         * Инициализация дополнительных полей для документа.
         */
        internal fun initAdditionalFields(doc: VacationScheduleDto) {
            // Each missing piece (component, document, its fields, mode provider or config) ends
            // the call silently, so documents without additional fields never touch the component.
            val additionalFieldsComponent = additionalFieldsComponent ?: return
            val rpDocument = doc.rpDocument ?: return
            val additionalFieldsModelDto = rpDocument.additionalFields ?: return
            val additionalFieldsModeProvider = additionalFieldsModeProvider ?: return
            val config =
                additionalFieldsModeProvider.getConfig(rpDocument) ?: return
            // Signing is possible only for a draft whose passage can be executed; getMode receives
            // the negation of that, and config, mode and models are then set in this order.
            val isCanSign = rpDocument.canExecutePassage && rpDocument.doc.docState == DocState.DRAFT
            val initialMode = additionalFieldsModeProvider.getMode(!isCanSign)

            additionalFieldsComponent.apply {
                setConfig(config)
                setMode(initialMode)
                setModels(AdditionalItemsModelsProvider(additionalFieldsModelDto))
            }
        }

        /**
         * Проинициализировать таймлайн документа.
         */
        internal fun initTimeLine(scheduleDoc: VacationScheduleDto) {
            timelineComponent?.scheduleVacationInit(scheduleDoc)
        }

        /**
         * Определяет согласован ли документ Заявления на отпуск.
         */
        private fun VacationScheduleDto.isNotAgreed(): Boolean {
            // A document without rpDocument counts as agreed, which makes checkDraftCreate show
            // the button dot.
            val document = rpDocument ?: return false
            // A null dRStates also counts as closed for editing, because the comparison is !=
            // false. Only CONFIRM with closed editing counts as agreed; CONFIRM with the flag
            // present and unset still counts as not agreed.
            val closeEditing = document.doc.dRStates?.flag(DRStatesFlags.CLOSE_EDITING) != false
            return !(closeEditing && document.doc.docState == DocState.CONFIRM)
        }

        /**
         * Определяет нужных ли пересчет прогнозируемых графиков.
         */
        private fun VacationSyncCode.isNeedDialogPlansChange() =
            this == VacationSyncCode.WARNING_NEED_TO_SHEDULE_AGREE

        private var jobLoadVacationInfo: Job? = null

        private fun loadPersonData(
            personUUID: UUID,
            name: String
        ) {
            // Both requests run one after the other in a single coroutine: the person request
            // starts only after the initials stub flow completes. Only the person flow has its own
            // error handler; a stub error goes to the scope's handler.
            exceptionHandlingScope.launch {
                repository.getPersonInitialsStubData(name)
                    .collect(LoadPersonDataAvatarCollector(this@ExecutorImpl))
                repository.getPerson(personUUID).catch { LoadPersonDataErrorHandler()(this, it) }
                    .collect(LoadPersonDataPersonCollector(this@ExecutorImpl))
            }
        }

        /**
         * Загрузка документа и связанных с ним данных.
         */
        private fun loadContent(state: () -> State) {
            Timber.d("loadcontent")
            exceptionHandlingScope.launch {
                // Document, vacations, creation rights, person data, login user, passage events
                // and positions are loaded by separate coroutines with no order between them;
                // several handlers call checkDraftCreate so the draft decision is taken again
                // whenever another piece arrives. distinctUntilChanged skips re-emissions of an
                // equal document.
                repository.getDoc(state().docUuid, state().docType)
                    .distinctUntilChanged()
                    .onEach { LoadContentHandler(this@ExecutorImpl, state)(it) }
                    .collect()
            }
            firstLoadVacations(state)
            exceptionHandlingScope.launch {
                repository.canCreateVacation(state().personUUID)
                    .onEach { LoadContentCanCreateCollector(this@ExecutorImpl)(it) }
                    .collect(LoadContentCanCreateEmitter(this@ExecutorImpl, state))
            }
            loadPersonData(state().personUUID, state().name)
            exceptionHandlingScope.launch {
                // The login user id is needed by canEdit, so checkDraftCreate is re-run as soon as
                // it is known.
                dispatch(Message.LoginUser(UUIDUtils.fromString(repository.getCurrentPersonId())))
                checkDraftCreate("login user", state)
            }
            exceptionHandlingScope.launch {
                // Passage events are an Rx stream converted with asFlow; nothing is collected if
                // the passage component is null.
                passageComponent?.events?.asFlow()?.collect(LoadContentPassageCollector(this@ExecutorImpl, state))
            }
            exceptionHandlingScope.launch {
                repository.getPositions(state().personUUID)
                    .distinctUntilChanged()
                    .onEach { LoadContentPositionsCollector(this@ExecutorImpl, state)(it) }
                    .collect()
            }
        }

        private fun loadVacationInfo(
            state: () -> State,
            pickerStartDate: LocalDate,
            pickerEndDate: LocalDate?
        ) {
            Timber.d("loadVacationInfo $pickerStartDate $pickerEndDate jobLoadVacationInfo.isActive = " +
                    "${jobLoadVacationInfo?.isActive == true}")
            // A running detail request is cancelled before the checks below, so even a call that
            // returns early drops the old result.
            jobLoadVacationInfo?.cancel()
            // With no calendar row open, the picked dates are ignored entirely.
            if (state().itemOpenCalendar == null)
                return
            val selectedVacation: ScheduleVacationSingleVacation? = state().currentVacation
            // A vacation on the DELETE list gets no preview; the detail is cleared instead.
            if (selectedVacation?.list == VacationList.DELETE) {
                dispatch(
                    Message.Detail(
                        null,
                        null
                    )
                )
                return
            }
            val vacationId: Long? = state().currentChainId
            // The preview is loaded on the IO dispatcher; when the answer has no remainingDays,
            // the balance already in State is shown instead.
            jobLoadVacationInfo = repository
                .getDetail(
                    docUUID = state().docUuid,
                    personUUID = state().personUUID,
                    start = pickerStartDate,
                    end = pickerEndDate ?: pickerStartDate,
                    chainId = vacationId
                )
                .flowOn(Dispatchers.IO)
                .onEach { vacationDetailsDto ->
                    dispatch(
                        Message.Detail(
                            days = vacationDetailsDto.remainingDays?.toInt() ?: state().balance,
                            detail = vacationDetailsDto
                        )
                    )
                    vacationDetailsDto.errorMessage?.let {
                        // An error label is published only when the message is non-blank and
                        // resultCode is ERROR; other results with a message are just stored as
                        // detail.
                        if (it.isNotBlank() && vacationDetailsDto.resultCode == PreviewResultCode.ERROR)
                            publish(
                                ScheduleVacationSingleStore.Label.Error(Exception(vacationDetailsDto.errorMessage))
                            )
                    }
                }
                .launchIn(exceptionHandlingScope)
            // When the draft row is open, the picked dates also become the draft's dates and the
            // card is marked as needing a save.
            val isCreateVacation = state().itemOpenCalendar == DRAFT_VACATION_UUID
            if (isCreateVacation) {
                dispatch(Message.Draft(pickerStartDate, pickerEndDate))
                dispatch(Message.NeedSave(true))
            }
            dispatch(Message.PickerPeriod(pickerStartDate, pickerEndDate))

            // Extra days, intersections and focus need a full range; with only a start date
            // picked, the intersections are reset to an empty result. For the draft row the new
            // extra-days tree is applied as the selection.
            if (pickerEndDate != null) {
                getExtDays(state, pickerStartDate, pickerEndDate, isCreateVacation)
                checkCrossVacations(
                    state().personUUID,
                    vacationId,
                    pickerStartDate,
                    pickerEndDate,
                    state().docUuid
                )
                publish(ScheduleVacationSingleStore.Label.FocusToEdit)
            } else {
                dispatch(Message.Intersection(VacationIntersectionsDto()))
            }
        }

        /**
         * Загрузка списка отпусков из репозитория
         */
        internal fun loadVacations(state: () -> State) {
            // Collects every emission into LoadVacationsCollector; unlike firstLoadVacations,
            // overlapping calls are not guarded.
            exceptionHandlingScope.launch {
                repository.getVacations(
                    docId = state().doc?.lastPlanVacDocRevisionId,
                    personUUID = state().personUUID,
                    docUuid = state().docUuid,
                    chainId = null
                ).collect(LoadVacationsCollector(this@ExecutorImpl))
            }
        }

        override fun executeIntent(
            intent: ScheduleVacationSingleStore.Intent,
            getState: () -> ScheduleVacationSingleStore.State
        ) {
            when (intent) {
                is ScheduleVacationSingleStore.Intent.LoadData -> {
                    loadContent(getState)
                }
                is ScheduleVacationSingleStore.Intent.AddVacation -> {
                    // Saves whatever draft is open and then starts a new empty draft; if the card
                    // is not editable saveDrafts returns and no new draft is created.
                    saveDrafts(getState) { createDraftVacation(getState) }
                }
                is ScheduleVacationSingleStore.Intent.ForceClose -> {
                    // Closes without the unsaved-changes dialog.
                    dispatch(Message.HandleBackClick(false))
                    publish(ScheduleVacationSingleStore.Label.CloseScreen())
                }
                is ScheduleVacationSingleStore.Intent.IconMoreClick -> {
                    // Нажали на меню в шапке карточки - показываем доп. меню.
                    showMenu(getState, intent.id)
                }
                is ScheduleVacationSingleStore.Intent.TimelineOpen -> {
                    // Открываем таймлайн документа.
                    getState().doc?.rpDocument?.let { rpDocument ->
                        rpDocument.run {
                            // Attachments may be added only when the document permissions allow
                            // binding them; missing hidden tab ids become an empty list.
                            val permissions = doc.permissions
                            val timelineParams = ScheduleVacationTimelineParams(
                                doc.cloudId,
                                doc.uuid,
                                doc.extId,
                                doc.type,
                                TimelineScreenMode.SEND_MESSAGE,
                                canAddAttachments = permissions?.canBindAttachments == true,
                                hiddenTabsIds = rpDocument.hiddenTabsIds ?: ArrayList()
                            )
                            publish(ScheduleVacationSingleStore.Label.TimelineOpen(timelineParams))
                        }
                    }
                }
                is ScheduleVacationSingleStore.Intent.CreateChangePlanSchedule -> {
                    createChangePlanSchedule(getState)
                }
                is ScheduleVacationSingleStore.Intent.RevertChanges -> {
                    revert()
                }
                is ScheduleVacationSingleStore.Intent.MovablePanelClose -> {
                    // Закрытие панели: при несохранённых изменениях спрашиваем подтверждение.
                    if (getState().needSave && getState().draftVacation?.startDate != null) {
                        publish(ScheduleVacationSingleStore.Label.DialogExit)
                        publish(ScheduleVacationSingleStore.Label.MovePanelLockClose)
                    } else {
                        publish(ScheduleVacationSingleStore.Label.CloseScreen())
                    }
                }
                is ScheduleVacationSingleStore.Intent.NavigateBack -> {
                    // Нажали на стрелку назад - пытаемся выйти из карточки.
                    if (getState().needSave && getState().draftVacation?.startDate != null) {
                        publish(ScheduleVacationSingleStore.Label.DialogExit)
                    } else {
                        dispatch(Message.HandleBackClick(false))
                        publish(ScheduleVacationSingleStore.Label.CloseScreen())
                    }
                }
                is ScheduleVacationSingleStore.Intent.DetailVacations -> {
                    detailsVacation(getState, intent.chainId)
                }
                ScheduleVacationSingleStore.Intent.Verified -> {
                    // Toggles the button: UNVERIFIED becomes VERIFIED, and any other value becomes
                    // UNVERIFIED.
                    val buttonVerified = if (getState().buttonVerified == ButtonBlockState.UNVERIFIED) {
                        ButtonBlockState.VERIFIED
                    } else {
                        ButtonBlockState.UNVERIFIED
                    }
                    dispatch(Message.Verified(buttonVerified))
                    doVerified(getState, buttonVerified)
                }
                is ScheduleVacationSingleStore.Intent.DeleteVacation -> {
                    deleteVacation(getState, intent.workId, intent.chainId, intent.date)
                }
                is ScheduleVacationSingleStore.Intent.VacationPeriod -> {
                    loadVacationInfo(getState, intent.start, intent.end)
                }
                is ScheduleVacationSingleStore.Intent.Save -> {
                    saveAndExit(getState)
                }
                is ScheduleVacationSingleStore.Intent.Comment -> {
                    commentChange(getState, intent.uuid, intent.comment)
                }
                is ScheduleVacationSingleStore.Intent.GetLink -> {
                    copyLinkToClipboard(getState)
                }
                is ScheduleVacationSingleStore.Intent.OpenBrowser -> {
                    openDocument(getState)
                }
                is ScheduleVacationSingleStore.Intent.Change -> {
                    openForChange(getState)
                }
                is ScheduleVacationSingleStore.Intent.FocusComment -> {
                    focusOnComment(getState)
                }
                is ScheduleVacationSingleStore.Intent.OpenCalendar -> {
                    openCalendar(getState, intent.uuid, intent.value)
                }
                is ScheduleVacationSingleStore.Intent.AcceptRules -> {
                    continueOperation(getState, intent.value)
                }
                is ScheduleVacationSingleStore.Intent.CopySchedule -> {
                    showCopyDialog(getState)
                }
                is ScheduleVacationSingleStore.Intent.CopyFromSchedule -> {
                    // The target chain comes from copyScheduleTo, which showCopyToDialog stored
                    // earlier; intent.key picks the source position by id, and nothing happens if
                    // either is missing.
                    val begin = getState().copyScheduleTo
                    if (begin != null) {
                        val last = begin.toLong()
                        val planLine = getState().listPositions().firstOrNull {
                            it.id == intent.key
                        }
                        planLine?.chainId?.let {
                            copyVacations(getState, it, last)
                        }
                    }
                }
                is ScheduleVacationSingleStore.Intent.CopyToSchedule -> {
                    // Finds the position chosen by key and opens the copy dialog with its chain as
                    // the target; an unknown key does nothing.
                    val date = getState().listPositions().firstOrNull {
                        it.id == intent.key
                    }
                    date?.chainId?.let {
                        showCopyToDialog(getState, it)
                    }
                }
                is ScheduleVacationSingleStore.Intent.ConfirmChoosePlanDialog -> {

                }
                is ScheduleVacationSingleStore.Intent.DeclineChoosePlanDialog -> {

                }
                is ScheduleVacationSingleStore.Intent.CancelChoosePlanDialog -> {
                    // Closing the plan dialog without a choice reopens a new transaction and keeps
                    // the changes marked as unsaved.
                    beginNewTransaction(getState())
                    dispatch(Message.PlanToChoose(null))
                    dispatch(Message.NeedSave(value = true))
                    dispatch(Message.ProgressVisible(visible = false))
                }
                is ScheduleVacationSingleStore.Intent.VisibleBlockEditDate -> {
                    dispatch(Message.VisibleBlockEditDate(isVisible = intent.isVisible))
                }
                is ScheduleVacationSingleStore.Intent.VacationPosition -> {
                    showDialogChoosePosition(getState, intent.chainId)
                }
                is ScheduleVacationSingleStore.Intent.ClickDialogRestartDocflow -> {
                    // stopDocflow runs on the IO dispatcher; both outcomes return to the main
                    // thread before any dispatch.
                    if (intent.onYes) {
                        // Перезапускаем согласование
                        scope.launch(Dispatchers.IO) {
                            runCatching {
                                iPassageFactory.createController().stopDocflow(getState().docUuid, null)
                            }.onSuccess { stopDocStatus ->
                                withContext(Dispatchers.Main) {
                                    onDocflowStopped(getState, stopDocStatus)
                                }
                            }.onFailure {
                                withContext(Dispatchers.Main) {
                                    onStopDocflowError(this@ExecutorImpl)
                                }
                            }
                        }
                    } else {
                        // В случае нажатия на кнопку "нет", открываем карточку повторно для редактирования
                        dispatch(Message.NeedSave(value = true))
                        dispatch(Message.ProgressVisible(visible = false))
                        dispatch(Message.Editable(available = true))
                    }
                }
                is ScheduleVacationSingleStore.Intent.ChoosePosition -> {
                    // Only records the chosen position for the draft; nothing is sent to the
                    // repository.
                    dispatch(Message.DraftPosition(intent.chainId))
                }
                is ScheduleVacationSingleStore.Intent.ShowDeviation -> {
                    showDeviation(getState, intent.chainId)
                }
                is ScheduleVacationSingleStore.Intent.ExtDaysClick -> {
                    showExtDays(getState, intent.uuid)
                }
                is ScheduleVacationSingleStore.Intent.ExtDaysSelected -> {
                    showExtDaysSelected(getState, intent.list)
                }
                is ScheduleVacationSingleStore.Intent.ShowCompensation -> {
                    showCompensation(getState, intent.id)
                }
                is ScheduleVacationSingleStore.Intent.DeleteCompensation -> {
                    deleteCompensation(getState, intent.id)
                }
                is ScheduleVacationSingleStore.Intent.EditCompensation -> {
                    editCompensation(getState, intent.id)
                }
                is ScheduleVacationSingleStore.Intent.CreateCompensation -> {
                    createCompensation(getState, intent.chainId)
                }
                is ScheduleVacationSingleStore.Intent.DaysCompensation -> {
                    dispatch(Message.DaysCompensation(intent.id, intent.days))
                }
            }
        }

        @ExperimentalCoroutinesApi
        override fun executeAction(action: Action, getState: () -> State) {
            // LoadData is the only action the bootstrapper sends.
            when (action) {
                is Action.LoadData -> loadContent(getState)
                else -> Unit
            }
        }

        /**
         * Смена фазы документа
         */
        internal fun onChangePhase(getState: () -> State) {
            // When activeEvents is present, first throws unless one of them matches the document's
            // active event.
            val targetStateDoc = getState().doc?.rpDocument
            val activeEvent = targetStateDoc?.activeEvents?.first {
                it.event.uuid == getState().doc?.rpDocument?.doc?.activeEvent
            }

            // A draft may be passed on by the login user when that user is the person the document
            // is for, even if the active event names another executor.
            val isHasRuleSave = getState().personUUID == getState().loginUserUuid
            val hasRewritePermission = getState().doc?.rpDocument?.doc?.docState == DocState.DRAFT
                    && isHasRuleSave

            // The card closes when the active event's executor is not the person and no draft
            // rewrite applies; a missing active event also counts as not the person.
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

            // The decision uses the ordinal of docState, so changing the order of DocState values
            // changes which documents go through the rule check.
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

            passageGo(getState) // выполняем переход фазы
        }

        /**
         * Открытие на чтение/редактирование
         */
        private fun openCalendar(getState: () -> State) {
            // Reopens the row being edited, or the draft row when no saved vacation is selected;
            // with neither, nothing opens.
            if (getState().draftVacation != null || getState().currentVacation != null) {
                dispatch(Message.OpenCalendar(getState().currentVacation?.uuid ?: DRAFT_VACATION_UUID))
            }
        }

        /**
         * Слушатель нажатий в календаре
         **/
        private fun openCalendar(uuidItem: UUID, getState: () -> State) {
            /** При раскрытии пользователем календаря */
            dispatch(Message.OpenCalendar(uuidItem))

            // The comment is cleared before the selection changes, so no text carries over from
            // the previous item.
            dispatch(Message.Comment(null))

            // A saved vacation is selected and the draft cleared; an edit transaction opens only
            // on an editable card and not for FACT items, with now as the year date when the
            // vacation has no start. An unknown uuid, such as the draft's, clears the selection
            // and opens a new transaction that copies the draft dates into the picker.
            getState().getVacations()?.find { it.uuid == uuidItem }
                ?.let { item: ScheduleVacationSingleVacation ->
                    /** Устанавливаем выбранный отпуск */
                    dispatch(Message.ClearDraft)
                    dispatch(Message.Selected(getState().getVacations()?.find { it.uuid == uuidItem }))
                    if (getState().isEditable && item.list != VacationList.FACT) {
                        beginEditTransaction(getState(), item.workId, item.startDate?.toDate() ?: Date())
                    }
                } ?: let {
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
            // Scrolls to the item in both branches, whether it was found in the list or not.
            publish(Label.ScrollToBottomItem(uuidItem))
        }

        /**
         * Открыть документ в браузере
         */
        private fun openDocument(getState: () -> State) {
            // No document UUID means no link, and the call returns without a label.
            val uuid =
                getState().doc?.rpDocument?.doc?.uuid?.toString() ?: let { return }
            val link = CommonUtils.createUnsupportedDocumentLinkByUuid(uuid)
            publish(Label.OpenBrowser(link))
        }

        /**
         * Открыть документ на изменение
         */
        private fun openForChange(getState: () -> State) =
            beginNewTransaction(getState()) {
                // After the transaction is open, the calendar of the selected vacation is opened;
                // with no selection the callback does nothing.
                getState().currentVacation?.uuid?.let { openCalendar(it, getState) }
            }

        /**
         * Выполнить переход по фазе
         */
        internal fun passageGo(getState: () -> State) {
            Timber.d("passageGo")
            // Additional fields are validated first; a failed validation closes the screen with
            // true instead of starting the passage. Without rpDocument no label is published.
            scope.launch {
                val result = getValidationResult()

                if (result is AdditionalFieldsGetModelsResult.ValidationFail) {
                    publish(Label.CloseScreen(true))
                } else {
                    getState().doc?.rpDocument?.let { document ->
                        publish(
                            Label.ChangePhase(
                                passageConfig = PassageConfig(
                                    PassageDIImpl(),
                                    PassageDocumentIds(
                                        document.doc.uuid,
                                        document.doc.type,
                                        document.doc.activeEvent,
                                    ),
                                    PassageDataProvider.Default,
                                )
                            )
                        )

                    }
                }
            }
        }

        internal fun requestCompensation(getState: () -> State) {
            // The whole request runs inside RequestCompensationScope in the plain executor scope.
            scope.launch {
                RequestCompensationScope(getState, this@ExecutorImpl)()
            }
        }

        private fun revert(){
            // Drops the selection and detail and clears the plan highlight; the list itself and
            // the draft are kept.
            dispatch(Message.Selected(null))
            dispatch(Message.ClearDetail)
            publish(Label.SelectPeriod(null,null))
        }

        private fun saveAndExit(getState: () -> State) {
            // A confirmed document cannot be changed directly: with unsaved dates the plans-change
            // dialog is shown instead of saving.
            if (getState().isDocConfirm && getState().isHasChanges()) {
                publish(Label.DialogPlansChanges)
                return
            }

            if (getState().draftCompensation == null
                && getState().currentCompensation == null
            ) {
                // Locks the card for the vacation path only; the compensation branch below does
                // not dispatch Editable(false).
                dispatch(Message.Editable(false))

                val isNewOrClicked =
                    getState().itemOpenCalendar == DRAFT_VACATION_UUID
                            || getState().draftVacation?.startDate != null && getState().currentVacation == null

                // With no dates picked there is nothing to save, so the phase change starts at
                // once.
                if (getState().draftVacation?.startDate == null && getState().startDatePicker == null) {
                    onChangePhase(getState)
                } else {
                    val start = if (isNewOrClicked)
                        getState().draftVacation?.startDate
                    else
                        getState().startDatePicker
                    val end = if (isNewOrClicked)
                        getState().draftVacation?.endDate
                    else
                        getState().endDatePicker
                    // start!! asserts the chosen start; with isNewOrClicked true it is the draft
                    // start, otherwise the picker start, and the saveAndExit action then runs in
                    // exceptionHandlingScope.
                    start!!
                    exceptionHandlingScope.launch {
                        saveAndExitAction(isNewOrClicked, getState, start, end)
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
                saveCompensationAction(getState)
            }
        }

        /**
         * Сохранение черновиков, [finish] вызывается после добавления отпуска.
         */
        private fun saveDrafts(getState: () -> State, finish: () -> Unit) {
            // On a read-only card nothing is saved and finish is never called. A vacation draft,
            // or no draft at all, goes through addVacation with finish; a compensation draft is
            // saved without calling finish.
            if (!getState().isEditable) return
            if (getState().draftVacation != null) {
                addVacation(getState) { finish() }
            } else if (getState().draftCompensation != null) {
                saveCompensation(getState)
            } else {
                addVacation(getState) { finish() }
            }
        }

        private fun showCompensation(state: () -> State, id: Long) {
            // The draft is saved first, but that save runs asynchronously, so the categories below
            // come from the state as it is now.
            saveDrafts(state) {}
            // For the draft compensation, the types come from the available categories of its
            // chain. A null compensationCategories allows every type; otherwise only listed ids
            // pass. All are shown checked and enabled.
            if (id == CURRENT_NONE) {
                if (state().draftCompensation != null) {
                    state().draftCompensation?.let { draft ->
                        publish(
                            Label.ShowCategories(
                                chainId = draft.chainId,
                                date = draft.startDate,
                                list = state().compensationCategoriesAvailable.orEmpty().firstOrNull { draft.chainId == it.chainId }
                                    ?.compensationTypes.orEmpty()
                                    .filter { state().compensationCategories == null || state().compensationCategories.orEmpty().contains(it.id) }
                                    .map {
                                        CompensationCategories(
                                            id = it.id,
                                            name = it.descr,
                                            count = it.daysCnt.toFloat(),
                                            isChecked = true
                                        )
                                    },
                                enabled = true
                            )
                        )
                    }
                }
            } else {
                // For the selected compensation, its chosen types pass the same filter and can be
                // changed only when the card is editable.
                if (state().currentCompensation != null) {
                    state().currentCompensation?.let { currentCompensation ->
                        publish(
                            Label.ShowCategories(
                                currentCompensation.chainId,
                                currentCompensation.startDate,
                                currentCompensation.chosenCompensationTypes
                                    .filter { state().compensationCategories == null || state().compensationCategories.orEmpty().contains(it.id)  }
                                    .map {
                                    CompensationCategories(
                                        id = it.id,
                                        name = it.descr,
                                        count = it.daysCnt.toFloat(),
                                        isChecked = true
                                    )
                                },
                                state().isEditable
                            )
                        )
                    }
                } else {
                    // Any other id is looked up in the saved list, selected, and shown without the
                    // category filter; an unknown id does nothing.
                    state().getCompensations()?.firstOrNull { it.compensationId == id }
                        ?.let { compensation ->
                            dispatch(Message.CurrentCompensation(compensation))
                            publish(
                                Label.ShowCategories(
                                    compensation.chainId,
                                    compensation.startDate,
                                    compensation.chosenCompensationTypes.map {
                                        CompensationCategories(
                                            id = it.id,
                                            name = it.descr,
                                            count = it.daysCnt.toFloat(),
                                            isChecked = true
                                        )
                                    },
                                    state().isEditable
                                )
                            )
                        }
                }
            }
        }

        private fun showCopyDialog(state: () -> State) {
            state().let { state ->
                state.periods?.let {
                    // The dialog opens only once periods are loaded; the positions shown come from
                    // listPositions.
                    publish(Label.DialogCopyChoosePosition(state.listPositions()))
                }
            }
        }

        private fun showCopyToDialog(state: () -> State, toChainId: Long) {
            // The dialog needs the target's position name; without a matching employee nothing is
            // shown and copyScheduleTo stays unchanged.
            state().let { state ->
                state.periods?.employeeSelfMode?.let { employees ->
                    employees.firstOrNull { it.chainId != null && it.chainId == toChainId }
                        ?.positionName
                        ?.let { employeeName ->
                            publish(
                                Label.DialogCopy(
                                    employees
                                        .filter { it.chainId == null || it.chainId != toChainId }
                                        .map { employee ->
                                            SimplePosition(
                                                chainId = employee.chainId,
                                                positionName = employee.positionName,
                                                orgName = employee.orgName ?: "",
                                                days = employee.planIntervalsDto
                                                    .filter { it.list in listOf(VacationList.APPROVED, VacationList.DELETE) }
                                                    .sumOf {
                                                        // Each offered source shows its days on the APPROVED
                                                        // and DELETE lists, with null counts as 0: intervals
                                                        // of 14 APPROVED, 7 DELETE and 5 on another list
                                                        // give 21. Positions without a chainId are still
                                                        // offered.
                                                        it.daysCnt ?: 0
                                                    },
                                            )
                                        },
                                    mainPosition = employeeName
                                )
                            )
                            // The target chain is stored only after the dialog label is published;
                            // CopyFromSchedule reads it back when the user picks a source.
                            dispatch(Message.CopyScheduleTo(toChainId))
                        }
                }
            }
        }

        private fun showDeviation(getState: () -> State, chainId: Long?) {
            // Takes the employee with the given chainId; when positions coincide, the first
            // employee matches whatever chainId is.
            getState().let { state ->
                state.periods?.employeeSelfMode?.firstOrNull { it.chainId == chainId || state.isVacationsCoincide }
                    ?.let { employeeSelfMode ->
                        val allRules = employeeSelfMode.errorRules.size
                        val planRules = employeeSelfMode.planIntervalsDto.size
                        val falseRules = employeeSelfMode.errorRules.filter { it.hasDeviation != VacationRuleDeviationType.PASSED }.size
                        // No plan intervals gives the plan title; otherwise failures pick the
                        // plural text, e.g. 5 rules with 2 not PASSED give quantity 5 with
                        // arguments 2 and 5; with none failing the success title is used.
                        val title = if (planRules == 0) {
                            resourceProvider.getString(R.string.calendar_design_schedule_vacation_rules_plan_title)
                        } else if (falseRules > 0) {
                            resourceProvider.getQuantityString(
                                R.plurals.calendar_design_schedule_vacation_rules_failed,
                                allRules,
                                falseRules,
                                allRules
                            )
                        } else {
                            resourceProvider.getString(R.string.calendar_design_schedule_vacation_rules_success)
                        }
                        // Without plan intervals the general rule deviations are listed and the
                        // icon flag is null; with intervals the error rules are listed and the
                        // icon shows when any failed.
                        val rulesError =
                            if (planRules == 0) employeeSelfMode.rulesDeviation else employeeSelfMode.errorRules
                        val isShowErrorIcon = if (planRules > 0) falseRules > 0 else null
                        publish(Label.ShowDeviation(rulesError, title, isShowErrorIcon))
                    }
            }
        }

        private fun showDialogChoosePosition(state: () -> State, chainId: Long?) {
            // Offers every position with days fixed at 0; no positions loaded means no dialog.
            state().let { state ->
                state.positions?.let { positions ->
                    publish(
                        Label.DialogChoosePosition(
                            positions.map { position ->
                                SimplePosition(
                                    chainId = position.chainId,
                                    positionName = position.positionName,
                                    orgName = position.orgName,
                                    days = 0
                                )
                            },
                            chainId,
                            state.isVacationsCoincide)
                    )
                }
            }
        }

        private fun showExtDays(getState: () -> State, uuid: UUID?) {
            // Clicking extra days of another item while one is open first saves the open one, then
            // shows the screen from the finish callback; otherwise the screen is shown at once.
            // The state snapshot taken here is passed along even though the save may change State.
            getState().let { state ->
                if ((state.currentVacation != null || state.draftVacation != null) && uuid != state.currentVacation?.uuid && uuid != state.draftVacation?.uuid) {
                    addVacation(getState) {
                        showExtDaysFinish(state = state, uuid = uuid, this, getState)
                    }
                    return@let
                }
                showExtDaysFinish(state = state, uuid = uuid, this, getState)
            }
        }

        private fun showExtDaysFinish(state: State, uuid: UUID?, impl: ExecutorImpl, function: () -> State) {
            // For the draft row, the current extra-days selection is shown, or the full tree if
            // none is chosen, with the document end or today as date.
            if (state.draftVacation != null && uuid == DRAFT_VACATION_UUID){
                impl.publish(Label.ExtDaysScreen(state.personUUID, state.currentChainId, state.extDays ?: state.extDaysTree,
                    state.doc?.dateEnd?.let { LocalDate(it) } ?: LocalDate.now()))
            } else
            function().getVacations()?.firstOrNull { it.uuid == uuid }?.let { vacation ->
                impl.publish(Label.ExtDaysScreen(state.personUUID,
                    vacation.originalChainId,
                    if (state.currentVacation?.uuid == uuid) state.extDays ?: vacation.extDays else vacation.extDays,
                    state.doc?.dateEnd?.let { LocalDate(it) } ?: LocalDate.now()))
                impl.dispatch(Message.ClearDraft)
                impl.dispatch(Message.Selected(vacation))
                if (function().isEditable){
                    impl.beginEditTransaction(function(), vacation.workId, vacation.startDate?.toDate() ?: Date())
                }
            }
        }

        private fun showExtDaysSelected(getState: () -> State, list: List<ExtDaysNodeDto>?) {
            dispatch(Message.ExtDays(list))
        }

        private fun showMenu(state: () -> State, itemId: Int) {
            // CHANGE is offered only with edit permission on a confirmed document where vacations
            // can be created; the link and browser items are always present.
            exceptionHandlingScope.launch {
                val list: List<ScheduleVacationSingleMenuItem> =
                    mutableListOf<ScheduleVacationSingleMenuItem>().apply {
                        if (state().doc?.rpDocument?.doc?.permissions?.canEdit == true && state().isDocConfirm && state().canCreateVacation) {
                            add(ScheduleVacationSingleMenuItem.CHANGE)
                        }
                        add(ScheduleVacationSingleMenuItem.WEB_LINK)
                        add(ScheduleVacationSingleMenuItem.OPEN_IN_BROWSER)
                    }
                publish(Label.MoreMenu(list, itemId))
            }
        }

        /**
         * The components (constructor vars) are nullable and are cleared here, so they do not stay
         * referenced after the store is gone.
         */
        override fun dispose() {
            // super.dispose runs first, then the handler scope is cancelled; the global list flag
            // is released before the components are dropped.
            super.dispose()
            exceptionHandlingScope.cancel()
            // Разрешаем просматривать нашу карточку в списке.
            ScheduleVacationActionHandler.isVacationActionOnList = true
            timelineComponent = null
            additionalFieldsModeProvider = null
            additionalFieldsComponent = null
            passageComponent = null
        }

        private var jobUpdateList: Job? = null

        private fun openCalendar(
            getState: () -> ScheduleVacationSingleStore.State,
            vacationUuid: UUID,
            isCalendarOpen: Boolean
        ) {
            // Opening another item may need a save first; openCalendarComplete holds the steps
            // that follow either way.
            if (isCalendarOpen) {
                fun openCalendarComplete() {
                    // Focus is withheld for vacations on the delete list, and for read-only items
                    // unless the card is editable; an item missing from the list still gets focus.
                    val disableFocus = getState().getVacations()?.find { item -> item.uuid == vacationUuid }?.let { item ->
                        item.list == VacationList.DELETE || (!getState().isEditable && !item.editable)
                    } ?: false
                    if (!disableFocus) {
                        publish(ScheduleVacationSingleStore.Label.FocusToEdit)
                    }
                    dispatch(Message.OpenCalendar(vacationUuid))
                    publish(ScheduleVacationSingleStore.Label.ScrollToBottomItem(vacationUuid))
                }
                if (vacationUuid != getState().currentVacation?.uuid &&
                    vacationUuid != getState().draftVacation?.uuid) {
                    // Unsaved edits of the current vacation are saved before another item's calendar is opened
                    val hasNewData = getState().currentVacation
                        ?.let { currentVacation ->
                            getState().getVacations()?.firstOrNull { it.uuid == currentVacation.uuid }
                                ?.let { oldCurrentVacation ->
                                    val datesEquals =
                                        oldCurrentVacation.startDate != getState().startDatePicker ||
                                                oldCurrentVacation.endDate != getState().endDatePicker
                                    // datesEquals is true when a picker date differs from the
                                    // saved one; commentsEquals is true when exactly one of the
                                    // two comments is empty, so changing text "a" to "b" alone
                                    // does not count.
                                    val commentsEquals = (oldCurrentVacation.comment.isNullOrEmpty() !=
                                            getState().comment.isNullOrEmpty())
                                    return@let (datesEquals || commentsEquals)
                                }
                        } ?: false
                    val firstDate =
                        getState().draftVacation?.startDate != null
                    // Precedence groups this as (no new data and no draft start) or same item
                    // already open or read-only card; any of these opens directly, otherwise
                    // addVacation saves first and opens from its finish, which also runs on
                    // failure.
                    if (!hasNewData && !firstDate ||
                        vacationUuid == getState().itemOpenCalendar || !getState().isEditable) {
                        openCalendarComplete()
                    } else {
                        addVacation(getState) { openCalendarComplete() }
                    }
                } else {
                    // The item is already the current or draft one, so it is just opened and
                    // scrolled to, without focus or save.
                    dispatch(Message.OpenCalendar(vacationUuid))
                    publish(Label.ScrollToBottomItem(vacationUuid))
                }
            } else {
                // Closing a calendar moves focus to the edit field and clears itemOpenCalendar.
                publish(Label.FocusToEdit)
                dispatch(Message.OpenCalendar(null))
            }
        }
    }

    /**
     * Inputs for ScheduleVacationSingleReducer; the executor and the objects it hands itself to
     * dispatch them, and nothing outside the reducer changes State.
     */
    sealed interface Message {
        data class Selected(val vacation: ScheduleVacationSingleVacation?) : Message
        data class Comment(val comment: String?) : Message
        data class Editable(val available: Boolean) : Message
        object ClearDraft : Message
        /**
         * A null value means no calendar row is open; DRAFT_VACATION_UUID means the draft row is
         * open.
         */
        data class OpenCalendar(val itemOpenCalendar: UUID?) : Message
        data class PickerPeriod(
            val startDatePicker: LocalDate?,
            val endDatePicker: LocalDate?
        ) : Message

        object ClearDetail : Message

        data class CopyScheduleTo(val chainId: Long): Message

        data class AvatarStub(val stub: InitialsStubData?): Message

        data class CanCreateCompensation(val value: List<CompensationCheckRightsDto>): Message

        data class CanCreateVacation(val value: Boolean): Message

        data class CurrentCompensation(val compensation: CompensationDto?): Message

        data class CompensationCategoriesAvailable(
            val list: List<CompensationTypesByChainId>

        ): Message

        data object AddComplete : Message

        object ClearDraftCompensation : Message

        data class CompensationsCategories(
            val list: List<Long>?,

        ): Message

        data class DaysCompensation(
            val compensationId: Long,
            val days: Int

        ) : Message

        data class ButtonDotVisible(val visible: Boolean) : Message

        data class Detail(
            val days: Int?,
            val detail: VacationPreviewResult?,
        ) : Message

        data class Doc(val value: VacationScheduleDto) : Message

        data class Draft(
            val start: LocalDate?,
            val end: LocalDate?
        ) : Message

        data class Penalties(val value: Long) : Message

        /**
         * An empty VacationIntersectionsDto resets the shown intersections when only a start date
         * is picked.
         */
        data class Intersection(val value: VacationIntersectionsDto) : Message

        data class NeedSave(val value: Boolean) : Message

        data class LoginUser(val uuid: UUID?) : Message

        data class IgnoreRules(val value: Boolean) : Message

        data class DraftPosition(val chainId: Long?) : Message

        data class DraftCompensation(val chainId: Long) : Message

        data class DeleteVacation(
            val workId: Long?,
            val chainId: Long?,
            val date: Date?,
        ) : Message

        data class HandleBackClick(val handle: Boolean) : Message

        data class ExtDaysTree(
            val list: List<ExtDaysNodeDto>,
        ) : Message

        data class ExtDays(val list: List<ExtDaysNodeDto>?) : Message

        data class VacationInfo(val vacationInfo: VacationPreviewResult) : Message

        data class TimeLine(val messagesCounter: DocTimelineMessagesCounters) : Message

        data class Verified(val state: ButtonBlockState) : Message

        data class Vacations(val vacs: ScheduleVacationSinglePeriods): Message

        data class PlanToChoose(val plans: List<VacationInfoDto>?): Message

        data class ProgressVisible(val visible: Boolean) : Message

        data class Positions(val positions: List<PositionDto>) : Message

        data class UseCase(val ruleCase: RuleCase?) : Message

        data class PersonData(val name: String, val photo : Person?) : Message

        data class VisibleBlockEditDate(val isVisible: Boolean) : Message
    }

}

/**
 * Same shape as the getState lambdas, so handlers can take either type.
 */
typealias StateProvider = () -> ScheduleVacationSingleStore.State

private typealias State = ScheduleVacationSingleStore.State
