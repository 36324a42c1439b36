/*
 * Checks how GetEventCreationParamsShortUseCase handles an update to event creation regulations
 * that fires while its first regulations request is still running. The repository object records
 * the callback the use case subscribes with and calls it from inside
 * getEventAndScheduleShiftCreationRegulations. Its subscription counts down a latch when disabled.
 * The test expects exactly one emission, the updated list, and expects the subscription to be
 * disabled by the end.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase

import java.util.Date
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.calendar.generated.EventController
import ru.gardetra.sbis.calendar.generated.EventRegulations
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud
import ru.gardetra.sbis.crud.event_controller.CalendarEventsRepository
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.plugin_manager.FeatureStandIns.Companion.standIn

/**
 * Регламенты создания события: обновление, пришедшее во время первого запроса.
 */
class GetEventCreationParamsShortUseCaseTest {

    @Test
    fun `an update that comes during the initial request is delivered and ends the flow`() {
        val updated = arrayListOf(EventRegulations(mainTitle = "Обновлённый"))
        // Set by subscribe and read inside the regulations call, so the use case has to subscribe
        // before requesting the list, or callback!! throws.
        var callback: EventController.EventCreationRegulationsUpdatedCallback? = null
        // Reaches zero once the use case disables its subscription.
        val unsubscribed = CountDownLatch(1)
        // Members not overridden here come from standIn for the repository interface.
        val repository = object : CalendarEventsRepository by standIn(CalendarEventsRepository::class.java) {
            override fun eventCreationRegulationsUpdated() = object : EventController.EventCreationRegulationsUpdatedEvent() {
                // Reports a subscription only after subscribe has stored a callback.
                override fun hasSubscriptions() = callback != null
                override fun subscribeUnmanaged(cb: EventController.EventCreationRegulationsUpdatedCallback?) = Unit
                override fun subscribe(cb: EventController.EventCreationRegulationsUpdatedCallback?): Subscription {
                    callback = cb
                    return object : Subscription() {
                        override fun enable() = Unit
                        override fun disable() = unsubscribed.countDown()
                    }
                }
            }

            // Hands back the initial list only after the callback has already delivered the
            // update.
            override fun getEventAndScheduleShiftCreationRegulations(personUuid: UUID, date: Date, chainId: Long?) =
                arrayListOf(EventRegulations(mainTitle = "Первый")).also { callback!!.onEvent(updated) }
        }
        // Reflection replaces the crud's lazily built repository with the object above by setting
        // its delegate field to an already initialized lazy.
        val crud = CalendarEventsCrud()
        CalendarEventsCrud::class.java.getDeclaredField("repository\$delegate")
            .apply { isAccessible = true }
            .set(crud, lazyOf<CalendarEventsRepository>(repository))

        // The collector takes the update only once the flow has let the callback go, so it can't end the
        // flow before the initial list is handed over.
        val lists = runBlocking {
            // Each emitted value waits up to one second for the subscription to be disabled before
            // it is collected.
            GetEventCreationParamsShortUseCase(crud)(UUID.randomUUID(), Date(), null)
                .onEach { unsubscribed.await(1, TimeUnit.SECONDS) }
                .toList()
        }

        // The initial list is never emitted; the update is the single value the collector
        // receives.
        assertEquals(listOf(updated), lists)
        // The subscription was disabled by the time collection ended.
        assertEquals(0L, unsubscribed.count)
    }
}
