/*
 * Tests the rules of TimeRecordsDocumentsListViewModel with hand-written use cases in place of the
 * real ones. The list filter follows the pairs pushed into timeRecordsDocumentsFilter, and
 * showNewFilter builds the filter screen's data from that filter and the employee's positions. An
 * item pushed into openItemSubject becomes an eventOpenRequest chosen by its type, or starts the
 * violation activity. The stub factory picks its content from the filter and from which event
 * types the user may create. Most results are posted to the main looper, so each step is followed
 * by idle().
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel

import android.os.Looper
import java.lang.reflect.Proxy
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.calendar.calendar_time_records_documents.contract.internal.TimeRecordsDocumentsInteractor
import ru.gardetra.sbis.calendar.calendar_time_records_documents.data.TimeRecordDocument
import ru.gardetra.sbis.calendar.calendar_time_records_documents.data.TimeRecordsDocDurvFilterType
import ru.gardetra.sbis.calendar.calendar_time_records_documents.di.TimeRecordsDocumentsModule
import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.usecase.LoadFilterDataUseCase
import ru.gardetra.sbis.calendar.eventcards_decl.EventOpenerRequest
import ru.gardetra.sbis.calendar.generated.ColoredText
import ru.gardetra.sbis.calendar.generated.DurvFilter
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.calendar.generated.DurvFiltrationType
import ru.gardetra.sbis.calendar.generated.DurvStatus
import ru.gardetra.sbis.calendar.generated.DurvType
import ru.gardetra.sbis.calendar.generated.DurvViewModel
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.IconInfo
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.usecase.events.LoadEmployeePositionsUseCase
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams
import ru.gardetra.sbis.calendar.usecase.profiles.CreationParamsFilterUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.CreateFactVacationUseCase
import ru.gardetra.sbis.calendar.usecase.violation.CreateViolationUseCase
import ru.gardetra.sbis.crud3.view.StubType
import ru.gardetra.sbis.design.stubview.ResourceAttributeStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.schedule_control.generated.Violation
import ru.gardetra.sbis.schedule_control.generated.ViolationType
import ru.gardetra.sbis.schedulecontrol.feature.ViolationFeatureImpl
import ru.gardetra.sbis.wtm_doc.generated.PositionDto
import ru.gardetra.sbis.wtm_doc.generated.VacActionResult
import ru.gardetra.sbis.calendar.design.R as CalendarDesignR

/**
 * Правила списка документов учёта рабочего времени: фильтр из выбора на экране фильтра, данные экрана
 * фильтра, открытие документа по его типу и заглушки списка.
 */
@RunWith(RobolectricTestRunner::class)
class TimeRecordsDocumentsListViewModelTest {

    /**
     * The employee uuid that the positions use, and that is passed to the view model as the
     * current user.
     */
    private val person = UUID.randomUUID()
    /**
     * The uuid that the violation use case returns for a newly created violation.
     */
    private val created = UUID.randomUUID()
    /**
     * Records each violation type the view model asks to create; JUnit builds a new test instance
     * per test, so the list starts empty in each one.
     */
    private val requestedViolations = mutableListOf<ViolationType>()

    /**
     * Builds a view model whose only inputs that vary are the creatable event types and the
     * vacation result; by default the user may create TIME_OFF, and the vacation stream never
     * emits.
     */
    private fun viewModel(
        creatable: List<EventType> = listOf(EventType.TIME_OFF),
        vacation: Observable<VacActionResult> = Observable.never()
    ) = TimeRecordsDocumentsListViewModel(
        hostViewModel = CalendarHostViewModel(),
        currentUserId = person.toString(),
        createVacation = object : CreateFactVacationUseCase {
            override fun invoke(workId: Long, chainId: Long?): Observable<VacActionResult> = vacation
        },
        loadFilterDataUseCase = object : LoadFilterDataUseCase {
            // An empty DurvFilter from the loader; the tests still expect ALL_DURV as the starting
            // list filter.
            override fun invokeNew(): Single<DurvFilter> = Single.just(DurvFilter())
        },
        creationParamsUseCase = object : CreationParamsFilterUseCase {
            override fun invoke(personUuid: UUID, enabled: List<EventType>): Observable<List<EventType>> = Observable.just(creatable)
        },
        interactor = java.lang.reflect.Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(TimeRecordsDocumentsInteractor::class.java)
        ) { _, _, _ -> error("unused") } as TimeRecordsDocumentsInteractor,
        loadEmployeePositionsUseCase = object : LoadEmployeePositionsUseCase {
            // Two positions of the same person on chains 7 and 8, the chains the filter tests
            // check.
            override fun invoke(filter: ru.gardetra.sbis.wtm_doc.generated.PositionFilter) = flowOf(
                listOf(PositionDto(positionId = 1, positionName = "Инженер", chainId = 7, personUuid = person),
                    PositionDto(positionId = 2, positionName = "Мастер", chainId = 8, personUuid = person))
            )
        },
        createViolation = object : CreateViolationUseCase {
            // Records the requested type and answers with the fixed created uuid, so a test can
            // tell a created violation from an existing one.
            override fun invoke(violationType: ViolationType, planTime: Date, violationTime: Date): Single<Violation> {
                requestedViolations += violationType
                return Single.just(Violation(documentUuid = created))
            }
        },
        // the tab's DI opens the violation through the violations feature, as the app provides it
        openViolationUseCase = TimeRecordsDocumentsModule().provideOpenViolationUseCase(
            RuntimeEnvironment.getApplication(),
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CalendarCommonDependency::class.java)) { _, method, _ ->
                if (method.name == "getViolationActivityProvider") ViolationFeatureImpl(RuntimeEnvironment.getApplication()) else null
            } as CalendarCommonDependency
        )
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Every item has workId 5 and a fresh random id; only the type, and for violations the status,
     * change between tests.
     */
    private fun item(type: DurvType) = DurvViewModel(
        id = UUID.randomUUID(), workId = 5, type = type, regulationName = ColoredText(""), dateFrom = Date(0), iconInfo = IconInfo("")
    )

    @Test
    fun `the filter screen's choice becomes the list filter and the filter screen shows it checked`() {
        val vm = viewModel()
        idle()
        // Before any choice the list filter is ALL_DURV with no chains.
        assertEquals(DurvFilter(arrayListOf(DurvFiltrationType.ALL_DURV)), vm.filter.value)

        // Choosing VACATION on chain 7 becomes a filter with both lists filled.
        vm.timeRecordsDocumentsFilter.onNext(listOf(DurvFiltrationType.VACATION) to listOf(7L))
        idle()
        assertEquals(DurvFilter(arrayListOf(DurvFiltrationType.VACATION), arrayListOf(7L)), vm.filter.value)

        // showNewFilter publishes its data to listFilter only after the looper runs.
        vm.showNewFilter()
        idle()
        val data = vm.listFilter.value!!
        // The filter data keeps every type entry and checks only those in the current filter.
        assertEquals(listOf(TimeRecordsDocDurvFilterType.VACATION), data.filterTypes.filter { it.isChecked }.map { it.type })
        assertEquals(TimeRecordsDocDurvFilterType.entries.size, data.filterTypes.size)
        // Positions keep the loader's order, and only the chain in the current filter is checked:
        // 7 is checked, 8 is not.
        assertEquals(listOf(7L to true, 8L to false), data.filterPositions.map { it.chainId to it.isChecked })

        // An empty choice does not leave an empty filter; it falls back to ALL_DURV.
        vm.timeRecordsDocumentsFilter.onNext(emptyList<DurvFiltrationType>() to emptyList())
        idle()
        assertEquals(DurvFilter(arrayListOf(DurvFiltrationType.ALL_DURV)), vm.filter.value)
    }

    @Test
    fun `a document opens by its type`() {
        // A fresh view model for each type, so a request left from an earlier type cannot answer
        // for a later one.
        fun open(type: DurvType): EventOpenerRequest {
            val vm = viewModel()
            vm.openItemSubject.onNext(item(type))
            idle()
            return vm.eventOpenRequest.value!!
        }
        (open(DurvType.TIME_OFF) as EventOpenerRequest.OpenDurv).let {
            assertEquals(DurvType.TIME_OFF, it.durvType)
            assertEquals(5L, it.workId)
        }
        // TRUANCY opens as a document request whose documentType is the expected string.
        assertEquals("Прогул", (open(DurvType.TRUANCY) as EventOpenerRequest.OpenDoc).documentType)
        // MATERNITY_LEAVE opens by the document's uuid.
        assertTrue(open(DurvType.MATERNITY_LEAVE) is EventOpenerRequest.OpenDocByUuid)
    }

    @Test
    fun `a violation opens the violation card, one not created yet after its creation`() {
        // Opens the item, then reads the activity that was started last: it must be the violation
        // details action, and the uuid extra is returned.
        fun opened(item: DurvViewModel): String? {
            viewModel().openItemSubject.onNext(item)
            idle()
            val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals("ru.gardetra.saby.my.VIOLATION_DETAILS_ACTIVITY", started.action)
            return started.getStringExtra("violation_document_uuid")
        }
        val late = item(DurvType.LATE_ARRIVAL)
        // A late arrival opens by its own id, and no violation is created for it.
        assertEquals(late.id.toString(), opened(late))
        assertTrue(requestedViolations.isEmpty())

        // The NEED_TO_GENERATE_VIOLATION_UUID status makes the view model first create an
        // INSUFFICIENT_WORKING_TIME violation for the undertime item, then open the created uuid.
        assertEquals(created.toString(), opened(item(DurvType.UNDERTIME_HOURS).apply { status = DurvStatus.NEED_TO_GENERATE_VIOLATION_UUID }))
        assertEquals(listOf(ViolationType.INSUFFICIENT_WORKING_TIME), requestedViolations)
    }

    @Test
    fun `taking a vacation reports the controller's error, and the other button opens the vacation for change`() {
        // The vacation use case answers with an error message instead of a success.
        val vm = viewModel(vacation = Observable.just(VacActionResult(errorMessage = "Нет остатка")))
        val document = TimeRecordDocument(
            uuid = UUID.randomUUID(), workId = 5, type = DurvType.PLAN_VACATION, cursor = "", title = null, icon = null,
            iconColor = 0, duration = null, durationShort = null, job = null, extension = null, desc = null, money = null,
            buttons = null, param = item(DurvType.PLAN_VACATION), clicker = { _, _ -> }
        )
        // Subscribed before the click, so the test observer is in place when the click's outcome
        // is emitted.
        val taken = vm.createVacation().test()

        // true takes the vacation; the controller's message ends up as a TakeVacationException on
        // the createVacation stream.
        vm.onButtonClick(document, true)
        idle()
        taken.assertError { it is TakeVacationException && it.message == "Нет остатка" }

        // false opens the vacation for change, with no idle before the read, so that request is
        // set at once.
        vm.onButtonClick(document, false)
        val change = vm.eventOpenRequest.value as EventOpenerRequest.OpenDurv
        assertEquals(CalendarOpenEventParams.ChangeVacation, change.params)
        assertEquals(document.uuid, change.eventUuid)
    }

    @Test
    fun `the stub tells an empty filter result from no documents, and whether the user may create one`() {
        val vm = viewModel()
        idle()
        // A narrowed type filter with no chains, so the BAD_FILTER stub can be told apart from the
        // unfiltered case.
        vm.timeRecordsDocumentsFilter.onNext(listOf(DurvFiltrationType.VACATION) to emptyList())
        idle()
        // With a narrowed filter, BAD_FILTER shows the shared no-filter-results content.
        assertEquals(StubViewCase.NO_FILTER_RESULTS.content, vm.TimeRecordStubFactory().create(StubType.BAD_FILTER))
        // NO_DATA keeps the no-events icon and message, with the time-record detail text added.
        assertEquals(
            ResourceAttributeStubContent(
                StubViewCase.NO_EVENTS.iconAttr, StubViewCase.NO_EVENTS.messageRes, CalendarDesignR.string.calendar_design_time_record_stub_detail
            ),
            vm.TimeRecordStubFactory().create(StubType.NO_DATA)
        )

        // No creatable event types, and the filter is left at ALL_DURV.
        val readOnly = viewModel(creatable = emptyList())
        idle()
        // Here even BAD_FILTER gives the no-events stub, with the cant-create message and detail.
        assertEquals(
            ResourceAttributeStubContent(
                StubViewCase.NO_EVENTS.iconAttr,
                CalendarDesignR.string.calendar_design_time_record_stub_msg_cant_create,
                CalendarDesignR.string.calendar_design_time_record_stub_detail_cant_create
            ),
            readOnly.TimeRecordStubFactory().create(StubType.BAD_FILTER)
        )
    }
}
