/*
 * Checks that BtUpdateRpDocUseCaseImpl.invokeWithSubscription turns a failed update into a single
 * flow item and then completes. The command wrapper keeps the callback given to
 * subscribeUpdateComplete. When update is called, it fires that callback at once on the calling
 * thread with no trip and an error text. The test collects the whole flow under a timeout and
 * expects exactly one pair.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCommandWrapper
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.plugin_manager.FeatureStandIns.Companion.standIn
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripController
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripUpdateFilter

/**
 * Обновление БК с подпиской на завершение: неудачное обновление доходит до подписчика.
 */
class BtUpdateRpDocUseCaseImplTest {

    /** Обертка команд, которая на update сразу сообщает о неудаче: без БК, с текстом ошибки. */
    private val failingWrapper = object : BusinessTripCommandWrapper by standIn(BusinessTripCommandWrapper::class.java) {
        // Stays null until subscribeUpdateComplete runs, so an update made before subscribing
        // reports nothing.
        private var onComplete: BusinessTripController.UpdateCompleteCallback? = null

        // The returned subscription does nothing on enable or disable. Only the stored callback
        // matters.
        override fun subscribeUpdateComplete(callback: BusinessTripController.UpdateCompleteCallback): Subscription {
            onComplete = callback
            return object : Subscription() {
                override fun enable() = Unit
                override fun disable() = Unit
            }
        }

        // Fires the completion synchronously with the filter's uuid, a null trip and the text
        // "error".
        override fun update(filter: BusinessTripUpdateFilter) {
            onComplete?.onEvent(filter.uuid, null, "error")
        }
    }

    @Test
    fun `a failed update emits no trip with its error text and completes`() = runBlocking {
        // toList only returns once the flow completes, so the one-second timeout fails the test
        // instead of leaving it hanging if the flow stays open.
        val events = withTimeout(1000) {
            BtUpdateRpDocUseCaseImpl(failingWrapper).invokeWithSubscription(BusinessTripUpdateFilter()).toList()
        }
        // One item, a null trip paired with the error text, followed by completion.
        assertEquals(listOf(null to "error"), events)
    }
}
