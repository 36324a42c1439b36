package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import android.os.Parcelable
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.UUID
import kotlin.math.max
import kotlin.math.min
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.VacationScheduleDtoUi
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.IScheduleVacationListCrud3
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.VSLegendCollectionEvent
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase.DeleteScheduleVacationUseCase
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase.ReadScheduleVacationListDocumentUsecase
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.Intent
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.Label
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.vs_legend_view.item.VSLegendItem
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.scheduleVacationInit
import ru.gardetra.sbis.calendar_decl.calendar.data.DocScheduleVacationTaskOpen
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.additional_fields.decl.service.validation.AdditionalFieldsGetModelsResult
import ru.gardetra.sbis.edo.timeline.decl.v2.component.DocTimelineComponent
import ru.gardetra.sbis.wtm_doc.generated.EmployeeVSDto
import ru.gardetra.sbis.wtm_doc.generated.OpenModeDto
import ru.gardetra.sbis.wtm_doc.generated.PlanVacationType
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleDto
import timber.log.Timber

internal class ScheduleVacationListStoreFactory(
    private val storeFactory: StoreFactory,
    private val scheduleVacationListCrud3: IScheduleVacationListCrud3,
    private val readScheduleVacationListDocumentUsecase: ReadScheduleVacationListDocumentUsecase,
    private val deleteScheduleVacationUseCase: DeleteScheduleVacationUseCase,
    private val docArgs: Parcelable?,
    private val additionalFieldsComponent: AdditionalFieldsComponent?,
    private val timelineComponent: DocTimelineComponent,
) {

    fun create(stateKeeper: StateKeeper): ScheduleVacationListStore =
        object :
            ScheduleVacationListStore,
            Store<Intent, ScheduleVacationListStore.State, Label> by storeFactory.create<Intent, Action, Message, ScheduleVacationListStore.State, Label>(
                name = "ScheduleVacationListStore",
                initialState = ScheduleVacationListStore.State(),
                bootstrapper = SimpleBootstrapper(Action.Init),
                executorFactory = {
                    ExecutorImpl(
                        scheduleVacationListCrud3,
                        readScheduleVacationListDocumentUsecase,
                        deleteScheduleVacationUseCase,
                        additionalFieldsComponent,
                        timelineComponent,
                        docArgs,
                        exceptionHandlingScope = CoroutineScope(
                            Dispatchers.Main.immediate + noCancelExceptionHandler()
                        ),
                        defaultViewPostSize = scheduleVacationListCrud3.getDefaultViewPostSize()
                    )
                },
                reducer = ReducerImpl
            ) {}

    internal class ExecutorImpl(
        private val scheduleVacationListCrud3: IScheduleVacationListCrud3,
        private val readScheduleVacationListDocumentUsecase: ReadScheduleVacationListDocumentUsecase,
        private val deleteScheduleVacationUseCase: DeleteScheduleVacationUseCase,
        private var additionalFieldsComponent: AdditionalFieldsComponent?,
        private var timelineComponent: DocTimelineComponent?,
        private val docArgs: Parcelable?,
        private val exceptionHandlingScope: CoroutineScope,
        private val defaultViewPostSize: Long,
    ) : CoroutineExecutor<Intent, Action, ScheduleVacationListStore.State, Message, Label>() {

        private fun deleteDoc(getState: () -> ScheduleVacationListStore.State) {
            // Without an rpDocument nothing is deleted and no label is published.
            val rpDocument = getState().vacationScheduleDto?.rpDocument
            rpDocument?.let {
                // This runs in exceptionHandlingScope, not the executor's scope. If the deletion
                // throws, neither the callback message nor NavigateBack is sent.
                exceptionHandlingScope.launch {
                    deleteScheduleVacationUseCase(it.doc)
                    dispatch(Message.EnableCallback(false))
                    publish(ScheduleVacationListStore.Label.NavigateBack)
                }
            }
        }

        /**
         * Returns null when no additional-fields component was supplied.
         */
        suspend fun getValidationResult(): AdditionalFieldsGetModelsResult? = additionalFieldsComponent?.getModels()

        private fun initTimeLine(scheduleDoc: VacationScheduleDto) {
            timelineComponent?.scheduleVacationInit(scheduleDoc)
        }

        private fun isForSingle(scheduleDtoUi: VacationScheduleDtoUi): Boolean {
            return scheduleDtoUi.openMode == OpenModeDto.ONE_EMPLOYEE_EDIT ||
                    scheduleDtoUi.openMode == OpenModeDto.ONE_EMPLOYEE_READ
        }

        private fun loadData(docUUID: UUID, getState: () -> ScheduleVacationListStore.State) {
            Timber.d("load data $docUUID")
            (scope as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) {
                Timber.d("load data launch")
                val docType = (docArgs as? DocScheduleVacationTaskOpen)
                readScheduleVacationListDocumentUsecase(
                    docUUID,
                    docType?.activeEvent
                ).onEach {
                    // This runs for every emission, before the distinct filter below, so the card
                    // is re-initialised even when rpDocument is unchanged.
                    dispatch(Message.InitDocumentCard(it))

                    // The timeline is only initialised in the single-employee open modes.
                    if (isForSingle(it)) {
                        it.vacationScheduleDto?.let(::initTimeLine)
                    }
                }.catch { error ->
                    dispatch(Message.InitDocumentError(error))
                }.distinctUntilChanged { old, new ->
                    new.vacationScheduleDto?.rpDocument == old.vacationScheduleDto?.rpDocument
                }.collect { data ->
                    dispatch(Message.ScheduleVacationListUiStateUpdated(data))
                }
            }
        }

        private fun loadNextPage() {
            // LoadPage is dispatched even when the coroutine below returns early without
            // requesting a page.
            dispatch(Message.LoadPage)
            scope.launch(Dispatchers.IO) {
                val count = scheduleVacationListCrud3.getCount
                // Fewer items than one page means there is nothing further to request.
                if (count < defaultViewPostSize.toInt()) return@launch

                // Pages forward from two page sizes before the end of the loaded items, clamped at
                // 0. With a page size of 50, a count of 120 gives index 20 and a count of 70 gives
                // 0.
                val nextInd = max(count - defaultViewPostSize * 2, 0L)
                scheduleVacationListCrud3.collectionDto?.next(nextInd)

                Timber.tag("SCHEDULE_VACATION_CRUD3").d("loadNextPage ind=$nextInd size=$count")
            }
        }

        private fun loadPrevPage() {
            dispatch(Message.LoadPage)
            scope.launch(Dispatchers.IO) {
                val totalCount = scheduleVacationListCrud3.getCount.toLong()
                // A total of at most one page means no earlier page is requested.
                if (totalCount <= defaultViewPostSize) return@launch

                // The guard above ensures totalCount exceeds defaultViewPostSize, so this always
                // yields defaultViewPostSize (50 for a total of 120 and a page size of 50).
                val prevInd = min(defaultViewPostSize, totalCount)
                scheduleVacationListCrud3.collectionDto?.prev(prevInd)
                Timber.tag("SCHEDULE_VACATION_CRUD3").d("loadPrevPage ind=$prevInd size=$totalCount")
            }
        }

        fun mapDataListToLegendItemsList(data: List<EmployeeVSDto>): List<VSLegendItem> {
            // Items are added in a fixed order, so the legend order never depends on the data.
            // Empty data gives an empty list.
            with(mutableListOf<VSLegendItem>()) {
                if (data.any { it.filterPlanIntervalsByType(PlanVacationType.AGREED) })
                    add(VSLegendItem.Planned)
                if (data.any { it.factIntervals.isNotEmpty() }) add(VSLegendItem.Fact)
                if (data.any { it.filterPlanIntervalsByType(PlanVacationType.ON_AGREEMENT) })
                    add(VSLegendItem.OnAgreement)
                if (data.any { it.filterPlanIntervalsByType(PlanVacationType.ON_DELETION) })
                    add(VSLegendItem.OnDeletion)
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

        private fun EmployeeVSDto.filterPlanIntervalsByType(type: PlanVacationType): Boolean =
            planIntervals.any { it.type == type }

        // Each pair moves the item at index `first` to index `second`.
        private fun moveItemsInLegendList(
            legendData: List<EmployeeVSDto>,
            event: VSLegendCollectionEvent.OnMove
        ): List<EmployeeVSDto> {
            // Works on a copy, so legendData itself is left unchanged.
            val result = buildList { addAll(legendData) }.toMutableList()
            // Pairs are applied in sequence, each to the result of the previous one. [A,B,C] with
            // (0,2) becomes [B,C,A]. An index outside the list throws.
            for (pair in event.p0) {
                result.add(pair.second.toInt(), result.removeAt(pair.first.toInt()))
            }
            return result
        }
    }
}
