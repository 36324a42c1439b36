/*
 * Checks LoadDayMainEventUseCase when a data-refreshed event arrives while the list read is still
 * running. The use case goes through CalendarDaysRepositoryImpl to a controller whose list starts
 * the stored refresh callback on its own thread. The list read waits until that callback has
 * entered refresh, then returns the list result. Refresh is held until the test signals that the
 * use case has answered, or for one second. The test expects one of the two main events and no
 * exception from the callback thread.
 */
package ru.gardetra.sbis.calendar.widgets.calendar_widget.presentation.scrolling_views.year.view_model

import java.util.Date
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.joda.time.LocalDate
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.gardetra.sbis.calendar.generated.DaysCallbackParameter
import ru.gardetra.sbis.calendar.generated.DaysController
import ru.gardetra.sbis.calendar.generated.DaysGroupFilter
import ru.gardetra.sbis.calendar.generated.Day2
import ru.gardetra.sbis.calendar.generated.DayEventViewModel
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.EventSyncSubscription
import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud.days_controller.CalendarDaysRepositoryImpl
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Главное событие дня берётся либо из чтения списка, либо из обновления по событию контроллера;
 * если событие обновления приходит во время чтения списка, вызов получает ровно один ответ.
 */
class LoadDayMainEventUseCaseTest {

    /**
     * The day whose data both controller results carry.
     */
    private val day = LocalDate(2026, 3, 10)
    /**
     * Two distinct events, so the result shows whether it came from the list read or from the
     * refresh.
     */
    private val listEvent = event()
    private val refreshEvent = event()

    /** Контроллер вошёл в refresh из колбэка обновления. */
    private val refreshStarted = CountDownLatch(1)

    /** Вызов сценария вернул ответ. */
    private val answered = CountDownLatch(1)

    /** Ошибка, вылетевшая из колбэка обновления в поток контроллера. */
    private val callbackError = AtomicReference<Throwable?>()

    /**
     * Each call gives new UUIDs and a one-hour span starting at epoch zero.
     */
    private fun event() = EventDto(
        uuid = UUID.randomUUID(),
        personUuid = UUID.randomUUID(),
        calendarUuid = UUID.randomUUID(),
        timeStart = Date(0),
        timeEnd = Date(3_600_000)
    )

    /**
     * Wraps the event as the main event of a single day at the test's date, inside one group.
     */
    private fun resultWith(mainEvent: EventDto) = ListResult<GroupOfDays, HashMap<String, String>>(
        arrayListOf(
            GroupOfDays(
                days = arrayListOf(
                    Day2(date = day.toDate(), dayEventViewModel = DayEventViewModel(mainEvent = mainEvent))
                )
            )
        )
    )

    /**
     * Контроллер дней: во время list из своего потока шлёт событие обновления и отдаёт список, когда
     * колбэк уже читает refresh; refresh отвечает после ответа сценария (но не дольше секунды).
     */
    private inner class FakeDaysController : DaysController() {
        // Set by subscribe. list dereferences it with !!, so the use case must subscribe before
        // calling list, or list throws.
        var callback: DaysController.DataRefreshedCallback? = null
        // Written inside list and read on the test thread after the use case returns, so the write
        // is published across threads.
        @Volatile
        var callbackThread: Thread? = null

        private val subscription = object : Subscription() {
            override fun enable() = Unit
            override fun disable() = Unit
        }

        // Each call returns a new event object, but all of them store into the same callback field
        // and report subscriptions from it.
        override fun dataRefreshed(): DaysController.DataRefreshedEvent = object : DaysController.DataRefreshedEvent() {
            override fun subscribe(cb: DaysController.DataRefreshedCallback?): Subscription {
                callback = cb
                return subscription
            }

            override fun subscribeUnmanaged(cb: DaysController.DataRefreshedCallback?) = Unit

            override fun hasSubscriptions(): Boolean = callback != null
        }

        // Runs the callback on a separate thread, so the refresh path and the list read overlap.
        override fun list(filter: DaysGroupFilter): ListResult<GroupOfDays, HashMap<String, String>> {
            val refreshed = callback!!
            callbackThread = thread(name = "days-data-refreshed") {
                // Anything the callback throws is kept for the assertion on the test thread,
                // instead of being lost on the background thread.
                try {
                    refreshed.onEvent(DaysCallbackParameter(filter))
                } catch (e: Throwable) {
                    callbackError.set(e)
                }
            }
            // Blocks list until the callback has entered refresh, up to five seconds. This
            // guarantees the refresh is in flight when the list result is returned.
            refreshStarted.await(5, TimeUnit.SECONDS)
            return resultWith(listEvent)
        }

        override fun refresh(filter: DaysGroupFilter): ListResult<GroupOfDays, HashMap<String, String>> {
            refreshStarted.countDown()
            // Holds the refresh result until the test counts answered down after the use case
            // returns, or for one second, whichever comes first.
            answered.await(1, TimeUnit.SECONDS)
            return resultWith(refreshEvent)
        }

        override fun dataPossiblyUpdated(): DaysController.DataPossiblyUpdatedEvent = throw UnsupportedOperationException()

        override fun createEventSyncSubscription(): EventSyncSubscription = throw UnsupportedOperationException()
    }

    /**
     * The whole test is capped at 20 seconds, because each latch wait has its own timeout and a
     * lost answer would otherwise block runBlocking.
     */
    @Test(timeout = 20_000)
    fun `событие обновления во время чтения списка даёт один ответ без повторного возобновления`() {
        val controller = FakeDaysController()
        // The provider returns the same controller every time, so the repository uses the fake for
        // both the subscription and the reads.
        val useCase = LoadDayMainEventUseCase(CalendarDaysRepositoryImpl(DependencyProvider.create<DaysController> { controller }))

        val result = runBlocking { useCase(day, UUID.randomUUID()) }
        // Releases refresh once the use case has answered, so the callback thread can finish.
        answered.countDown()
        // Joining the callback thread makes sure any exception it raised has been recorded before
        // the check below.
        controller.callbackThread!!.join(5_000)

        // A failure on the callback thread, for example from answering the call a second time,
        // shows up here with its message.
        assertNull("колбэк обновления упал: ${callbackError.get()}", callbackError.get())
        // Either source is accepted. Which one answers first depends on thread timing.
        assertTrue(result == listEvent || result == refreshEvent)
    }
}
