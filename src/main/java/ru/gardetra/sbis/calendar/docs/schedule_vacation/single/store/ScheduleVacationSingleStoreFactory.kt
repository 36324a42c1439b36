package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.edo.AdditionalFieldsModeProvider
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository.ScheduleVacationSingleRepository
import ru.gardetra.sbis.calendar.docs.schedule_vacation_common.ScheduleVacationActionHandler
import ru.gardetra.sbis.calendar.usecase.vacation.CheckRulesUseCase
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.timeline.decl.v2.component.DocTimelineComponent
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService

/**
 * Every store built here shares the injected name, scrollToDate and createDraft values, which are
 * fixed when this factory is constructed.
 */
class ScheduleVacationSingleStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val networkUtils: NetworkUtils,
    private val repository: ScheduleVacationSingleRepository,
    private val clipboardManager: ClipboardManager,
    private val iPassageFactory: ControllerFactory<IPassage>,
    private val passageComponent: PassageComponent,
    private val additionalFieldsComponent: AdditionalFieldsComponent?,
    private val additionalFieldsModeProvider: AdditionalFieldsModeProvider,
    private val timelineComponent: DocTimelineComponent,
    private val resourceProvider: ResourceProvider,
    private val manageFeatures: UniversalFeatureToggleService,
    @param:Named("name") private val name: String,
    @param:Named("scrollToDate") private val scrollToDate: LocalDate?,
    @param:Named("createDraft") private val createDraft: Boolean,
) {

    companion object {

        /**
         * Id -1 marks an entry that exists only as a draft and has no server id yet.
         */
        const val DRAFT_COMPENSATION_ID: Long = -1L
        const val DRAFT_VACATION_ID: Long = -1L
        /**
         * The !! makes companion initialisation throw if UUIDUtils.NIL_UUID is null.
         */
        val DRAFT_VACATION_UUID: UUID = UUIDUtils.NIL_UUID!!
    }

    /**
     * Each call builds a separate store with its own executor and a new CheckRulesUseCase. When
     * dateYear is null, notifyVacTime falls back to the current date and time.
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
                    employeeId = personId,
                    pnObjUuid = docType,
                    scrollToDate = scrollToDate,
                    name = name,
                    notifyVacTime = dateYear?.toDate() ?: Date()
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
     * Actions come only from the bootstrapper here. LoadData is dispatched once, when the store is
     * initialised.
     */
    sealed interface Action {

        data class LoadData(
            val docUuid: UUID,
            val personUUID: UUID,
            val docType: String
        ) : Action
    }

    /**
     * The component fields are nullable vars, and timelineComponent is always null-checked before
     * use.
     */
    @ExperimentalCoroutinesApi
    class ExecutorImpl(
        private val networkUtils: NetworkUtils,
        private val repository: ScheduleVacationSingleRepository,
        private val clipboardManager: ClipboardManager,
        private val iPassageFactory: ControllerFactory<IPassage>,
        private val checkRulesUseCase: CheckRulesUseCase,
        private val createDraft: Boolean,
        private var passageComponent: PassageComponent?,
        private var additionalFieldsComponent: AdditionalFieldsComponent?,
        private var additionalFieldsModeProvider: AdditionalFieldsModeProvider?,
        private var timelineComponent: DocTimelineComponent?,
        private val resourceProvider: ResourceProvider,
        private val manageFeatures: UniversalFeatureToggleService?,
        personUuid: UUID
    ) : CoroutineExecutor<ScheduleVacationSingleStore.Intent, Action, ScheduleVacationSingleStore.State,
            ScheduleVacationSingleStore.Msg, ScheduleVacationSingleStore.Label>() {
            private var rightsCompensation: Job? = null

            private var jobGetVac: Job? = null

            private var jobGetExtDays: Job? = null

            private var jobGetVacInfo: Job? = null

            private var jobLoadVacationInfo: Job? = null

            private var jobFirstLoadVacations: Job? = null

            private var jobBeginNewTransaction: Job? = null

            private var jobBeginEditTransaction: Job? = null

            private var intersectionJob: Job? = null

        // Scope whose failures are handled without cancelling sibling coroutines
        private val exceptionHandlingScope: CoroutineScope =
            scope + SupervisorJob() + ExceptionHandlerImpl(CoroutineExceptionHandler)

        init {
            // flatMapConcat handles completion callbacks one at a time in arrival order, and
            // distinctUntilChanged drops a result equal to the one just before it, so the
            // collector never reacts twice in a row to the same value.
            exceptionHandlingScope.launch {
                repository.createScheduleCompleteCallback()
                    .flatMapConcat { scheduleCompleteTransform(it) }
                    .distinctUntilChanged()
                    .collect(ScheduleCompleteCollector(this@ExecutorImpl, personUuid))
            }
            // When timelineComponent is null, this coroutine ends at once and no counters are
            // collected.
            exceptionHandlingScope.launch {
                timelineComponent?.messagesCounters
                    ?.collect(MessagesCountersCollector(this@ExecutorImpl))
            }
            // This flag is shared static state, so creating any executor resets it to false for
            // every reader.
            ScheduleVacationActionHandler.vacationActionOnList = false
        }

    }
}
