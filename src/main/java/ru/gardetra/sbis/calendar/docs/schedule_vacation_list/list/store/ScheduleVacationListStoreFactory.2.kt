package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import android.os.Parcelable
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.UUID
import kotlin.jvm.Volatile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.VacationScheduleDtoUi
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.AdditionalFieldsModeProvider
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.IScheduleVacationListCrud3
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.ScheduleVacationLegendDataObserver
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase.ChangeImportantStateUseCase
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase.CountDocChangeVacationsUseCase
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase.DeleteScheduleVacationUseCase
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase.ReadScheduleVacationListDocumentUsecase
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase.RestoreScheduleVacationUseCase
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase.SetVerifiedStateUseCase
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase.UpdateScheduleVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.CheckRulesUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.CreateVSChangeUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.GetVacationPeriodsUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.VacationActionCompleteUseCase
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.timeline.decl.v2.component.DocTimelineComponent
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.wtm_doc.generated.EmployeeVSDto

internal class ScheduleVacationListStoreFactory(
        private val storeFactory: StoreFactory,
        private val legendDataObserverGrid: ScheduleVacationLegendDataObserver,
        private val legendDataObserverList: ScheduleVacationLegendDataObserver,
        private val scheduleVacationListCrud3: IScheduleVacationListCrud3,
        private val readScheduleVacationListDocumentUsecase: ReadScheduleVacationListDocumentUsecase,
        private val updateScheduleVacationUseCase: UpdateScheduleVacationUseCase,
        private val deleteScheduleVacationUseCase: DeleteScheduleVacationUseCase,
        private val restoreScheduleVacationUseCase: RestoreScheduleVacationUseCase,
        private val setVerifiedStateUseCase: SetVerifiedStateUseCase,
        private val countDocChangeVacationsUseCase: CountDocChangeVacationsUseCase,
        private val docUuid: UUID,
        private val docTypeString: String,
        private val docArgs: Parcelable?,
        private val clipboardManager: ClipboardManager,
        private val iPassageFactory: ControllerFactory<IPassage>,
        private val passageComponent: PassageComponent,
        private val additionalFieldsComponent: AdditionalFieldsComponent?,
        private val additionalFieldsModeProvider: AdditionalFieldsModeProvider,
        private val timelineComponent: DocTimelineComponent,
        private val createVSChangeUseCase: CreateVSChangeUseCase,
        private val changeImportantStateUseCase: ChangeImportantStateUseCase,
        private val checkRulesUseCase: CheckRulesUseCase,
        private val vacationActionCompleteUseCase: VacationActionCompleteUseCase,
        private val getVacationPeriodsUseCase: GetVacationPeriodsUseCase
) {

    // All Store calls are delegated to the store built here. The bootstrapper dispatches
    // Action.GetDocFlow once at startup.
    fun create(stateKeeper: StateKeeper): ScheduleVacationListStore =
            object : ScheduleVacationListStore, Store<Intent, State, Label> by storeFactory.create(
                    name = "ScheduleVacationListStore",
                    initialState = State(),
                    bootstrapper = SimpleBootstrapper(Action.GetDocFlow),
                    executorFactory = {
                        ExecutorImpl(
                                scheduleVacationListCrud3,
                                legendDataObserverGrid = legendDataObserverGrid,
                                legendDataObserverList = legendDataObserverList,
                                readScheduleVacationListDocumentUsecase = readScheduleVacationListDocumentUsecase,
                                updateScheduleVacationUseCase = updateScheduleVacationUseCase,
                                deleteScheduleVacationUseCase = deleteScheduleVacationUseCase,
                                restoreScheduleVacationUseCase = restoreScheduleVacationUseCase,
                                checkRulesUseCase = checkRulesUseCase,
                                setVerifiedStateUseCase = setVerifiedStateUseCase,
                                countDocChangeVacationsUseCase = countDocChangeVacationsUseCase,
                                docTypeString = docTypeString,
                                personUuid = (docArgs as? ScheduleVacationListPersonBlock)?.personUUid
                                        ?: (docArgs as? VacationNoticeDocFragmentArgs)?.personUuid,
                                docUuid = docUuid,
                                docArgs = docArgs,
                                clipboardManager = clipboardManager,
                                passageComponent = passageComponent,
                                iPassageFactory = iPassageFactory,
                                additionalFieldsComponent = additionalFieldsComponent,
                                additionalFieldsModeProvider = additionalFieldsModeProvider,
                                timelineComponent = timelineComponent,
                                createVSChangeUseCase = createVSChangeUseCase,
                                changeImportantStateUseCase = changeImportantStateUseCase,
                                vacationActionCompleteUseCase = vacationActionCompleteUseCase,
                                getVacationPeriodsUseCase = getVacationPeriodsUseCase
                        )
                    }
            ) {}


    class ExecutorImpl(
            private val scheduleVacationListCrud3: IScheduleVacationListCrud3,
            private val legendDataObserverGrid: ScheduleVacationLegendDataObserver,
            private val legendDataObserverList: ScheduleVacationLegendDataObserver,
            private val readScheduleVacationListDocumentUsecase: ReadScheduleVacationListDocumentUsecase,
            private val updateScheduleVacationUseCase: UpdateScheduleVacationUseCase,
            private val deleteScheduleVacationUseCase: DeleteScheduleVacationUseCase,
            private val restoreScheduleVacationUseCase: RestoreScheduleVacationUseCase,
            private val checkRulesUseCase: CheckRulesUseCase,
            private val setVerifiedStateUseCase: SetVerifiedStateUseCase,
            private val countDocChangeVacationsUseCase: CountDocChangeVacationsUseCase,
            private val clipboardManager: ClipboardManager,
            private val iPassageFactory: ControllerFactory<IPassage>,
            private var passageComponent: PassageComponent?,
            private var additionalFieldsComponent: AdditionalFieldsComponent?,
            private var additionalFieldsModeProvider: AdditionalFieldsModeProvider?,
            private var timelineComponent: DocTimelineComponent?,
            private val createVSChangeUseCase: CreateVSChangeUseCase,
            private val changeImportantStateUseCase: ChangeImportantStateUseCase,
            private val vacationActionCompleteUseCase: VacationActionCompleteUseCase,
            private val getVacationPeriodsUseCase: GetVacationPeriodsUseCase,
            private val docUuid: UUID,
            private val docTypeString: String,
            private val docArgs: Parcelable?,
            private val personUuid: UUID?
    ) : CoroutineExecutor<Intent, Action, State, Message, Label>() {

        // A fresh SupervisorJob is added so that a failing child of this scope does not cancel its
        // sibling coroutines. Errors go to ExecutorExceptionHandler.
        private val exceptionHandlingScope = scope + SupervisorJob() + ExecutorExceptionHandler(this)
        // These shared flows have no replay. A value emitted while nobody collects is lost, so the
        // collectors in init must subscribe before anything emits.
        private val documentDataFlow = MutableSharedFlow<VacationScheduleDtoUi>()
        private val editModeDocFlow = MutableSharedFlow<Boolean>()

        private val defaultPageSize = 90L
        private val defaultViewPostSize = 30L

        // Written from collector coroutines and read elsewhere, so @Volatile makes each new list
        // visible across threads.
        @Volatile
        private var gridLegendData = listOf<EmployeeVSDto>()
        private val gridLegendDataFlow = MutableSharedFlow<List<EmployeeVSDto>>()

        @Volatile
        private var listLegendData = listOf<EmployeeVSDto>()
        private val listLegendDataFlow = MutableSharedFlow<List<EmployeeVSDto>>()

        init {
            // Every coroutine here runs in the executor's scope and is cancelled with it.
            with(scope) {
                launch {
                    // With no passage component the null-safe chain collects nothing, and this
                    // coroutine finishes at once.
                    passageComponent?.events?.asFlow()?.collect(PassageEventCollector())
                }

                // The three additional-fields collectors start only when the component exists.
                // Without it, documentDataFlow feeds just the verification collector.
                additionalFieldsComponent?.let {
                    launch {
                        // combine emits nothing until both flows have produced a value. The
                        // onStart seed lets the first document pair with false without waiting for
                        // an edit-mode change.
                        combine(
                                documentDataFlow,
                                // edit mode is off until the first value arrives
                                editModeDocFlow.onStart {
                                    emit(false)
                                }
                        ) { data, mode -> data to mode
                        }.collect(CombinedDocumentCollector(it))
                    }

                    launch {
                        editModeDocFlow.collect(EditModeCollector())
                    }

                    launch {
                        documentDataFlow.collect(DocumentDataComponentCollector(it))
                    }
                }

                // Only the first document carrying verification is handled, and only when
                // personUuid is set. personUuid never changes, so that filter passes every
                // document or none.
                launch {
                    documentDataFlow
                            .filter { it.verification != null }
                            .filter { personUuid != null }
                            .take(1)
                            .collect(FilteredDocumentDataCollector())
                }

                // This watcher starts only when additionalFieldsComponent is non-null, like the
                // collectors above.
                additionalFieldsComponent?.let {
                    launch {
                        watchEditModeDocumentData(
                                scheduleVacationListCrud3,
                                additionalFieldsComponent = it,
                        )
                    }
                }

                launch {
                    // A null timeline component makes this coroutine end without collecting.
                    timelineComponent?.messagesCounters?.collect(MessagesCountersCollector())
                }

                // The CRUD callback may arrive on any thread. Main.immediate runs updateCollection
                // inline when already on the main thread and posts to it otherwise.
                scheduleVacationListCrud3.setUpdatingCollection { list ->
                    scope.launch(Dispatchers.Main.immediate) {
                        updateCollection(list)
                    }
                }

                scheduleVacationListCrud3.setShowLoadingProgress { show ->
                    scope.launch {
                        // A null items list counts as empty. With an empty list, show is passed as
                        // the second argument and the first stays false; otherwise show alone is
                        // dispatched.
                        if (show && scheduleVacationListCrud3.presentationList().items.isNullOrEmpty()) {
                            dispatch(Message.LoadingProgressState(false, show))
                        } else {
                            dispatch(Message.LoadingProgressState(show))
                        }
                    }
                }

                launch {
                    legendDataObserverList.events.asFlow().collect(ListLegendEventCollector())
                }

                launch {
                    legendDataObserverGrid.events.asFlow().collect(GridLegendEventCollector())
                }

                launch {
                    // Actions without a scheduleUuid are dropped before they reach
                    // VacationActionCollector.
                    vacationActionCompleteUseCase.invoke().asFlow().filter { action ->
                        action.scheduleUuid != null
                    }.collect(VacationActionCollector())
                }

                // The grid and list legends each have their own flow and mapper, so an update to
                // one never touches the other.
                collectLegendData(this@ExecutorImpl, gridLegendDataFlow, GridLegendMapper::invoke)
                collectLegendData(this@ExecutorImpl, listLegendDataFlow, ListLegendMapper::invoke)
            }
        }


    }
}
