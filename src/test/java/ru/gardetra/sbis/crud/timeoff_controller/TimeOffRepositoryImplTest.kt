/*
 * Calls TimeOffRepositoryImpl.getDelta with a fixed person id and reads the first value of the
 * result with blockingFirst. The controller behind the dependency provider stores the filter it
 * receives. If a callback is subscribed, it answers synchronously through the get-delta-complete
 * callback with DELTA. The test checks that this answer comes back as the result and that the
 * stored filter carries the given person id.
 */
package ru.gardetra.sbis.crud.timeoff_controller

import java.util.Date
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.wtm_doc.generated.ReadFilter
import ru.gardetra.sbis.wtm_doc.generated.TimeOffController
import ru.gardetra.sbis.wtm_doc.generated.TimeOffDelta
import ru.gardetra.sbis.wtm_doc.generated.TimeOffDocumentFacade
import ru.gardetra.sbis.wtm_doc.generated.TimeOffDto
import ru.gardetra.sbis.wtm_doc.generated.TimeOffGetDeltaFilter
import ru.gardetra.sbis.wtm_doc.generated.TimeOffSettingsFacade
import ru.gardetra.sbis.wtm_doc.generated.TimeOffType
import ru.gardetra.sbis.wtm_doc.generated.TimeOffUpdateFilter
import ru.gardetra.sbis.wtm_doc.generated.WTRulesFacade

/**
 * Запрос дельты отпуска передаёт контроллеру фильтр с теми данными сотрудника, что ему дали.
 */
class TimeOffRepositoryImplTest {

    @Test
    fun `запрос дельты передаёт в фильтр идентификатор сотрудника`() {
        val controller = DeltaController()
        // The provider is typed explicitly as TimeOffController and always hands back this
        // instance, so the test can read what it recorded.
        val repository = TimeOffRepositoryImpl(DependencyProvider.create<TimeOffController> { controller })

        // The arguments after the person id are a one-day period starting at the epoch, a type, a
        // flag and two nulls. Only the person id is checked.
        val delta = repository.getDelta(UUID.randomUUID(), PERSON_ID, Date(0), Date(DAY), TimeOffType.WITH_PAY, false, null, null)
            .blockingFirst()

        assertEquals(DELTA, delta)
        // requested stays null if getDelta was never called, which fails this equality.
        assertEquals(PERSON_ID, controller.requested?.personId)
    }

    /** Контроллер, который запоминает фильтр запроса дельты и сразу отвечает [DELTA]; прочее не вызывается. */
    private class DeltaController : TimeOffController() {
        /**
         * The last filter passed to getDelta, read by the test after blockingFirst returns.
         */
        var requested: TimeOffGetDeltaFilter? = null
        private var callback: TimeOffController.GetDeltaCompleteCallback? = null

        /**
         * Each call returns a new event object, but all of them share the controller's callback
         * field.
         */
        override fun getDeltaComplete(): TimeOffController.GetDeltaCompleteEvent =
            object : TimeOffController.GetDeltaCompleteEvent() {
                override fun hasSubscriptions(): Boolean = callback != null
                override fun subscribe(cb: TimeOffController.GetDeltaCompleteCallback?): Subscription {
                    callback = cb
                    return object : Subscription() {
                        override fun enable() = Unit
                        override fun disable() = Unit
                    }
                }
                override fun subscribeUnmanaged(cb: TimeOffController.GetDeltaCompleteCallback?) = Unit
            }

        override fun getDelta(filter: TimeOffGetDeltaFilter) {
            requested = filter
            // Replies on the calling thread before getDelta returns. The repository has to
            // subscribe before calling getDelta for a value to arrive.
            callback?.onEvent(filter, DELTA)
        }

        override fun docflowApiProvider(): DocflowApiProvider = error(UNUSED)
        /**
         * Zero and null answers leave these members inert; the error(UNUSED) members throw if
         * reached.
         */
        override fun getMaxDuration(personUuid: UUID, date: Date): Long = 0
        override fun newStartTime(personUuid: UUID, date: Date): Long = 0
        override fun read(readFilter: ReadFilter): TimeOffDto? = null
        override fun readComplete(): TimeOffController.ReadCompleteEvent = error(UNUSED)
        override fun timeOffDocumentFacade(): TimeOffDocumentFacade = error(UNUSED)
        override fun timeOffSettingsFacade(): TimeOffSettingsFacade = error(UNUSED)
        override fun update(filter: TimeOffUpdateFilter) = Unit
        override fun wTRulesFacade(): WTRulesFacade = error(UNUSED)
    }

    private companion object {
        const val PERSON_ID = 42L
        /**
         * Milliseconds in 24 hours.
         */
        const val DAY = 86_400_000L
        const val UNUSED = "не используется"
        val DELTA = TimeOffDelta(text = "дельта")
    }
}
