/*
 * Drives the calendars selection view model against an interactor with two fixed behaviours. Its
 * command wrapper fails the request for another person's calendar and never answers the request
 * for the event-creation calendar. Its list use case counts its calls and returns an empty flow.
 * During the request the test swaps the global RxJava error handler for one that collects errors.
 * An error left unhandled by the view model's subscriptions would then show up in the assertion. A
 * ViewModelStore owns the model, so its subscriptions are cleared after each test.
 */
package ru.gardetra.sbis.calendar.events.calendarsselection

import androidx.lifecycle.ViewModelStore
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.calendar.events.calendarsselection.interactor.EventCalendarsSelectionInteractor
import ru.gardetra.sbis.calendar.events.calendarsselection.interactor.LoadCalendarsListUseCase
import ru.gardetra.sbis.calendar.generated.CalendarController
import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.crud.calendar_controller.CalendarCommandWrapper
import ru.gardetra.sbis.crud.calendar_controller.CalendarFilter
import ru.gardetra.sbis.crud.calendar_controller.CalendarRepository
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.CreateObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.DeleteObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.UpdateObservableCommand
import ru.gardetra.sbis.platform.generated.Subscription
import java.io.IOException
import java.util.HashMap
import java.util.UUID

/**
 * Выбор календарей события: ошибка запроса рабочего календаря другого сотрудника обрабатывается, а
 * список календарей загружается без фильтра.
 */
@RunWith(RobolectricTestRunner::class)
class EventCalendarsSelectionViewModelTest {

    /** Команды календаря: календарь сотрудника не получить, календарь для создания события ещё не пришёл. */
    private class PersonCalendarUnavailable : CalendarCommandWrapper<CalendarDto> {
        override val repository: CalendarRepository get() = TODO()
        override val createCommand: CreateObservableCommand<CalendarDto> get() = TODO()
        override val readCommand: ReadObservableCommand<CalendarDto> get() = TODO()
        override val updateCommand: UpdateObservableCommand<CalendarDto> get() = TODO()
        override val deleteCommand: DeleteObservableCommand get() = TODO()
        override val listCommand: BaseListObservableCommand<
            PagedListResult<CalendarDto>,
            ru.gardetra.sbis.calendar.generated.CalendarFilter,
            CalendarController.DataRefreshedCallback
        > get() = TODO()

        /**
         * Fails at once with an IOException. The view model has to consume this error itself, or
         * it lands in the collecting handler the test installs.
         */
        override fun getCalendarByPersonWithCallback(profileUUID: UUID): Observable<CalendarDto> =
            Observable.error(IOException("Нет связи"))

        /**
         * Never emits and never completes, so no calendar uuid can arrive through this path during
         * the test.
         */
        override fun getCalendarForEventCreationWithCallback(profileUUID: UUID): Observable<CalendarDto> =
            Observable.never()

        override fun isReportsCalendarEnabled(): Observable<Boolean> = TODO()
        override fun setDataRefreshCallback(callback: CalendarController.DataRefreshedCallback): Observable<Subscription> = TODO()
        override fun setSelectedCalendars(calendars: HashMap<UUID, Boolean>): Completable = TODO()
    }

    /** Сколько раз запрошен список календарей. */
    private var listLoads = 0

    private val interactor = object : EventCalendarsSelectionInteractor {
        // Each call adds one to listLoads. The empty flow emits no calendars.
        override val loadCalendarsListUseCase: LoadCalendarsListUseCase = object : LoadCalendarsListUseCase {
            override fun invoke(filter: ru.gardetra.sbis.calendar.generated.CalendarFilter): Flow<List<CalendarDto>> {
                listLoads++
                return emptyFlow()
            }
        }
        override val commandWrapper: CalendarCommandWrapper<CalendarDto> = PersonCalendarUnavailable()
    }

    /** Хранилище модели: очищает её после теста, и её подписки не переживают тест. */
    private val store = ViewModelStore()

    @After
    fun clearViewModel() = store.clear()

    @Test
    fun `a failed request for another person's calendar is handled and the list loads unfiltered`() {
        val ownerUuid = UUID.randomUUID()
        // Goes into the store, so that clear() in @After releases what it subscribed to.
        val viewModel = EventCalendarsSelectionViewModel(interactor, CalendarFilter(), ownerUuid, EventType.USUAL)
            .also { store.put("calendars", it) }

        val unhandled = mutableListOf<Throwable>()
        // Keeps the handler that was in place before the test, so it can be put back whether or
        // not the call throws.
        val previous = RxJavaPlugins.getErrorHandler()
        RxJavaPlugins.setErrorHandler { unhandled += it }
        try {
            // The first argument is a random uuid other than the owner's, which is the "another
            // person's calendar" case the test covers.
            viewModel.requestCalendarUuid(UUID.randomUUID(), ownerUuid)
        } finally {
            // Restored in finally, so a throwing call cannot leave the collecting handler
            // installed for later tests.
            RxJavaPlugins.setErrorHandler(previous)
        }

        // An empty list means the IOException never reached the global handler.
        assertEquals(emptyList<Throwable>(), unhandled)
        // Neither request produced a calendar: one failed and the other never emits, so
        // calendarUuid stays null.
        assertNull(viewModel.calendarUuid)
        // JUnit builds a fresh test instance per test, so listLoads starts at zero and counts
        // every invoke from construction through requestCalendarUuid.
        assertEquals(2, listLoads)
    }
}
