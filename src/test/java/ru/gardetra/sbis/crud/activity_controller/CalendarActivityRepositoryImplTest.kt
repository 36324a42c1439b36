/*
 * Builds CalendarActivityRepositoryImpl over a controller with two relevant members. Its
 * availability read throws SbisException, and its change event hands back a subscription that
 * records disable. The test takes the first value of the availability flow and expects the read's
 * exception to reach the collector. It then requires that the subscription was disabled by that
 * time. The controller's other members return empty results, do nothing or throw when used.
 */
package ru.gardetra.sbis.crud.activity_controller

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.calendar.generated.ActivityAddEventController
import ru.gardetra.sbis.calendar.generated.ActivityController
import ru.gardetra.sbis.calendar.generated.ActivityFilter
import ru.gardetra.sbis.calendar.generated.ActivityTypeForFilter
import ru.gardetra.sbis.calendar.generated.AddActivityCallback
import ru.gardetra.sbis.calendar.generated.DailyActivityDto
import ru.gardetra.sbis.calendar.generated.LastActivityDto
import ru.gardetra.sbis.calendar.generated.NewMapActivityType
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Поток доступности другой активности: подписка на её изменения не остаётся включённой, когда первое чтение падает.
 */
class CalendarActivityRepositoryImplTest {

    @Test
    fun `ошибка первого чтения отключает подписку на изменение доступности`() {
        // AtomicBoolean keeps the flag visible to the assertion even if disable runs on a thread
        // other than the test's.
        val disabled = AtomicBoolean(false)
        val subscription = object : Subscription() {
            override fun enable() = Unit
            override fun disable() = disabled.set(true)
        }
        val controller: ActivityController = FailingReadController(subscription)
        // The provider lambda always returns this same controller instance.
        val repository = CalendarActivityRepositoryImpl(DependencyProvider.create { controller })

        // runBlocking yields the caught exception, or null if the flow emits without failing. A
        // missing error therefore fails the message assertion below. Any other exception type
        // escapes and fails the test.
        val error = runBlocking {
            try {
                // first() stops collecting after one value, so only the initial read matters. Here
                // that read throws before any value is emitted.
                repository.isAnotherActivityAvailable(UUID.randomUUID()).first()
                null
            } catch (e: SbisException) {
                e
            }
        }

        // Matching the message shows the exception is the one thrown by the read, not some other
        // SbisException.
        assertEquals(READ_ERROR, error?.message)
        // Checked after the flow has failed: disable must already have been called when first()
        // rethrew.
        assertTrue("подписка осталась включённой", disabled.get())
    }

    /** Контроллер, чьё чтение доступности падает; подписка на изменения отдаёт [subscription], прочее не вызывается. */
    private class FailingReadController(private val subscription: Subscription) : ActivityController() {

        /**
         * hasSubscriptions reports true, and subscribe returns the shared subscription while
         * ignoring the callback. No change is ever delivered.
         */
        override fun abilityAnotherActivityUpdated(): ActivityController.AbilityAnotherActivityUpdatedEvent =
            object : ActivityController.AbilityAnotherActivityUpdatedEvent() {
                override fun hasSubscriptions(): Boolean = true
                override fun subscribe(cb: ActivityController.AbilityAnotherActivityUpdatedCallback?): Subscription = subscription
                override fun subscribeUnmanaged(cb: ActivityController.AbilityAnotherActivityUpdatedCallback?) = Unit
            }

        /**
         * Throws for any UUID, including null.
         */
        override fun isAnotherActivityAvailable(personUuid: UUID?): Boolean? = throw SbisException(READ_ERROR)

        override fun setAddActivityCallback(cb: AddActivityCallback?) = Unit
        override fun addActivity(type: NewMapActivityType, latitude: Double, longitude: Double, photos: ArrayList<String>) = Unit
        /**
         * error(UNUSED) throws IllegalStateException, so reaching any of these members would fail
         * with that message.
         */
        override fun activityAddEventController(): ActivityAddEventController = error(UNUSED)
        override fun setLastTypeForFilter(activityTypeForFilter: ActivityTypeForFilter) = Unit
        override fun getLastTypeForFilter(): ActivityTypeForFilter? = null
        override fun abilityActivityFixationUpdated(): ActivityController.AbilityActivityFixationUpdatedEvent = error(UNUSED)
        override fun lastActivityInterval(): LastActivityDto = error(UNUSED)
        override fun lastActivityUpdated(): ActivityController.LastActivityUpdatedEvent = error(UNUSED)
        override fun isActivityFixationAvailable(): Boolean = false
        override fun startLunch() = Unit
        override fun stopLunch() = Unit
        override fun dataPossiblyUpdated(): ActivityController.DataPossiblyUpdatedEvent = error(UNUSED)
        override fun dataRefreshed(): ActivityController.DataRefreshedEvent = error(UNUSED)
        /**
         * Empty results make list and refresh harmless if they are called.
         */
        override fun list(filter: ActivityFilter): ListResult<DailyActivityDto, HashMap<String, String>> = ListResult()
        override fun refresh(filter: ActivityFilter): ListResult<DailyActivityDto, HashMap<String, String>> = ListResult()
    }

    private companion object {
        const val READ_ERROR = "чтение не удалось"
        const val UNUSED = "не используется"
    }
}
