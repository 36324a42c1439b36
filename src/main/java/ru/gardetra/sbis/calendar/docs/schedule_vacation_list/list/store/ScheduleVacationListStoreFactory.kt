/*
 * Builds the MVIKotlin store behind the vacation schedule screen, together with its executor,
 * messages and reducer. create seeds State from the StateKeeper, or else from the document uuid,
 * type and arguments. A bootstrapper then sends LoadData, so the executor starts reading the
 * document as soon as the store is built. ExecutorImpl turns intents and flows from use cases, the
 * passage, additional-fields and timeline components and the two legend observers into Message
 * values and Label events, and ReducerImpl folds each Message into one or a few State fields. The
 * executor also rebuilds the paged employee collection in scheduleVacationListCrud3 whenever the
 * filter or the search changes, and disposes it when the store is disposed.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import android.os.Parcelable
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import kotlin.Pair
import kotlin.jvm.Volatile
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.constants.EdoConfigIdMenu
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListViewType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.VacationScheduleDtoUi
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.mapToUi
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.AdditionalFieldsModeProvider
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.IScheduleVacationListCrud3
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.ScheduleVacationLegendDataObserver
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.VSLegendCollectionEvent
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase.ChangeImportantStateUseCase
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase.CountDocChangeVacationsUseCase
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase.DeleteScheduleVacationUseCase
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase.ReadScheduleVacationListDocumentUsecase
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase.RestoreScheduleVacationUseCase
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase.SetVerifiedStateUseCase
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase.UpdateScheduleVacationUseCase
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.menu.ScheduleVacationListMenuItem
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.Intent
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.Label
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.State
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.data.ScheduleBlockWithPersonPositionList
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.data.SchedulePersonViewData
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.vs_legend_view.item.VSLegendItem
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ScheduleVacationTimelineParams
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.TimelineScreenMode
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.scheduleVacationInit
import ru.gardetra.sbis.calendar.usecase.vacation.CheckRulesUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.CreateVSChangeUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.GetVacationPeriodsUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.VacationActionCompleteUseCase
import ru.gardetra.sbis.calendar_decl.calendar.data.DocScheduleVacationSelfOpen
import ru.gardetra.sbis.calendar_decl.calendar.data.DocScheduleVacationShowPassage
import ru.gardetra.sbis.calendar_decl.calendar.data.DocScheduleVacationTaskOpen
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.docflow.generated.Document
import ru.gardetra.sbis.docflow.generated.MarksFlags
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsGetModelsResult
import ru.gardetra.sbis.edo.timeline.decl.v2.component.DocTimelineComponent
import ru.gardetra.sbis.edo.timeline.decl.v2.component.state.DocTimelineMessagesCounters
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.wtm_doc.generated.EmployeeVSDto
import ru.gardetra.sbis.wtm_doc.generated.OpenModeDto
import ru.gardetra.sbis.wtm_doc.generated.PlanVacationType
import ru.gardetra.sbis.wtm_doc.generated.ReadResult
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode
import ru.gardetra.sbis.wtm_doc.generated.VSAnchor
import ru.gardetra.sbis.wtm_doc.generated.VSDivisionType
import ru.gardetra.sbis.wtm_doc.generated.VSFilter
import ru.gardetra.sbis.wtm_doc.generated.VSModifiedType
import ru.gardetra.sbis.wtm_doc.generated.VSViolationType
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleDto
import timber.log.Timber

/**
 * Creates [ScheduleVacationListStore], restoring its state from [StateKeeper] when one was saved.
 */
internal class ScheduleVacationListStoreFactory @Inject constructor(
    internal val storeFactory: StoreFactory,

    @Named("legend_observer_grid")
    internal val legendDataObserverGrid: ScheduleVacationLegendDataObserver,
    @Named("legend_observer_list")
    internal val legendDataObserverList: ScheduleVacationLegendDataObserver,

    internal val scheduleVacationListCrud3: IScheduleVacationListCrud3,
    internal val readScheduleVacationListDocumentUsecase: ReadScheduleVacationListDocumentUsecase,
    internal val updateScheduleVacationUseCase: UpdateScheduleVacationUseCase,
    internal val deleteScheduleVacationUseCase: DeleteScheduleVacationUseCase,
    internal val restoreScheduleVacationUseCase: RestoreScheduleVacationUseCase,
    internal val setVerifiedStateUseCase: SetVerifiedStateUseCase,
    internal val countDocChangeVacationsUseCase: CountDocChangeVacationsUseCase,

    internal val docUuid: UUID,
    internal val docTypeString: String,
    internal val docArgs: Parcelable?,

    internal val clipboardManager: ClipboardManager,
    internal val iPassageFactory: ControllerFactory<IPassage>,
    internal val passageComponent: PassageComponent,
    internal val additionalFieldsComponent: AdditionalFieldsComponent?,
    internal val additionalFieldsModeProvider: AdditionalFieldsModeProvider,
    internal val timelineComponent: DocTimelineComponent,
    internal val common: CalendarCommonDependency,

    internal val createVSChangeUseCase: CreateVSChangeUseCase,
    internal val changeImportantStateUseCase: ChangeImportantStateUseCase,
    internal val checkRulesUseCase: CheckRulesUseCase,
    internal val vacationActionCompleteUseCase: VacationActionCompleteUseCase,
    internal val getVacationPeriodsUseCase: GetVacationPeriodsUseCase
) {
    // Uses one key for both consume and register: a state saved earlier wins over the fresh
    // default, and the current store.state is what gets saved next time. autoInit starts the store
    // inside create, so the bootstrapper's LoadData reaches the executor before this method
    // returns.
    fun create(stateKeeper: StateKeeper): ScheduleVacationListStore {
        // The saved state is kept under the name of the state class
        val stateKey = State::class.toString()
        // A fresh State starts with divisionType ALL when the document type string is
        // "Согласование", and with MY for every other type.
        val store = AndroidStoreFactory(storeFactory).create(
            name = "ScheduleVacationListStore",
            autoInit = true,
            initialState = stateKeeper.consume(stateKey, State::class) ?: State(
                docUuid = docUuid,
                docType = docTypeString,
                docArgs = docArgs,
                divisionType = if (docTypeString == "Согласование") VSDivisionType.ALL else VSDivisionType.MY
            ),
            bootstrapper = SimpleBootstrapper(Action.LoadData(docUuid, docArgs)),
            reducer = ReducerImpl,
            executorFactory = ScheduleVacationListExecutorProvider(this)
        )
        // Registration comes after the store exists because the supplier reads store.state
        // whenever the keeper saves.
        stateKeeper.register(stateKey) { store.state }
        // Wraps the generic store in the screen's interface by delegation, so callers see
        // ScheduleVacationListStore while every call goes to the built store.
        return object : ScheduleVacationListStore, Store<Intent, State, Label> by store {}
    }

    // LoadData is the only action; the bootstrapper sends it once, and executeAction passes it to
    // loadData.
    sealed interface Action {
        data class LoadData(
            val docUUID: UUID,
            val args: Parcelable?
        ) : Action
    }

    // The executor of the store. Intents and actions go through executeIntent and executeAction.
    // Flows started in init feed collectors that call back through dispatchMessage, publishLabel
    // and executorScope. The optional components are held in nullable vars so that dispose can
    // drop them.
    internal class ExecutorImpl(
        internal val scheduleVacationListCrud3: IScheduleVacationListCrud3,
        internal val legendDataObserverGrid: ScheduleVacationLegendDataObserver,
        internal val legendDataObserverList: ScheduleVacationLegendDataObserver,
        internal val readScheduleVacationListDocumentUsecase: ReadScheduleVacationListDocumentUsecase,
        internal val updateScheduleVacationUseCase: UpdateScheduleVacationUseCase,
        internal val deleteScheduleVacationUseCase: DeleteScheduleVacationUseCase,
        internal val restoreScheduleVacationUseCase: RestoreScheduleVacationUseCase,
        internal val checkRulesUseCase: CheckRulesUseCase,
        internal val setVerifiedStateUseCase: SetVerifiedStateUseCase,
        internal val countDocChangeVacationsUseCase: CountDocChangeVacationsUseCase,
        internal val clipboardManager: ClipboardManager,
        internal val iPassageFactory: ControllerFactory<IPassage>,
        passageComponent: PassageComponent?,
        additionalFieldsComponent: AdditionalFieldsComponent?,
        additionalFieldsModeProvider: AdditionalFieldsModeProvider?,
        timelineComponent: DocTimelineComponent?,
        internal val createVSChangeUseCase: CreateVSChangeUseCase,
        internal val changeImportantStateUseCase: ChangeImportantStateUseCase,
        internal val vacationActionCompleteUseCase: VacationActionCompleteUseCase,
        internal val getVacationPeriodsUseCase: GetVacationPeriodsUseCase,
        internal val docUuid: UUID,
        internal val docTypeString: String,
        internal val docArgs: Parcelable?,
        // The signed-in person, or null when there is no current account.
        internal val personUuid: UUID?
    ) : CoroutineExecutor<Intent, Action, State, Message, Label>() {

        // Reassigned to null in dispose, which is why these components are vars and not
        // constructor vals.
        private var passageComponent: PassageComponent? = passageComponent
        private var additionalFieldsComponent: AdditionalFieldsComponent? = additionalFieldsComponent
        private var timelineComponent: DocTimelineComponent? = timelineComponent
        internal var additionalFieldsModeProvider: AdditionalFieldsModeProvider? = additionalFieldsModeProvider

        // Adding a new SupervisorJob replaces the Job of scope, so coroutines launched here are
        // not children of scope: one failure does not cancel its siblings, and failures go to
        // ExecutorImplExceptionHandler. Because scope's cancellation does not reach this scope,
        // dispose cancels it explicitly.
        private val exceptionHandlingScope =
            scope + SupervisorJob() + ExecutorImplExceptionHandler(CoroutineExceptionHandler.Key, this)

        /** Sends [message] to the reducer; for the collectors beside this executor. */
        internal fun dispatchMessage(message: Message) = dispatch(message)

        /** Publishes [label]; for the collectors beside this executor. */
        internal fun publishLabel(label: Label) = publish(label)

        /** The executor's scope; for the collectors beside this executor. */
        internal val executorScope: CoroutineScope
            get() = scope

        // Has no replay, so a value emitted while nothing collects is lost; the collectors
        // launched in init subscribe to it.
        internal val documentDataFlow = MutableSharedFlow<VacationScheduleDtoUi>()

        // Toggled by ExpandAdditionalFields (true) and by a successful FinishEdit (false);
        // consumed by the combine in init and by EditModeCollector.
        private val editModeDocFlow = MutableSharedFlow<Boolean>()
        // Set by collectionCreate to the year of the schedule start date; it stays null until a
        // schedule with a start date has been seen.
        internal var collectionYear: Int? = null

        // Page size handed to Pagination.itemsOnPage when the collection is built.
        private val defaultPageSize = 90L

        // Window size used by both paging methods to pick the index passed to next and prev.
        private val defaultViewPostSize = 30L
        // Kept so that a new FakeDialogAcceptClick cancels the change request still in flight.
        private var createPvsChangeJob: Job? = null
        private var jobCollectionCreate: Job? = null

        // Feeds collectLegendData with GridLegendUpdateMapper, which is launched in init.
        private val gridLegendDataFlow = MutableSharedFlow<List<EmployeeVSDto>>()

        /** Данные легенды сетки; при изменении отправляются в поток. */
        @Volatile
        internal var gridLegendData: List<EmployeeVSDto> = mutableListOf()
            set(value) {
                // Each assignment launches its own emit, and the emit reads the property again
                // when it runs. If two values are assigned quickly, both emits can carry the later
                // one.
                field = value
                scope.launch {
                    gridLegendDataFlow.emit(gridLegendData)
                }
            }

        private val listLegendDataFlow = MutableSharedFlow<List<EmployeeVSDto>>()

        /** Данные легенды списка; при изменении отправляются в поток. */
        @Volatile
        internal var listLegendData: List<EmployeeVSDto> = mutableListOf()
            set(value) {
                // Same pattern as gridLegendData: every assignment launches an emit of the value
                // current at the time the emit runs, here into listLegendDataFlow.
                field = value
                scope.launch {
                    listLegendDataFlow.emit(listLegendData)
                }
            }

        // Every subscription is started here in scope, so all of them stop together when dispose
        // cancels scope.
        init {
            with(scope) {
                launch {
                    // Runs only when a passage component was passed in; without one the safe call
                    // skips the collect and the coroutine ends.
                    passageComponent?.events?.asFlow()?.collect(PassageSuccessCollector(this@ExecutorImpl))
                }

                additionalFieldsComponent?.let {
                    launch {
                        // combine emits only after both sources have produced a value. The onStart
                        // false therefore lets PassageFieldsCollector get a (document, false) pair
                        // on the first document instead of waiting for the user to enter edit
                        // mode.
                        combine(
                                documentDataFlow,
                                // edit mode is off until the first value arrives
                                editModeDocFlow.onStart {
                                    emit(false)
                                }
                        ) { data, mode -> data to mode
                        }.collect(PassageFieldsCollector(this@ExecutorImpl, it))
                    }

                    launch {
                        // Both this collector and the combine above receive every edit-mode value,
                        // because a shared flow delivers each emission to all subscribers.
                        editModeDocFlow.collect(EditModeCollector(this@ExecutorImpl))
                    }

                    launch {
                        // The three additional-fields subscriptions exist only when the component
                        // is non-null.
                        documentDataFlow.collect(EditFieldsCollector(this@ExecutorImpl, it))
                    }
                }

                launch {
                    // personUuid never changes, so when there is no signed-in person nothing
                    // passes the filter. Otherwise take(1) passes only the first value to
                    // ChangePhaseButtonCollector and then ends the collection.
                    PassageScheduleFlow(documentDataFlow, this@ExecutorImpl)
                            .filter { personUuid != null }
                            .take(1)
                            .collect(ChangePhaseButtonCollector(this@ExecutorImpl))
                }

                additionalFieldsComponent?.let {
                    launch {
                        // A second block for the same component, so the watcher runs in its own
                        // coroutine apart from the collectors above.
                        AdditionalFieldsWatcher(it, this@ExecutorImpl).watch()
                    }
                }

                launch {
                    // With no timeline component the safe call skips collecting and no TimeLine
                    // message is ever sent.
                    timelineComponent?.messagesCounters?.collect(TimeLineCollector(this@ExecutorImpl))
                }

                // Callback installed into the CRUD object. Each collection update starts a
                // coroutine on Main.immediate, which runs at once when the caller is already on
                // the main thread, and CollectionListUpdater works on that list.
                scheduleVacationListCrud3.updatingCollection = { list ->
                    scope.launch(Dispatchers.Main.immediate) {
                        CollectionListUpdater(this@ExecutorImpl, list).update()
                    }
                }

                // The loading-progress callback uses scope's own dispatcher, unlike the collection
                // callback above.
                scheduleVacationListCrud3.isShowLoadingProgress = { show ->
                    scope.launch {
                        LoadingProgressUpdater(this@ExecutorImpl, show).update()
                    }
                }

                launch {
                    // The list and grid observers each have their own collector.
                    legendDataObserverList.events.asFlow().collect(ListLegendCollector(this@ExecutorImpl))
                }

                launch {
                    legendDataObserverGrid.events.asFlow().collect(GridLegendCollector(this@ExecutorImpl))
                }

                // The vacation-action results are filtered before their errors are reported.
                launch {
                    // Actions that need the schedule's agreement or an interrupted docflow are
                    // dropped; the others report their error.
                    VacActionFilterFlow(vacationActionCompleteUseCase.invoke().asFlow())
                        .collect(VacActionErrorCollector(this@ExecutorImpl))
                }

                // Grid and list legend data go through the same collectLegendData routine, each
                // with its own mapper and in its own coroutine.
                launch { collectLegendData(gridLegendDataFlow, GridLegendUpdateMapper) }
                launch { collectLegendData(listLegendDataFlow, ListLegendUpdateMapper) }
            }
        }

        // Returns a new list and leaves legendData untouched. Items are inserted one by one in
        // event order, so each index refers to the list as it stands after the earlier inserts.
        // Example: [A, B] with (0, X), (2, Y) gives [X, A, B], then [X, A, Y, B].
        private fun addToLegendList(legendData: List<EmployeeVSDto>, event: VSLegendCollectionEvent.OnAdd): List<EmployeeVSDto> =
            buildList<EmployeeVSDto> { addAll(legendData) }
                .toMutableList().apply {
                event.items
                    .map { Pair(it.index, it.item) }
                    .also { items ->
                        items.forEach { (index, item) ->
                            add(index.toInt(), item)
                        }
                    }
            }

        // Passes the state lambda rather than a snapshot, so CheckRulesCollector can read state as
        // it is when each result arrives.
        private fun checkRules(state: () -> ScheduleVacationListStore.State){
            scope.launch {
                val res = checkRulesUseCase.invoke(state().docUuid)
                res.collect(CheckRulesCollector(this@ExecutorImpl, state))
            }
        }

        // Recreates the collection for the year of the schedule start date, cancelling a pending creation.
        fun collectionCreate(getState: () -> ScheduleVacationListStore.State){
            // The state is read once, before the IO coroutine starts. Callers therefore dispatch
            // their filter or search message first, so that this snapshot already holds the new
            // values. With no start date nothing happens, and collectionYear keeps its previous
            // value.
            val state = getState()
            state.vacationScheduleDto?.dateStart
                ?.let { LocalDate(it).year }
                ?.also { year ->
                    collectionYear = year
                    Timber.d("grid collectionCreate cancel")
                    // Cancelling the pending job means that only the latest filter finishes
                    // building a collection when calls come in quickly.
                    jobCollectionCreate?.cancel()
                    jobCollectionCreate = scope.launch(Dispatchers.IO) {
                        // The previous collection is disposed before a new one is requested for
                        // the new filter.
                        scheduleVacationListCrud3.collectionDto?.dispose()

                        val filter = VSFilter()
                        filter.docId = 0
                        filter.docUuid = state.docUuid
                        filter.who = state.divisionType
                        filter.isHired = state.isHired
                        filter.violations = state.violationTypes.asArrayList()
                        filter.searchQuery = state.searchQuery
                        // The changesType flag chooses between the two modified-type filters: true
                        // asks for WITH_MODIFICATIONS, false for ALL.
                        filter.whoModified =
                            if(state.changesType) {
                                VSModifiedType.WITH_MODIFICATIONS
                            } else {
                                VSModifiedType.ALL
                            }

                        Timber.d("grid collectionCreate $filter")
                        val pagination = Pagination<VSAnchor>()
                        // Only itemsOnPage is set on the pagination, to 90 items per page.
                        pagination.itemsOnPage = defaultPageSize

                        val collection = scheduleVacationListCrud3.getCollectionObject(filter, pagination)
                        // The mapper's block state is switched on only for documents whose type
                        // string is "Согласование".
                        scheduleVacationListCrud3.getMapper().blockStateEnable = docTypeString == "Согласование"
                        Timber.d("grid collectionCreated $year")
                        // setScheduleVacationCollection runs on the main dispatcher, after the
                        // collection was built on IO.
                        withContext(Dispatchers.Main.immediate) {
                            setScheduleVacationCollection(collection, year)
                        }
                    }
                }

        }

        // Does nothing when no collection has been created yet.
        fun collectionRefresh() {
            scope.launch {
                scheduleVacationListCrud3.collectionDto?.refresh()
            }
        }

        // Each step of the chain is skipped when the one before yields null. The toast is
        // published only after the link was built and passed to copyToClipboard, and apply hands
        // the same link on to run.
        private fun copyLinkToClipboard(getState: () -> ScheduleVacationListStore.State) {
            getState()
                .vacationScheduleDto
                ?.docUuid
                ?.let(UUID::toString)
                ?.let(CommonUtils::createUnsupportedDocumentLinkByUuid)
                ?.apply(clipboardManager::copyToClipboard)
                ?.run {
                    publish(
                        ScheduleVacationListStore.Label.ShowToast(
                            ru.gardetra.sbis.edo.doc.card.extension.R.string.edodoccardext_hint_copied_to_clipboard
                        )
                    )
                }
        }

        // The title follows the current IMPORTANT mark: a marked document offers the unmark
        // action, an unmarked one offers the mark action.
        private fun createImportanceTitle(doc: Document): SbisString =
            if (doc.marks.contains(MarksFlags.IMPORTANT)) {
                PlatformSbisString.Res(ru.gardetra.sbis.edo.doc.card.extension.R.string.edodoccardext_action_unmark_important)
            } else {
                PlatformSbisString.Res(ru.gardetra.sbis.edo.doc.card.extension.R.string.edodoccardext_action_mark_important)
            }

        // Builds the overflow menu in a fixed order: Timeline, MarkImportant, AddAttachment,
        // WebLink, OpenInBrowser, SendForApproval, Delete. WebLink, OpenInBrowser and
        // SendForApproval are always built; the rest depend on permissions or flags. Every item
        // can still be removed by the document's hidden commands.
        private fun createMenuItems(getState: () -> ScheduleVacationListStore.State): List<ScheduleVacationListMenuItem> {
            val doc = getState().vacationScheduleDto?.rpDocument?.doc
            val canDeleteAll =getState().vacationScheduleDto?.canDelete ?: false
            // The draft check needs a signed-in person; when there is none, canDeleteDraft is
            // false.
            val canDeleteDraft =
                personUuid?.let { getState().vacationScheduleDto?.canDeleteDraft(it) } ?: false
            val canDelete = getState().vacationScheduleDto?.rpDocument?.doc?.deleted == false

            // Delete needs either right plus a document known to be not deleted. A missing
            // document makes deleted == false fail, which hides Delete.
            val documentExists = (canDeleteAll || canDeleteDraft) && canDelete
            // containsAll with a one-element list works as contains; a missing list of hidden tabs
            // counts as not hidden.
            val hideTimelineSection = getState().vacationScheduleDto?.rpDocument?.hiddenTabsIds
                ?.containsAll(listOf(EdoConfigIdMenu.SECTION_TIMELINE.idName)) == true
            val hideAttachmentsSection = getState().vacationScheduleDto?.rpDocument?.hiddenTabsIds
                ?.containsAll(listOf(EdoConfigIdMenu.SECTION_ATTACHMENT.idName)) == true

            return buildList {
                if (!hideTimelineSection && doc?.permissions?.canViewTimeline == true) {
                    add(ScheduleVacationListMenuItem.Timeline)
                }

                if (doc?.permissions?.canImportanceFlag == true) {
                    add(ScheduleVacationListMenuItem.MarkImportant(createImportanceTitle(doc)))
                }

                if (!hideAttachmentsSection && doc?.permissions?.canBindAttachments == true) {
                    add(ScheduleVacationListMenuItem.AddAttachment)
                }

                // These three entries are added with no permission check and can only be removed
                // by the hiddenCommandsIds filter below.
                add(ScheduleVacationListMenuItem.WebLink)

                add(ScheduleVacationListMenuItem.OpenInBrowser)

                add(ScheduleVacationListMenuItem.SendForApproval)

                if (documentExists) {
                    add(ScheduleVacationListMenuItem.Delete)
                }
            }
                .toList()
                // Commands hidden by the document are left out of the menu.
                .filter {
                    // Items are matched by idName against the document's hidden command ids; a
                    // null list keeps every item.
                    getState().vacationScheduleDto?.rpDocument?.hiddenCommandsIds?.contains(it.idName) != true
                }
        }

        // Nothing happens without an rpDocument. The work runs in exceptionHandlingScope, so if
        // the use case throws, the back callback stays as it was, NavigateBack is never published,
        // and the handler gets the error.
        private fun deleteDoc(getState: () -> ScheduleVacationListStore.State) {
            val rpDocument = getState().vacationScheduleDto?.rpDocument
            rpDocument?.let {
                exceptionHandlingScope.launch {
                    deleteScheduleVacationUseCase(it.doc)
                    // backClickCallbackEnable is turned off before navigating back, in the same
                    // way as in processBack.
                    dispatch(Message.EnableCallback(false))
                    publish(ScheduleVacationListStore.Label.NavigateBack)
                }
            }
        }

        // Returns null when no additional-fields component exists or after dispose has cleared it;
        // FinishEdit treats null like any result that is not a success.
        suspend fun getValidationResult(): AdditionalFieldsGetModelsResult? = additionalFieldsComponent?.getModels()

        // Does nothing once dispose has cleared the timeline component or when none was given.
        internal fun initTimeLine(scheduleDoc: VacationScheduleDto) {
            timelineComponent?.scheduleVacationInit(scheduleDoc)
        }

        // True only for the two one-employee open modes, edit and read.
        private fun isForSingle(scheduleDtoUi: VacationScheduleDtoUi): Boolean {
            return scheduleDtoUi.openMode == OpenModeDto.ONE_EMPLOYEE_EDIT ||
                    scheduleDtoUi.openMode == OpenModeDto.ONE_EMPLOYEE_READ
        }

        // UNDISPATCHED starts the coroutine in the calling thread, so reading begins before this
        // method returns and stays there until the first suspension.
        private fun loadData(docUUID: UUID, getState: () -> ScheduleVacationListStore.State) {
            Timber.d("load data $docUUID")
            (scope as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) {
                Timber.d("load data launch")
                // Only task-open arguments carry an active event; any other argument passes null
                // to the use case.
                val docType = (docArgs as? DocScheduleVacationTaskOpen)
                readScheduleVacationListDocumentUsecase(
                    docUUID,
                    docType?.activeEvent
                ).onEach {
                    // onEach comes before distinctUntilChanged, so onLoadDataResult sees every
                    // result, while LoadDataCollector sees only those that isSameVacationSchedule
                    // treats as different from the previous one. Errors from the use case or from
                    // onLoadDataResult reach catch and end the flow.
                    onLoadDataResult(it, docUUID, getState)
                }.catch { error ->
                    onLoadDataError(error)
                }.distinctUntilChanged(::isSameVacationSchedule)
                    .collect(LoadDataCollector(this@ExecutorImpl))
            }
        }

        // Dispatches LoadPage (isLoadingPage = true) at once; an UpdateGridData with false clears
        // it later.
        private fun loadNextPage() {
            dispatch(Message.LoadPage)
            scope.launch(Dispatchers.IO) {
                val count = scheduleVacationListCrud3.getCount
                // Fewer loaded rows than one window means there is nothing to page forward from.
                if (count < defaultViewPostSize.toInt()) return@launch

                // Steps back two windows from the loaded count and clamps at zero. Example: count
                // 100 gives next(40); count 45 gives max(-15, 0) = 0.
                val nextInd = max(count - defaultViewPostSize * 2, 0L)
                scheduleVacationListCrud3.collectionDto?.next(nextInd)

                Timber.tag("SCHEDULE_VACATION_CRUD3").d("loadNextPage ind=$nextInd size=$count")
            }
        }

        // Mirrors loadNextPage, with the same LoadPage flag.
        private fun loadPrevPage() {
            dispatch(Message.LoadPage)
            scope.launch(Dispatchers.IO) {
                val totalCount = scheduleVacationListCrud3.getCount.toLong()
                // At most one window loaded (30 rows or fewer) leaves nothing to page back to.
                if (totalCount <= defaultViewPostSize) return@launch

                // Past the check above, totalCount is always over 30, so this min always yields
                // 30; for example, totalCount 75 gives prev(30).
                val prevInd = min(defaultViewPostSize, totalCount)
                scheduleVacationListCrud3.collectionDto?.prev(prevInd)
                Timber.tag("SCHEDULE_VACATION_CRUD3").d("loadPrevPage ind=$prevInd size=$totalCount")
            }
        }

        // Builds the legend in a fixed order, adding each entry at most once when any employee
        // qualifies for it. Empty data gives an empty legend.
        fun mapDataListToLegendItemsList(data: List<EmployeeVSDto>): List<VSLegendItem> {
            with(mutableListOf<VSLegendItem>()) {
                // Planned covers only AGREED plan intervals; ON_AGREEMENT and ON_DELETION get
                // their own entries below.
                if (data.any { it.filterPlanIntervalsByType(PlanVacationType.AGREED) })
                    add(VSLegendItem.Planned)
                if (data.any { it.factIntervals.isNotEmpty() }) add(VSLegendItem.Fact)
                if (data.any { it.filterPlanIntervalsByType(PlanVacationType.ON_AGREEMENT) })
                    add(VSLegendItem.OnAgreement)
                if (data.any { it.filterPlanIntervalsByType(PlanVacationType.ON_DELETION) })
                    add(VSLegendItem.OnDeletion)
                // TakenInAdvance appears when any plan or fact interval of any employee has a
                // positive daysAdvance.
                if (data.any { dto ->
                        dto.planIntervals.any { it.daysAdvance > 0 } ||
                                dto.factIntervals.any { it.daysAdvance > 0 }
                    })
                    add(VSLegendItem.TakenInAdvance)
                if (data.any { dto ->
                        dto.planIntervals.any { it.intersectionDays.isNotEmpty() } ||
                                dto.factIntervals.any { it.intersectionDays.isNotEmpty() }
                    })
                    add(VSLegendItem.IntersectionWithColleagues)
                if (data.any { it.unwantedDays.isNotEmpty() }) add(VSLegendItem.IntersectionWithUnwantedDays)
                return this
            }
        }

        // True when any plan interval of this employee has the given type.
        private fun EmployeeVSDto.filterPlanIntervalsByType(type: PlanVacationType): Boolean =
            planIntervals.any { it.type == type }

        // Each pair moves the item at index `first` to index `second`.
        private fun moveItemsInLegendList(
            legendData: List<EmployeeVSDto>,
            event: VSLegendCollectionEvent.OnMove
        ): List<EmployeeVSDto> {
            // Works on a copy and applies the pairs in order, each to the list left by the one
            // before. Example: [A, B, C] with (0, 2) removes A to give [B, C], then inserts it at
            // 2 to give [B, C, A].
            val result = buildList { addAll(legendData) }.toMutableList()
            for (pair in event.pairs) {
                result.add(pair.second.toInt(), result.removeAt(pair.first.toInt()))
            }
            return result
        }

        // Self mode requires no sync error message, and either a one-employee open mode or
        // self-open arguments. Passage arguments always rule it out, as does a null document,
        // whose openMode check is false.
        private fun openSelf(doc: VacationScheduleDtoUi?, docArgs: Parcelable?) =
            (doc?.syncErrorUserMessage == null &&
                    (doc?.let { isForSingle(it) } == true
                            || docArgs is DocScheduleVacationSelfOpen)
                    && docArgs !is DocScheduleVacationShowPassage)

        // Sends the store straight to the one-employee screen when the loaded schedule qualifies.
        internal fun openModeToSelf(doc: ReadResult<VacationScheduleDto>) {
            val selfOpen = docArgs as? DocScheduleVacationSelfOpen
            Timber.d("openModeToSelf ${doc.model?.dateStart} arg=$docArgs selfOpen=$selfOpen personUuid=$personUuid")
            Timber.d("openModeToSelf doc=${doc.model.toString()}")
            // A schedule without a start date is never opened in self mode, because the target
            // date is built from it.
            if (doc.model?.dateStart != null) {
                // Self mode is also skipped when the read ended with NOT_ENOUGH_RIGHTS.
                if (openSelf(doc.model?.mapToUi(), docArgs)
                    && doc.errorCode != SyncErrorCode.NOT_ENOUGH_RIGHTS
                ) {
                    (selfOpen?.personUuid ?: personUuid)?.let {
                        // The person comes from the self-open arguments first, then from the
                        // signed-in account; with neither, nothing is published. The date is the
                        // first day of the start date's year, and personId is always 0.
                        publish(
                            Label.OpenSelfMode(
                                personUuid = it,
                                personId = 0L,
                                docUuid = doc.model!!.docUuid,
                                docType = doc.model!!.docTypeString,
                                date = LocalDate.fromDateFields(doc.model!!.dateStart)
                                    .withDayOfYear(1),
                                scrollToDate = null,
                                createDraft = selfOpen?.createDraft ?: false
                            )
                        )
                    }
                }
            }
        }

        /** Проверить, нужно ли показать прохождение документа. */
        internal fun showPassage(docArgs: Parcelable?) = docArgs == DocScheduleVacationShowPassage

        /** Открыть сам документ. */
        private fun openDocument(getState: () -> State) {
            // The link is built from the uuid of the loaded document; without an rpDocument
            // nothing is published.
            getState().vacationScheduleDto?.rpDocument?.let {
                val link = CommonUtils.createUnsupportedDocumentLinkByUuid(it.doc.uuid.toString())
                publish(Label.OpenDocument(link))
            }
        }

        /** Проверить операцию удаления документа. */
        internal fun needShowDialog(vacationScheduleDto: VacationScheduleDtoUi): Boolean {
            // Copied into a local so the null check smart-casts for canDeleteDraft.
            val personUuid = personUuid
            return (personUuid != null
                    && vacationScheduleDto.canDeleteDraft(personUuid)
                    && vacationScheduleDto.docTypeString != "Согласование"
                    && vacationScheduleDto.rpDocument?.doc?.deleted == false)
        }

        /**
         * Обработать кнопку "назад" в тулбаре и аппаратную.
         *
         * Если для документ в состоянии чернового черновика,
         * то покажет диалог, иначе сразу закроем фрагмент.
         */
        private fun processBack(getState: () -> State) {
            val vacationScheduleDto = getState().vacationScheduleDto
            // A draft check needs the count of changed vacations first, which is read on the IO
            // dispatcher.
            if (vacationScheduleDto != null && needShowDialog(vacationScheduleDto)) {
                scope.launch {
                    val res = withContext(Dispatchers.IO) {
                        countDocChangeVacations(getState)
                    }
                    // If the draft has changes the user is asked through the dialog; if it has
                    // none, the draft is deleted without asking, and deleteDoc then navigates
                    // back.
                    if (res > 0) {
                        publish(Label.ShowDeleteOnBackDialog)
                    } else {
                        deleteDoc(getState)
                    }
                }
                return
            }
            // Reached only when no dialog is needed; the callback is turned off before
            // NavigateBack, as in deleteDoc.
            dispatch(Message.EnableCallback(false))
            publish(Label.NavigateBack)
        }

        /** Обработать событие изменения коллекции легенды. */
        @Synchronized
        internal fun processLegendCollectionEvent(
            legendData: List<EmployeeVSDto>,
            event: VSLegendCollectionEvent
        ): List<EmployeeVSDto> =
            when (event) {
                //Удаление
                is VSLegendCollectionEvent.OnRemove -> removeFromLegendList(legendData, event)
                //Добавление
                is VSLegendCollectionEvent.OnAdd -> addToLegendList(legendData, event)
                //Перемещение
                is VSLegendCollectionEvent.OnMove -> moveItemsInLegendList(legendData, event)
                //Обновление элементов
                is VSLegendCollectionEvent.OnReplace -> replaceItemsInLegendList(legendData, event)
                //Сброс
                is VSLegendCollectionEvent.OnReset -> resetLegendList(event)
            }

        // Each id is used as a position in the copy, checked against the size of the original
        // list. Every removal shifts later positions down, and any exception from a removal is
        // ignored so that the remaining ids are still tried.
        private fun removeFromLegendList(
            legendData: List<EmployeeVSDto>,
            event: VSLegendCollectionEvent.OnRemove
        ): MutableList<EmployeeVSDto> {
            val listLegendData = buildList { addAll(legendData) }.toMutableList()
            event.ids.forEach {
                try {
                    if (it >= 0 && it < legendData.size) {
                        listLegendData.removeAt(it.toInt())
                    }
                } catch (e: Exception) {
                }
            }
            return listLegendData
        }

        // Positions come from the event as given; each item overwrites the element at its index in
        // the copy.
        private fun replaceItemsInLegendList(
            legendData: List<EmployeeVSDto>,
            event: VSLegendCollectionEvent.OnReplace
        ): MutableList<EmployeeVSDto> {
            val indicesAndItems = event.items.map { it.index to it.item }
            val listLegendData = buildList { addAll(legendData) }.toMutableList()
            indicesAndItems.forEach { (index, item) ->
                listLegendData[index.toInt()] = item
            }
            return listLegendData
        }

        // A reset ignores the current data and returns a copy of the event's items.
        private fun resetLegendList(event: VSLegendCollectionEvent.OnReset) = event.items.toList()

        /** Завершение работы Store'а. */
        override fun dispose() {
            // super.dispose cancels scope and with it every subscription from init.
            // exceptionHandlingScope is not a child of scope, so it is cancelled separately next.
            super.dispose()
            exceptionHandlingScope.cancel()
            scheduleVacationListCrud3
                .collectionDto
                ?.dispose()
            // Nulling the components makes later calls such as getValidationResult and
            // initTimeLine do nothing.
            additionalFieldsComponent = null
            passageComponent = null
            timelineComponent = null
            additionalFieldsModeProvider = null
        }

        // LoadData arrives once from the bootstrapper; loadData gets the same getState so its
        // results are checked against the live state.
        override fun executeAction(action: Action, getState: () -> State) {
            when (action) {
                is Action.LoadData -> {
                    loadData(
                        docUUID = action.docUUID,
                        getState = getState
                    )
                }
            }
        }

        /** Перейти к прохождению задания. */
        private fun launchPassageGo(getState: () -> State) {
            // passageGo suspends, so it needs its own coroutine in scope.
            scope.launch {
                passageGo(getState)
            }
        }

        /** Показать экран хронологии документа. */
        private fun showTimelineScreen(
            getState: () -> State,
            timelineStartParam: TimelineScreenMode
        ) {
            // Missing hidden tabs become an empty list. The screen opens only when the document is
            // loaded, and it is told whether attachments may be added.
            val hiddenTabsIds = getState().vacationScheduleDto?.rpDocument?.hiddenTabsIds ?: arrayListOf()
            getState().vacationScheduleDto?.rpDocument?.doc?.let { doc ->
                publish(
                    Label.ShowTimelineScreen(
                        ScheduleVacationTimelineParams(
                            docCloudID = doc.cloudId,
                            docUuid = doc.uuid,
                            docExtID = doc.extId,
                            docType = doc.type,
                            startParam = timelineStartParam,
                            canAddAttachments = doc.permissions?.canBindAttachments ?: false,
                            hiddenTabsIds = hiddenTabsIds
                        )
                    )
                )
            }
        }

        // Maps each user intent to dispatches, labels or background work. State is read through
        // getState each time, so values read after a dispatch already include that change.
        override fun executeIntent(intent: Intent, getState: () -> ScheduleVacationListStore.State) {
            when (intent) {
                // The last flag is false only for documents whose type is "Согласование".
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

                // Chooses the empty-list stub in priority order. An empty list with a search query
                // shows NO_SEARCH_RESULTS. With no query and a division other than ALL it shows
                // NO_FILTER_RESULTS; otherwise it shows EMPTY_LIST. A non-empty list clears the
                // stub.
                Intent.CollectionUpdated -> {
                    val state = getState()
                    if (state.collectionList.isEmpty()) {
                        val svc = when {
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
                    // A change of view type alone only updates state and does not rebuild the
                    // collection.
                    if (getState().viewType != intent.viewType) {
                        dispatch(Message.ViewTypeChanged(intent.viewType))
                    }
                    // Any change to hiring, division, violations or changes filter updates state
                    // first and then rebuilds the collection, which reads the new values from the
                    // state.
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
                        collectionCreate(getState)
                    }
                }

                is Intent.EmployeeClick -> {
                    // Set before opening the employee so that the next TryRefreshPage refreshes
                    // the collection once.
                    dispatch(Message.ChangeRefreshAfterResume(true))
                    val yearStart = LocalDate(getState().vacationScheduleDto?.dateStart ?: Date()).withDayOfYear(1)
                    // Takes the first day of the schedule's year, or of the current year when
                    // there is no start date, and moves to the clicked month, a zero-based index.
                    // Example: month 2 becomes 2 + 1 = 3, the first day of March.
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
                    // Only false ends page loading; a true value leaves isLoadingPage as it is.
                    if (!intent.value) {
                        dispatch(Message.FinishLoadPage)
                    }
                }

                is Intent.AdvanceClick -> {
                    // Only the first value that passes VacationPreviewFilterFlow goes to
                    // VacationPreviewCollector; failures go to the scope's handler.
                    exceptionHandlingScope.launch {
                        getVacationPeriodsUseCase(
                            intent.value.personUuid,
                            intent.value.chainId,
                            intent.value.date.toDate()
                        ).let(::VacationPreviewFilterFlow)
                            .take(1)
                            .collect(VacationPreviewCollector(this@ExecutorImpl))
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

                // The rules check runs before moving the phase on; every other state, or a deleted
                // document, goes straight to passageGo.
                Intent.ProcessChangePhaseButtonClick -> {
                    val doc = getState().vacationScheduleDto?.rpDocument?.doc
                    val docStateOrdinal = doc?.docState?.ordinal
                    // Только для не удалённого документа в состояниях с порядковыми номерами 10 и 0 нужна проверка правил
                    if ((docStateOrdinal == 10 || docStateOrdinal == 0) && doc?.deleted == false) {
                        checkRules(getState)
                    } else {
                        launchPassageGo(getState)
                    }
                }

                Intent.AskDeleteScheduleVacation -> publish(Label.ShowDeleteDialog)

                Intent.ApproveDeleteScheduleVacation -> deleteDoc(getState)

                is Intent.CheckRulesClick -> {
                    // Only a confirmed check continues to the passage; a false value does nothing.
                    if (intent.value) {
                        launchPassageGo(getState)
                    }
                }

                Intent.TryRefreshPage -> {
                    // Refreshes at most once per EmployeeClick, because the flag is cleared right
                    // after the refresh.
                    if (getState().refreshAfterResume) {
                        collectionRefresh()
                        dispatch(Message.ChangeRefreshAfterResume(false))
                    }
                }

                is Intent.SearchQueryChanged -> {
                    dispatch(Message.SearchQueryChanged(intent.searchQuery))
                    collectionCreate(getState)
                }

                // Edit mode is emitted before the label, in one coroutine, so the collectors of
                // editModeDocFlow are notified first.
                Intent.ExpandAdditionalFields -> {
                    scope.launch {
                        editModeDocFlow.emit(true)
                        publish(Label.ExpandAdditionalFields)
                    }
                }

                Intent.AdditionalFieldsVerifyAndShow -> {
                    // The result is not used, but the label waits for the component's models to
                    // come back.
                    scope.launch {
                        getValidationResult()
                        publish(Label.ExpandAdditionalFields)
                    }
                }

                is Intent.SetVerifyVacation -> {
                    // Needs a loaded schedule uuid; without one the intent is ignored.
                    getState().vacationScheduleDto?.docUuid?.let { scheduleDocUuid ->
                        scope.launch {
                            SetVerifyVacationEffect(intent, this@ExecutorImpl, scheduleDocUuid)()
                        }
                    }
                }

                is Intent.FakeDialogAcceptClick -> {
                    val employeeUuid = intent.employeeUuid
                    getState().vacationScheduleDto?.dateStart?.let { vacationYear ->
                        createPvsChangeJob?.cancel()
                        // Cancelling the earlier job keeps only the latest accepted dialog active.
                        // take(1) stops after the first document info, and errors go to
                        // ExecuteErrorHandler instead of ending the coroutine with a failure.
                        createPvsChangeJob = scope.launch {
                            DocInfoFilterFlow(createVSChangeUseCase.createPVSChangeAndSubscribe(employeeUuid, vacationYear, null))
                                .catch { ExecuteErrorHandler(this@ExecutorImpl)(this, it) }
                                .take(1)
                                .collect(OpenSelfModeCollector(this, this@ExecutorImpl, employeeUuid, vacationYear))
                        }
                    }
                }

                Intent.CheckRulesIgnore -> launchPassageGo(getState)

                // Saving requires a successful validation; any other result, including null,
                // reopens the fields through ExpandAdditionalFields, which also keeps edit mode
                // on.
                Intent.FinishEdit -> {
                    scope.launch {
                        val result = getValidationResult()
                        // Nothing is saved without a loaded rpDocument.
                        if (result !is AdditionalFieldsGetModelsResult.Success) {
                            executeIntent(Intent.ExpandAdditionalFields, getState)
                            return@launch
                        }
                        val rpDocument = getState().vacationScheduleDto?.rpDocument ?: return@launch
                        // Edit mode is switched off only after the update returns; when the update
                        // throws, edit mode stays on and an unknown-error label is shown.
                        try {
                            updateVacationOnIo(rpDocument, result)
                            editModeDocFlow.emit(false)
                        } catch (e: Exception) {
                            publish(Label.ErrorRes(ru.gardetra.sbis.common.R.string.common_unknown_error))
                        }
                    }
                }

                Intent.SendForApprovalItemClick -> showTimelineScreen(getState, TimelineScreenMode.SEND_FOR_APPROVAL)

                Intent.AddAttachmentMenuItemClick -> showTimelineScreen(getState, TimelineScreenMode.ADD_ATTACHMENT)

                // Errors from the importance change go to exceptionHandlingScope's handler.
                Intent.MarkImportant -> {
                    exceptionHandlingScope.launch {
                        ChangeImportantStateEffect(getState, this@ExecutorImpl)()
                    }
                }
            }
        }
    }

    // Messages the executor dispatches; ReducerImpl maps each one to a State copy.
    sealed interface Message {
        data class EnableCallback(val value: Boolean) : Message

        data object LoadPage : Message

        data object FinishLoadPage : Message

        data class SearchQueryChanged(
            val searchQuery: String,
        ) : Message

        data class PhaseButtonInProgress(val inProgress: Boolean) : Message
        data class EditAdditionalFieldsModeChanged(val additionalFieldsChangeMode: Boolean) : Message
        data class AdditionalFieldsChanged(val additionalFields: List<BindingItem<*>>) : Message
        data class CollectionList(val collectionList: List<Pair<SchedulePersonViewData, ScheduleBlockWithPersonPositionList>>) : Message
        data class CollectionStub(val case: StubViewCase?) : Message
        data class DocumentData(val vacationScheduleDto: VacationScheduleDtoUi?) : Message
        data class ChangeRefreshAfterResume(val refreshAfterResume: Boolean) : Message
        data class ListLegendUpdated(val legendItems: List<VSLegendItem>) : Message
        data class GridLegendUpdated(val legendItems: List<VSLegendItem>) : Message
        /**
         * Carries all four filter fields, so one reduce applies a whole filter change.
         */
        data class LoadFilterChanged(
            val divisionType: VSDivisionType,
            val violationType: List<VSViolationType>,
            val isHired: Boolean,
            val withChanges: Boolean,
        ) : Message

        /**
         * Счётчики сообщений ленты документа.
         */
        data class TimeLine(val messagesCounter: DocTimelineMessagesCounters) : Message

        /**
         * Изменен тип отображения графика отпусков.
         */
        data class ViewTypeChanged(
            val viewType: ScheduleVacationListViewType
        ) : Message

        /**
         * Ошибка загрузки данных документа.
         */
        data class Stub(val errorCode: SyncErrorCode, val errorMessage: String): Message

        /**
         * Показать или скрыть индикатор загрузки.
         */
        data class ShowLoadingProgress(val isVisible: Boolean) : Message
    }

    /**
     * Редьюсер для сообщений.
     */
    object ReducerImpl : Reducer<State, Message> {
        /**
         * Every branch returns a copy that changes only the fields named by the message. Stub
         * packs the error code and message into one Pair in stub.
         */
        override fun State.reduce(msg: Message): State {
            // The when has no else branch and covers every Message subtype, so a new message type
            // must be given a branch here before the code compiles.
            return when(msg) {
                is Message.ViewTypeChanged -> copy(viewType = msg.viewType)
                is Message.LoadPage -> copy(isLoadingPage = true)
                is Message.FinishLoadPage -> copy(isLoadingPage = false)
                is Message.DocumentData -> copy(vacationScheduleDto = msg.vacationScheduleDto)
                is Message.PhaseButtonInProgress -> copy(phaseButtonInProgress = msg.inProgress)
                is Message.ChangeRefreshAfterResume -> copy(refreshAfterResume = msg.refreshAfterResume)
                is Message.AdditionalFieldsChanged -> copy(additionalFields = msg.additionalFields)
                is Message.TimeLine -> copy(messagesCounter = msg.messagesCounter)
                is Message.CollectionList -> copy(collectionList = msg.collectionList)
                is Message.Stub -> copy(stub = Pair(msg.errorCode, msg.errorMessage))
                is Message.CollectionStub -> copy(collectionGridStub = msg.case)
                is Message.LoadFilterChanged -> copy(
                    divisionType = msg.divisionType,
                    isHired = msg.isHired,
                    changesType = msg.withChanges,
                    violationTypes = msg.violationType
                )
                is Message.SearchQueryChanged -> copy(searchQuery = msg.searchQuery)
                is Message.ShowLoadingProgress -> copy(visibilityLoaderPagination = msg.isVisible)
                is Message.EditAdditionalFieldsModeChanged -> copy(
                    editAdditionalFieldsMode = msg.additionalFieldsChangeMode
                )
                is Message.GridLegendUpdated -> copy(gridLegendItems = msg.legendItems)
                is Message.ListLegendUpdated -> copy(listLegendItems = msg.legendItems)
                is Message.EnableCallback -> copy(backClickCallbackEnable = msg.value)
            }
        }
    }
}
