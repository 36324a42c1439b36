package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import android.os.Parcelable

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.UUID

import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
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
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.Intent
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.Label
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.State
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
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.wtm_doc.generated.EmployeeVSDto
import ru.gardetra.sbis.wtm_doc.generated.VSDivisionType

/**
 * Creates [ScheduleVacationListStore], restoring its state from [StateKeeper] when one was saved.
 */
internal class ScheduleVacationListStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,

    @Named("legend_observer_grid")
    private val legendDataObserverGrid: ScheduleVacationLegendDataObserver,
    @Named("legend_observer_list")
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
    private val common: CalendarCommonDependency,

    private val createVSChangeUseCase: CreateVSChangeUseCase,
    private val changeImportantStateUseCase: ChangeImportantStateUseCase,
    private val checkRulesUseCase: CheckRulesUseCase,
    private val vacationActionCompleteUseCase: VacationActionCompleteUseCase,
    private val getVacationPeriodsUseCase: GetVacationPeriodsUseCase
) {
    // Builds the store. The initial state is restored from the state keeper when one was saved;
    // otherwise it is built from the document arguments. Only the "Согласование" document type
    // starts with VSDivisionType.ALL, and every other type starts with MY. isCreateVacationRequest
    // is true only for "PlanVacationScheduleChange".
    fun create(stateKeeper: StateKeeper): ScheduleVacationListStore {
        // The saved state is kept under the name of the state class
        val stateKey = State::class.toString()
        // With autoInit set, the bootstrapper dispatches LoadData as soon as the store is created.
        // This happens even when the state was restored, so the document is always reloaded.
        val store = AndroidStoreFactory(storeFactory).create(
            name = "ScheduleVacationListStore",
            autoInit = true,
            initialState = stateKeeper.consume(stateKey, State::class) ?: State(
                docUuid = docUuid,
                docTypeString = docTypeString,
                docArgs = docArgs,
                currentDivisionType = if (docTypeString == "Согласование") VSDivisionType.ALL else VSDivisionType.MY,
                isCreateVacationRequest = docTypeString == "PlanVacationScheduleChange"
            ),
            bootstrapper = SimpleBootstrapper(Action.LoadData(docUuid, docArgs)),
            reducer = ReducerImpl,
            executorFactory = {
                ExecutorImpl(
                    scheduleVacationListCrud3 = scheduleVacationListCrud3,
                    legendDataObserverGrid = legendDataObserverGrid,
                    legendDataObserverList = legendDataObserverList,
                    readScheduleVacationListDocumentUsecase = readScheduleVacationListDocumentUsecase,
                    updateScheduleVacationUseCase = updateScheduleVacationUseCase,
                    deleteScheduleVacationUseCase = deleteScheduleVacationUseCase,
                    restoreScheduleVacationUseCase = restoreScheduleVacationUseCase,
                    checkRulesUseCase = checkRulesUseCase,
                    setVerifiedStateUseCase = setVerifiedStateUseCase,
                    countDocChangeVacationsUseCase = countDocChangeVacationsUseCase,
                    clipboardManager = clipboardManager,
                    iPassageFactory = iPassageFactory,
                    passageComponent = passageComponent,
                    additionalFieldsComponent = additionalFieldsComponent,
                    timelineComponent = timelineComponent,
                    additionalFieldsModeProvider = additionalFieldsModeProvider,
                    createVSChangeUseCase = createVSChangeUseCase,
                    changeImportantStateUseCase = changeImportantStateUseCase,
                    vacationActionCompleteUseCase = vacationActionCompleteUseCase,
                    getVacationPeriodsUseCase = getVacationPeriodsUseCase,
                    docUuid = docUuid,
                    docTypeString = docTypeString,
                    docArgs = docArgs
                )
            }
        )
        // This uses the same key as consume above, so a saved state is found again on recreation.
        // The supplier reads store.state when saving happens rather than now, so the latest state
        // is the one saved.
        stateKeeper.register(stateKey) { store.state }
        // This wraps the store as ScheduleVacationListStore by delegating every Store member. The
        // object body is empty, so the interface cannot declare abstract members beyond Store.
        return object : ScheduleVacationListStore, Store<Intent, State, Label> by store {}
    }

    // Actions come only from the bootstrapper and are not sent from the UI.
    sealed interface Action {
        /**
         * This is dispatched once at bootstrap with the factory's docUuid and docArgs.
         */
        data class LoadData(
            val docUUID: UUID,
            val args: Parcelable?
        ) : Action
    }

    // The factory creates a new executor each time executorFactory is called, and all dependencies
    // are passed in explicitly. The four component parameters are accepted as nullable even though
    // the factory passes non-null values for three of them.
    internal class ExecutorImpl(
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
        passageComponent: PassageComponent?,
        additionalFieldsComponent: AdditionalFieldsComponent?,
        timelineComponent: DocTimelineComponent?,
        additionalFieldsModeProvider: AdditionalFieldsModeProvider?,
        private val createVSChangeUseCase: CreateVSChangeUseCase,
        private val changeImportantStateUseCase: ChangeImportantStateUseCase,
        private val vacationActionCompleteUseCase: VacationActionCompleteUseCase,
        private val getVacationPeriodsUseCase: GetVacationPeriodsUseCase,
        private val docUuid: UUID,
        private val docTypeString: String,
        private val docArgs: Parcelable?
    ) : CoroutineExecutor<Intent, Action, State, Message, Label>() {

        // These are copied into mutable nullable fields so the executor can replace or drop them
        // after construction.
        private var passageComponent: PassageComponent? = passageComponent
        private var additionalFieldsComponent: AdditionalFieldsComponent? = additionalFieldsComponent
        private var timelineComponent: DocTimelineComponent? = timelineComponent
        private var additionalFieldsModeProvider: AdditionalFieldsModeProvider? = additionalFieldsModeProvider
        // This stays null until it is assigned elsewhere in the executor.
        private var personUuid: UUID? = null
        // Every lateinit field here must be assigned before its first read. Reading it earlier
        // throws UninitializedPropertyAccessException.
        private lateinit var exceptionHandlingScope: CoroutineScope
        private lateinit var documentDataFlow: MutableSharedFlow<VacationScheduleDtoUi>
        private lateinit var editModeDocFlow: MutableSharedFlow<Boolean>
        // This is null until a year is chosen.
        private var collectionYear: Int? = null
        // Both sizes are 0 until they are set, so any code using them must not treat 0 as a real
        // page size.
        private var defaultPageSize: Long = 0
        private var defaultViewPostSize: Long = 0
        // This holds the running job, or null when none has been started.
        private var createPvsChangeJob: Job? = null
        private var jobCollectionCreate: Job? = null
        private lateinit var gridLegendDataFlow: MutableSharedFlow<List<EmployeeVSDto>>
        // @Volatile makes a reassigned list reference visible to other threads. It covers only the
        // reference, not the contents of the list.
        @Volatile
        private lateinit var gridLegendData: List<EmployeeVSDto>
        private lateinit var listLegendDataFlow: MutableSharedFlow<List<EmployeeVSDto>>
        @Volatile
        private lateinit var listLegendData: List<EmployeeVSDto>
    }
}
